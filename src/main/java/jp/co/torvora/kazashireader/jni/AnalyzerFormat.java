/*
 * Names the two format codes passed to the native reader; getInt gives the number, so
 * ANALYZER_FORMAT_50002 gives 50002.
 */
package jp.co.torvora.kazashireader.jni;

/** 設定ファイルフォーマット */
public enum AnalyzerFormat {

	/** フォーマット 50001 */
	ANALYZER_FORMAT_50001(50001),
	
	/** フォーマット 50002 */
	ANALYZER_FORMAT_50002(50002);
	 
	/** 設定ファイルフォーマットint値 */
	private final int id;
 
	private AnalyzerFormat(int id) {
		this.id=id;
	}

	/**
	 * 設定ファイルフォーマットint変換
	 * @return int。
	 */
	public int getInt() {
		return id;
	}
}

package jp.co.torvora.kazashireader.jni;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;

/**
 * 読み取りライブラリ ネイティブクラスインタフェース。
 */
public class KzshAnalyzer {

	static {
		//ネイティブライブラリロード
		System.loadLibrary("Crypto");
		// Libraries load in this order so each one's dependencies are already loaded, starting
		// with Crypto; the bridge library KzshAnalyzer comes last.
		System.loadLibrary("receiptocr");
		System.loadLibrary("ImageUtil");
		System.loadLibrary("KzshAnalyticalEngine");
		System.loadLibrary("KzshAnalyzer");
	}
	
	/** 読み取りライブラリ状態  未初期化状態 */
	public final static int KZSH_ANLZR_STATE_IDLE = 0x0000;

	/** 読み取りライブラリ状態  読み取り実行一時停止状態 */
	public final static int KZSH_ANLZR_STATE_PAUSE = 0x0001;

	/** 読み取りライブラリ状態  読み取り機能実行状態 */
	public final static int KZSH_ANLZR_STATE_EXEC = 0x0002;
	
	/** 読み取りライブラリ状態  読み取り実行一時停止(未初期化)状態 */
	public final static int KZSH_ANLZR_STATE_PAUSE_IDLE = -1;
		
	/**  分析項目状態 キーワードなし */
	public final static int ITEM_ANALYZER_STATE_NO_KEYWORD	= 0x0000;

	/**  分析項目状態 キーワードあり: 文字列なし */
	public final static int ITEM_ANALYZER_STATE_NO_VALUE_STRING = 0x0001;

	/**  分析項目状態 キーワードあり: 文字列あり: 値 NG */
	public final static int ITEM_ANALYZER_STATE_NG_VALUE	= 0x0002;

	/**  分析項目状態 解析成功 */
	public final static int ITEM_ANALYZER_STATE_ANALYZE_SUCCESS	= 0x0003;

	/**
	 * 読み取りライブラリ初期化
	 * @param context Context。            コンテキスト
	 * @param readText String。            読み取り対象ラベル
	 * @param analysisInfo KzshAnalysisInfo。分析情報インスタンス参照
	 * @param reserved1 int
	 * @param reserved2 int
	 * @param ext String
	 * @return int ライブラリSTATUS
	 */
	public static int InitKzshAnalyzer(Context context, String readText, KzshAnalysisInfo analysisInfo, int reserved1, int reserved2, String ext) {
		// reserved1, reserved2 and ext are accepted but not passed on, so their values have no
		// effect.
		return initReader( context, readText, analysisInfo, ext );
	}
	
	/**
	 * 端末機種がリソース upside_down_devices に含まれるか判定する
	 * @return int 含まれる場合 1、それ以外 0
	 */
	private static int isUpsideDownDevice( Context context ) {
		// getIdentifier returns 0 when the package has no res/xml/upside_down_devices resource,
		// and the device is then treated as not upside down.
		int resouceId = context.getResources().getIdentifier( "upside_down_devices", "xml", context.getPackageName() );
		if ( resouceId == 0 ) {
			return 0;
		}

		XmlResourceParser parser = context.getResources().getXml( resouceId );

		List<String> dataList = new ArrayList<String>();

		try {
			int eventType = parser.getEventType();

			// Every <item> element's text is collected; nextText moves the parser to the item's
			// end tag before next() goes on.
			while (eventType != XmlResourceParser.END_DOCUMENT)
			{
				String tag  =  parser.getName();

				if ( eventType == XmlResourceParser.START_TAG )
				{
					if ( "item".equals( tag )) {
						dataList.add( parser.nextText() );
					}
				}

				eventType = parser.next();

			}
		} catch ( Exception ex ) {
			// A parse failure is logged and treated as "not upside down" instead of failing
			// initialization.
			Log.e( "ERROR", ex.toString() );
			return 0;
		}

		String model  =  Build.MODEL;

		Iterator<String> it = dataList.iterator();
		while ( it.hasNext() ) {
			String mod = (String)it.next();
			// The match is exact and case-sensitive against Build.MODEL.
			if ( mod.equals( model ) ) {
				return 1;
			}
		}

		return 0;
	}
	/**
	 * 読み取りライブラリ初期化
	 * @param context Context。コンテキスト
	 * @param readText String。読み取り対象ラベル
	 * @param analysisInfo KzshAnalysisInfo。情報インスタンス参照
	 * @param ext Strnig。(未使用)
	 * @return int ライブラリSTATUS
	 */
	private static int initReader( Context context, String readText, KzshAnalysisInfo analysisInfo, String ext ) {
		// The 0/1 flag is worked out once at init and passed to the native side with the package
		// name.
		int upsidedown = isUpsideDownDevice( context );
		
		String pkg = context.getPackageName();
		return InitKzshReader( readText, pkg, analysisInfo, upsidedown );
	}

	
	/**
	 * 読み取りライブラリ 読み取り開始
	 * @return int 実行結果
	 */
	public static int StartKzshAnalyzer() {
		return StartKzshAnalyze();
	}
	/**
	 * 読み取りライブラリ 読み取り一時停止
	 * @return int 実行結果
	 */
	public static int PauseKzshAnalyzer() {
		return PauseKzshAnalyze();
	}
	/**
	 * 読み取りライブラリ 読み取り停止 終了
	 * @return int 実行結果
	 */
	public static int FinalKzshAnalyzer() {
		return FinalKzshReader();
	}
	
	/**
	 * 状態遷移 状態制御
	 * @return int Engine STATUS値
	 */
	public static int		GetKzshAnalyzerState(){
		return GetKzshEngineState();
	}
	

	
	/**
	 * 読み取り対処情報取得 
	 * @return int グループ番号
	 */
	public static int GetGroupNumAnalyzer(){
		return GetGroupNum();
	}
	
	/**
	 * 読み取り対処情報設定 
	 * @param testGroupNum  読み取り対処グループ番号
	 * @param analysisInfo 読み取り結果データ
	 * @return int 実行結果
	 */
	public static int SetGroupNumAnalyzer(int testGroupNum, KzshAnalysisInfo analysisInfo ){
		return SetGroupNum(testGroupNum ,analysisInfo);
	}
	
	
	/**
	 * 読み取り実行 データ解析
	 * @param format  AnalyzerFormat
	 * @param nv21Buf 読み込みイメージ
	 * @param width	読み取りイメージ幅
	 * @param height  読み取りイメージ高さ
	 * @param preXpos  後処理 開始位置 X
	 * @param postXpos 後処理 終了位置 X
	 * @param preSaturationThreshold 彩度正規化
	 * @param upsidedown  上下反転指定
	 * @return int データ項目コード
	 */
	public static int execKzshAnalyzer( AnalyzerFormat format, byte[] nv21Buf, int width, int height, int 
			preXpos, int postXpos, int preSaturationThreshold, int upsidedown, KzshAnalysisInfo analysisInfo) {
		return execKzshReader( format.getInt(), nv21Buf, width, height,
				 preXpos, postXpos, preSaturationThreshold, upsidedown,analysisInfo);
	}
	
	/**
	 * オプション項目 読み取り実行 設定項目データ解析 
	 * @param itemNum 解析フラグオフ項目のデータインデックス
	 * @param analysisInfo　読み取り結果データ
	 * @return int  実行結果 STATUS
	 */
	public static int reAnalyzerItem(int itemNum, KzshAnalysisInfo analysisInfo)
	{
		// A negative return leaves the item's Java-side data untouched; from zero up the item's
		// data is cleared. itemNum must be a valid index into getItems().
		int ret = reAnlyzItem(itemNum);
		if (ret >= 0)
		{
			analysisInfo.getItems()[itemNum].clearData();
		}
		return ret;
	}
		
	/**読み取りライブラリ初期化*/
	private		native	static int InitKzshReader(String readText ,String pkg, KzshAnalysisInfo analysisInfo, int upsideDown);

	/**読み取り実行  読み取り開始*/
	private		native	static int StartKzshAnalyze();
	
	/**読み取り実行  読み取り一時停止*/
	private		native	static int PauseKzshAnalyze();
	
	/**読み取り実行  読み取り停止 読み取り終了*/
	private		native	static int FinalKzshReader();
	
	
		
	/**読み取り実行 状態制御*/
	private		native	static int	GetKzshEngineState();
	
	/**読み取り対処情報取得 */
	private		native	static int	GetGroupNum();
	
	
	/**読み取り対処情報設定 */
	private		native	static int	SetGroupNum( int testGroupNum, KzshAnalysisInfo analysisInfo);
	
	/**項目単位の再解析 */
	private		native	static int reAnlyzItem(int itemNum);
	
	/**読み取り実行 画像データ解析  読み取り処理実行 */
	private		native	static int	execKzshReader(int format, byte[] nv21Buf, int width, int height, 
																																int preXpos, int postXpos, int preSaturationThreshold, int upsidedown, KzshAnalysisInfo analysisInfo);
}

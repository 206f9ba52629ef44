package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * 処理結果のデータを表すインターフェース
 */
public interface ResultData<T> {

}

package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 結果を保持するクラス。
 */
public abstract class OperationResult<T> {

    /**
     * Stays null until setData is called, so getData returns null for a result that never received
     * data.
     */
    protected T data;
    private List<String> debugLog = new ArrayList<>();
    private List<String> errorLog = new ArrayList<>();
    protected Result.Status status; // 結果ステータス

    /**
     * Package-private, so only subclasses in this package can create a result, and each starts
     * with an explicit status.
     */
    OperationResult(Result.Status status) {
        this.status = status;
    }

    /**
     * 処理中のログを格納する用のメソッド
     *
     * @param log このライブラリ利用者が必要な情報をログに追加する
     */
    @Deprecated
    public void addDebugLog(String log) {
        this.debugLog.add(log);
    }

    /**
     * デバッグログをまとめて追加する
     *
     * @param debugLog デバッグ用のログリスト
     */
    @Deprecated
    public void addDebugLog(List<String> debugLog) {
        this.debugLog.addAll(debugLog);
    }

    /**
     * エラーログを追加する
     *
     * @param error エラー文言
     */
    public void addErrorLog(String error) {
        this.errorLog.add(error);
    }

    /**
     * このライブラリで処理が失敗したときに、あとから確認するためのエラーログを取得する
     *
     * @return エラーログリスト
     */
    public List<String> getErrorLog() {
        // Returns the live list rather than a copy, so callers that modify it change this result's
        // log.
        return this.errorLog;
    }

    /**
     * ステータスを取得する
     *
     * @return 状態
     */
    public Result.Status getStatus() {
        return status;
    }

    /**
     * 取得したデータを返す
     *
     * @return 取得したデータ
     */
    public T getData() {
        return data;
    }

    /**
     * データを設定する
     *
     * @param data データ
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * デバッグログを取得する
     *
     * @return debugLog
     */
    public List<String> getDebugLog() {
        return debugLog;
    }

    /**
     * エラーログをフィールドに設定する
     *
     * @param errorLog エラーログ
     */
    public void setErrorLog(List<String> errorLog) {
        // Replaces the list rather than copying it, so later addErrorLog calls write into the
        // caller's list.
        this.errorLog = errorLog;
    }

    /**
     * ステータスを設定する
     *
     * @param status 状態
     */
    public void setStatus(Result.Status status) {
        this.status = status;
    }

    /**
     * デバッグログをフィールドに設定する
     *
     * @param debugLog デバッグ用文字列
     */
    public void setDebugLog(List<String> debugLog) {
        this.debugLog = debugLog;
    }

}

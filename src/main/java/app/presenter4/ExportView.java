package app.presenter4;

import java.io.File;

import app.common.model.ResultCode;
import app.model.NotebookLoginKeyModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;

/**
 * おくすりプラスデータエクスポート画面
 */
public interface ExportView extends BaseView {

    /**
     * おくすりプラスから連携された情報を反映する
     *
     * @param model                ログインキー情報
     * @param exportPath           おくすりプラスのルートパス
     * @param notebookCommonResult おくすりプラスデータエクスポート遷移失敗時のAPIレスポンス（エラーコード、エラーメッセージ）
     */
    void showExportData(NotebookLoginKeyModel model, String exportPath, NotebookError notebookCommonResult);

    /**
     * 写真がファイルに保存されたことを通知する
     * 写真の保存に失敗した場合はsuccess=falseとなる
     *
     * @param success 成否
     * @param file    保存されたファイル
     */
    void onPhotoSaved(boolean success, File file);

    /**
     * 薬情情報のエクスポート結果を受け取る
     *
     * @param success      成否
     * @param errorCode    エラーの場合、返却されたエラーコード
     * @param errorMessage エラーの場合、返却されたエラーメッセージ
     */
    void onExportResult(boolean success, String errorCode, String errorMessage);

    /**
     * 薬情情報の読込結果を受け取る
     *
     * @param result   ResultCodeの判定結果
     * @param fileName ファイル名
     * @param txtData  テキストデータ
     */
    void onReadResult(ResultCode result, String fileName, String txtData);

    /**
     * ファイルデータ（Base64エンコード処理された文字列）を受け取る
     *
     * @param success    成否
     * @param resultData Base64でエンコードされた文字列
     */
    void onConvertResult(boolean success, String resultData);

}

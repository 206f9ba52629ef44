/*
 * Builds timestamped debug lines for the auth and step-fetch flows. Each builder passes a fixed
 * category to formatLog, either directly or through wrapMessage. The End variants also take a
 * detail message that lands in the last bracket. The tasks' log methods add these strings to a
 * Result's debug log when debug is on.
 */
package health.auth;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LogMessages {
    /**
     * Paired with authEndLog: AuthTask logs this in start and the end line in notifyCallback.
     */
    public static String authStartLog() {
        return wrapMessage("認証開始");
    }

    public static String authEndLog() {
        return wrapMessage("認証終了");
    }

    public static String authorizeParametersCheckLog() {
        return wrapMessage("authorizeParametersの値チェック");
    }

    public static String authApiStartLog() {
        return wrapMessage("認証API開始");
    }

    /**
     * message becomes the detail; null or empty gives an empty final bracket.
     */
    public static String authApiEndLog(String message) {
        return formatLog("認証API終了", message);
    }

    public static String dataFetchApiStartLog() {
        return wrapMessage("データ取得API開始");
    }

    public static String dataFetchApiEndLog(String message) {
        return formatLog("データ取得API終了", message);
    }

    public static String dataRefetchApiStartLog() {
        return wrapMessage("データ再取得API開始");
    }

    public static String dataRefetchApiEndLog(String message) {
        return formatLog("データ再取得API終了", message);
    }

    /**
     * StepFetchTask logs this in run and stepFetchEndLog in notifyCallback.
     */
    public static String stepFetchStartLog() {
        return wrapMessage("歩数取得開始");
    }

    public static String stepFetchEndLog() {
        return wrapMessage("歩数取得終了");
    }

    public static String stepFetchApiStartLog() {
        return wrapMessage("歩数取得API開始");
    }

    public static String stepFetchApiEndLog(String message) {
        return formatLog("歩数取得API終了", message);
    }

    public static String restepFetchApiStartLog() {
        return wrapMessage("再歩数取得API開始");
    }

    public static String restepFetchApiEndLog(String message) {
        return formatLog("再歩数取得API終了", message);
    }

    public static String accessTokenFetchStartLog() {
        return wrapMessage("アクセストークン取得API開始");
    }

    public static String accessTokenApiEndLog(String message) {
        return formatLog("アクセストークン取得API終了", message);
    }

    public static String reAccessTokenApiStartLog() {
        return wrapMessage("再アクセストークン取得API開始");
    }

    public static String reAccessTokenApiEndLog(String message) {
        return formatLog("再アクセストークン取得API終了", message);
    }

    public static String otherSystemAuthApiStartLog() {
        return wrapMessage("他システム認証API開始");
    }

    public static String otherSystemAuthApiEndLog(String message) {
        return formatLog("他システム認証API終了", message);
    }

    public static String refreshTokenCheckApiStartLog() {
        return wrapMessage("リフレッシュトークンチェックAPI開始");
    }

    public static String refreshTokenCheckApiEndLog(String message) {
        return formatLog("リフレッシュトークンチェックAPI終了", message);
    }

    /**
     * ParameterValidator logs these check lines just before running the matching check.
     */
    public static String formatCheckLog() {
        return wrapMessage("formatの値チェック");
    }

    public static String preferenceKeysCheckLog() {
        return wrapMessage("preferenceKeysの値チェック");
    }

    public static String targetValueCheckLog() {
        return wrapMessage("targetの値チェック");
    }

    public static String activityCheckLog() {
        return wrapMessage("activity/viewControllerの値チェック");
    }

    /**
     * Category only, so the result has the form "[<timestamp>] [message] []".
     */
    public static String wrapMessage(String message) {
        return formatLog(message, null);
    }

    /**
     * Fills the three bracketed slots of the template, with a millisecond timestamp in the default
     * time zone. queryStringKey must be non-null because String.replace throws
     * NullPointerException on a null replacement. A null or empty value is turned into "" first
     * for the same reason.
     */
    public static String formatLog(String queryStringKey, String queryStringValue) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.JAPAN);
        String errMsg = "[@DATE] [@CATEGORY] [@DETAIL]";
        // replace substitutes the key and value literally, so a '$' or '\' in them is kept as is.
        // The placeholders are replaced in order, so a key
        // containing "@DETAIL" would be replaced again by the detail.
        errMsg = errMsg.replace("@DATE", simpleDateFormat.format(calendar.getTime()));
        errMsg = errMsg.replace("@CATEGORY", queryStringKey);
        errMsg = errMsg.replace("@DETAIL", HealthUtils.isNotEmpty(queryStringValue) ? queryStringValue : "");
        return errMsg;
    }

}

package fitness;

/**
 * ログメッセージ保持クラス
 */
public class LogMessages {

    /**
     * 歩数蓄積要求開始メッセージ
     * @return メッセージ文字列
     */
    public static String getStartMessage() {
        // The message is wrapped in the shared log format.
        return health.auth.LogMessages.wrapMessage("歩数蓄積要求開始");
    }

    /**
     * 歩数蓄積要求終了メッセージ
     * @param count メッセージに付加する数値
     * @return メッセージ文字列
     */
    public static String getEndMessage(int count) {
        // The count is appended to the message as a decimal string.
        return health.auth.LogMessages.formatLog("歩数蓄積要求終了", Integer.toString(count));
    }
    
}

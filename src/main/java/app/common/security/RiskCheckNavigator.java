package app.common.security;

/**
 * 疾病リスクチェックの回答変更通知.
 */
public interface RiskCheckNavigator {

    /**
     * 回答が変更された.
     *
     * @param questionNumber 設問番号
     */
    void onRiskCheckModelChanged(int questionNumber);
}

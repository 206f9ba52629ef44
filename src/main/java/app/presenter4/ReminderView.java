package app.presenter4;

import app.model.DiseaseRiskCheckModel;
import app.model.RiskCheckModel;

/**
 * 身体状態リマインダー設定画面
 */
public interface ReminderView extends BaseView {

    /**
     * 日付を表示する
     *
     * @param date yyyyMMdd形式
     */
    void showDate(String date);

    /**
     * リスクチェック結果を表示する
     *
     * @param record レコード
     */
    void showRiskCheck(RiskCheckModel record);

    /**
     * リスクチェック結果を表示する
     *
     * @param model リマインダー情報
     */
    void showDiseaseRiskCheck(DiseaseRiskCheckModel model);

    /**
     * レコードなしを表示する
     */
    void showEmpty();

}

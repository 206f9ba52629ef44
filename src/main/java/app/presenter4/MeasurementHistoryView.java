package app.presenter4;

import java.util.List;

import app.model.ActivityModel;
import app.model.WeeklyBmiModel;

/**
 * 「測定履歴」画面
 */
public interface MeasurementHistoryView extends BaseView {

    /**
     * 週別BMIリストを表示する
     *
     * @param bmiList 週別BMIリスト
     */
    void onListLoaded(List<WeeklyBmiModel> bmiList);

    /**
     * 活動履歴を表示する
     *
     * @param activity 活動情報
     */
    void onItemLoaded(ActivityModel activity);

}

package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

/**
 * 一週間データ選択用のリスナー
 */
@FunctionalInterface
interface DayOfWeekSelectListener {

    /**
     * 指定された曜日を選択します。
     *
     * @param position 曜日のインデックス
     */
    void onDayOfWeekSelected(int position);
}

package app.model;

import java.util.Date;
import java.util.List;

import app.common.security.DateUtils;
import lombok.Data;

@Data
public final class StampCardModel {
    // 1週間分のステップ
    private List<DailyStepModel> stepList;
    // エラーカードかどうか
    private boolean isErrorCard = false;
    // 1週間の合計歩数１日最大値（100%）
    private int maxWeekSteps;
    // 1週間の合計歩数
    private String sumSteps;
    // 1週間の平均歩数
    private String aveSteps;
    // 1週間の消費カロリー
    private String sumCalorie;

    /**
     * 他のStampCardModelからデータをコピーする
     *
     * @param src コピー元
     */
    public void copyFrom(StampCardModel src) {
        // The list reference is shared, not copied, so changes to either model's list affect both.
        // isErrorCard is not copied and keeps this instance's value.
        this.stepList = src.stepList;
        this.maxWeekSteps = src.maxWeekSteps;
        this.sumSteps = src.sumSteps;
        this.aveSteps = src.aveSteps;
        this.sumCalorie = src.sumCalorie;
    }

    /**
     * 1週間のうち、一番昔の日付を取得する
     *
     * @return DailyStepsのうち、日付を持っているうち一番昔の日付
     */
    public Date getEarliestDate() {
        Date date = null;

        // stepList must be non-null here, unlike in hasPastStep. Entries without a date are
        // ignored. This returns null if no entry has a date.
        for (DailyStepModel daily : stepList) {
            final Date target = daily.getDate();
            if (target == null) {
                // null日付は処理しない
                continue;
            }

            // まだなにも取得していない場合、最初に取得した日付を最小値と見做す
            if (date == null) {
                // A clone is returned so that callers changing it do not alter the stored step's
                // date.
                date = (Date) target.clone();
                continue;
            }

            if (target.before(date)) {
                // 現在の最小値より過去だったら更新
                date = (Date) target.clone();
            }
        }

        return date;
    }

    /**
     * 1週間のうち、一番最新の日付を取得する
     *
     * @return DailyStepsのうち、日付を持っているうち一番新しい日付
     */
    public Date getLatestDate() {
        Date date = null;

        // Mirrors getEarliestDate. It returns a clone and returns null when no dated entry exists.
        for (DailyStepModel daily : stepList) {
            final Date target = daily.getDate();
            if (target == null) {
                // null日付は処理しない
                continue;
            }

            // まだなにも取得していない場合、最初に取得した日付を最大値と見做す
            if (date == null) {
                date = (Date) target.clone();
                continue;
            }

            if (target.after(date)) {
                // 現在の最大値より新しかったら更新
                date = (Date) target.clone();
            }
        }
        return date;
    }

    /**
     * 過去の日のステップがあるかのチェックを行う
     *
     * @return ある場合、最初の過去の日のDailyStepsを返す。ない場合、nullを返す。
     */
    public DailyStepModel getFirstPastStep() {
        // stepList must be non-null. Only the first expired step in list order is returned.
        for (DailyStepModel step : stepList) {
            if (step.isExpired()) {
                return step;
            }
        }

        return null;
    }

    /**
     * 過去の日のステップが含まれているかを返す.
     *
     * @return true:過去の日がある, false:過去の日が無い
     */
    public boolean hasPastStep() {
        // A null list is treated as having no past steps.
        if (stepList == null) {
            return false;
        }
        for (DailyStepModel step : stepList) {
            if (step.isExpired()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 本日の歩数データを取得する
     *
     * @return 本日の日付を持つDailySteps。ない場合は null。
     */
    public DailyStepModel getTodayStep() {
        // A null list has no today entry, the same as in hasPastStep.
        if (stepList == null) {
            return null;
        }
        for (DailyStepModel step : stepList) {
            final Date date = step.getDate();
            if (date != null && DateUtils.isToday(date)) {
                return step;
            }
        }
        return null;
    }
}

/*
 * Keeps the process-wide list of BmiMonth objects shared by the BMI history screen, ordered newest
 * month first so index 0 matches the pager's first page. Each incoming weekly record goes to the
 * first month that accepts it. A record that no month accepts starts a new month, and then the
 * list is re-sorted.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import app.common.security.DateUtils;
import app.model.WeeklyBmiModel;

public enum BmiRecordStore {

    INSTANCE;

    private static final String TAG = BmiRecordStore.class.getSimpleName();

    private static final Comparator<Object> REVERSE_ORDER = java.util.Collections.reverseOrder();

    private final List<BmiMonth> months = new LinkedList<>();

    private void addRecord(WeeklyBmiModel record) {
        for (final BmiMonth month: months) {
            if (month.addRecord(record)) {
                return;
            }
        }
        final BmiMonth newMonth = new BmiMonth(record);
        months.add(newMonth);
        // Sorting with the reverse of BmiMonth's start-date order keeps the newest month at index
        // 0 and the oldest at the end.
        java.util.Collections.sort(months, REVERSE_ORDER);
    }

    /**
     * 与えたBMI記録を月ごとに登録します。今月末より後の記録は無視します。
     *
     * @param bmiRecords  BMI記録リスト
     */
    public void addRecords(Iterable<WeeklyBmiModel> bmiRecords) {
        final Calendar latestBmiUpdateDate = DateUtils.getEndOfMonth(
            DateUtils.getToday()
        );
        for (final WeeklyBmiModel bmiRecord: bmiRecords) {
            if (bmiRecord.getStartDate().after(latestBmiUpdateDate)) {
                continue;
            }
            addRecord(bmiRecord);
        }
    }
    public BmiMonth getMonth(int index) {
        return (index < 0 || index > months.size() - 1) ? null : months.get(index);
    }

    public WeeklyBmiModel getLatestRecord() {
        return months.isEmpty() ? null : months.get(0).getLatestRecord();
    }

    public BmiMonth getOldestMonth() {
        // Because of the descending sort, the oldest month is the last element.
        return months.isEmpty() ? null : getMonth(getMonthCount() - 1);
    }

    public void clearMonths() {
        months.clear();
    }

    public int getMonthCount() {
        return months.size();
    }

}

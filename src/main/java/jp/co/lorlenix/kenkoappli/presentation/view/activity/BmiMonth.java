/*
 * Holds one calendar month's weekly BMI records for the history graphs and is built from the first
 * record that falls in that month. The constructor fills the month with empty weekly placeholders.
 * addRecord either merges an incoming record into an equal one or inserts it and re-sorts, and
 * each time it widens the month's running BMI minimum and maximum. Months are ordered by their
 * start date.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.common.security.DateUtils;
import app.model.WeeklyBmiModel;

public final class BmiMonth implements Comparable<BmiMonth> {

    private static final String TAG = BmiMonth.class.getSimpleName();

    private final List<WeeklyBmiModel> records;
    private final Calendar startDate;
    private final Calendar endDate;
    /**
     * Starts above any real value while maxBmi starts at 0, so until a value is recorded the
     * minimum exceeds the maximum.
     */
    private float minBmi = Float.MAX_VALUE;
    private float maxBmi = 0f;

    BmiMonth(WeeklyBmiModel firstRecord) {
        records = new ArrayList<>(5);
        final Calendar startDate = firstRecord.getStartDate();
        this.startDate = DateUtils.getStartOfMonth(startDate);
        this.endDate = DateUtils.getEndOfMonth(startDate);
        int i = 0;
        // 月の開始日から7日おきに空の週レコードを用意する
        while (true) {
            // Placeholders fall on days 1, 8, 15, 22 and 29 of the month. A 30-day month gets
            // five, while in a 28-day month day 29 lies past the end and only four are made.
            final Calendar currentDate = DateUtils.addDays(this.startDate, i++ * 7);
            if (currentDate.after(endDate)) {
                break;
            }
            records.add(new WeeklyBmiModel(currentDate));
        }
        addRecord(firstRecord);
    }

    /**
     * レコードに記録したBMIと目標BMIの月内最小値・最大値を更新します。
     *
     * @param weeklyBmiModel 更新に使用するBMIと目標BMIが記載されたレコード
     */
    private void updateMinMax(WeeklyBmiModel weeklyBmiModel) {
        // Both the recorded BMI and the objective BMI widen the range, so the scale covers both,
        // and null values are skipped. For example, a BMI of 22.5 with an objective of 21.0 gives
        // a min of 21.0 and a max of 22.5.
        final Float bmi = weeklyBmiModel.getBmi();
        if (bmi != null) {
            minBmi = Math.min(minBmi, bmi);
            maxBmi = Math.max(maxBmi, bmi);
        }
        final Float objectiveBmi = weeklyBmiModel.getObjectiveBmi();
        if (objectiveBmi != null) {
            minBmi = Math.min(minBmi, objectiveBmi);
            maxBmi = Math.max(maxBmi, objectiveBmi);
        }
    }

    /**
     * BMI記録の開始日がこの月に含まれる場合、登録します。
     *
     * @param record BMI記録
     * @return 登録に成功した場合はtrue
     */
    boolean addRecord(WeeklyBmiModel record) {
        if (!isInRange(record.getStartDate())) {
            return false;
        }
        for (final WeeklyBmiModel candidate: records) {
            if (Objects.equals(candidate, record)) {
                // A match is merged into the existing entry, and the range is updated from the
                // merged result rather than from the incoming record alone.
                candidate.merge(record);
                updateMinMax(candidate);
                return true;
            }
        }
        records.add(record);
        updateMinMax(record);
        java.util.Collections.sort(records);
        return true;
    }

    /**
     * Scans backward from the end of the sorted list and returns the last week holding both a BMI
     * and an objective BMI, or null if none does.
     */
    public WeeklyBmiModel getLatestRecord() {
        if (records.isEmpty()) {
            return null;
        }
        // BMIを記録している最新のレコード
        for (int i = records.size() - 1; i >= 0; --i) {
            final WeeklyBmiModel record = records.get(i);
            if (record.hasBmiAndObjectiveBmi()) {
                return record;
            }
        }
        return null;
    }

    public WeeklyBmiModel getRecord(int index) {
        return (index < 0 || index > records.size() - 1) ? null : records.get(index);
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder(TAG + " ");
        sb.append(DateUtils.toLogString(startDate) + " {");
        for (final WeeklyBmiModel weekBmi: records) {
            sb.append(weekBmi + " ");
        }
        return sb.append('}').toString();
    }

    private boolean isInRange(Calendar calendar) {
        return DateUtils.isBetween(calendar, startDate, endDate);
    }

    @Override public int compareTo(BmiMonth other) {
        return startDate.compareTo(other.startDate);
    }

    @Override public boolean equals(Object other) {
        return super.equals(other);
    }

    Calendar getStartDate() {
        // Returns a copy so callers can shift the date without altering this month.
        return (Calendar) startDate.clone();
    }

    public float getMaxBmi() {
        return maxBmi;
    }

    public float getMinBmi() {
        return minBmi;
    }

    public int getRecordCount() {
        return records.size();
    }

}

/*
 * Represents one week of BMI data: start and end dates cut to midnight, plus BMI, weight and
 * target BMI, each of which can be null. An instance is built from a weekly-BMI API entry, from
 * explicit dates, or from any day in the week, and merge then overlays another instance's non-null
 * values. Equality and hashing use only the start of the week that contains the start date, while
 * ordering compares the exact start dates.
 */
package app.model;

import android.util.Pair;

import java.io.Serializable;
import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import app.common.security.DateUtils;

/**
 * 週別BMIモデルクラスです。
 */
public final class WeeklyBmiModel implements Comparable<WeeklyBmiModel>, Serializable {

    private static final String CLASS_NAME = WeeklyBmiModel.class.getSimpleName();

    // 対象期間開始日
    private final Calendar startDate;

    // 対象期間終了日
    private final Calendar endDate;

    // BMI
    private Float bmi;

    // 体重
    private Float weight;

    // 目標BMI
    private Float objectiveBmi;

    /**
     * コンストラクタです。
     *
     * @param result 週別BMI取得APIレスポンスの週別BMI
     */
    public WeeklyBmiModel(final CA030Result result) {
        // The time is cleared right after each conversion, so both stored dates are day-level.
        this.startDate = DateUtils.toCalendar(result.getRecordingDateFrom());
        DateUtils.clearTime(this.startDate);
        this.endDate = DateUtils.toCalendar(result.getRecordingDateTo());
        DateUtils.clearTime(this.endDate);
        this.bmi = result.getBmi();
        this.weight = result.getWeight();
        this.objectiveBmi = result.getObjectiveBmi();
    }

    /**
     * 指定したモデルの内容をこのオブジェクトにマージします。
     * @param another モデル
     */
    public void merge(final WeeklyBmiModel another) {
        // Only non-null values overwrite, and the dates never change. Example: this model has bmi
        // 22.0 and weight 60.0, and another has bmi null and weight 61.5, which gives bmi 22.0 and
        // weight 61.5.
        if (another.bmi != null) {
            this.bmi = another.bmi;
        }
        if (another.weight != null) {
            this.weight = another.weight;
        }
        if (another.objectiveBmi != null) {
            this.objectiveBmi = another.objectiveBmi;
        }
    }

    /* （非 Javadoc）
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // hashCode uses the same week start date, so equal models hash alike in hash-based
        // collections.
        if (!(obj instanceof WeeklyBmiModel)) {
            return false;
        }
        // Start dates that fall in the same week make two models equal, even when their end dates
        // or values differ.
        final WeeklyBmiModel target = (WeeklyBmiModel) obj;

        // DateUtils#isSameDate()で日単位の一致判定
        return DateUtils.isSameDate(
                // このオブジェクトの開始日を含む週の開始日
                DateUtils.getStartOfWeek(startDate),
                // 比較対象オブジェクトの値も同様に扱う
                DateUtils.getStartOfWeek(target.startDate));
    }

    /* （非 Javadoc）
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // equalsと同様に開始日を含む週の開始日（日単位）から算出する
        final Calendar weekStart = DateUtils.getStartOfWeek(startDate);
        // Year Y and day-of-year D give Y*400+D, and D never exceeds 366, so distinct days never
        // collide; for example, year 1000, day 10 gives 400010.
        return weekStart.get(Calendar.YEAR) * 400 + weekStart.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 対象期間区分の開始日・終了日を取得します。
     *
     * @return 対象期間区分の開始日・終了日
     */
    public Pair<Calendar, Calendar> getRange() {
        // Both ends come from getters that clone, so changing the returned pair leaves this model
        // unchanged.
        Calendar start = getStartDate();
        Calendar end = getEndDate();

        return new Pair<Calendar, Calendar>(start, end);
    }

    /**
     * 目標BMIの値を取得します。<br>
     * 目標BMIにnullが設定されている場合は0（ゼロ）が返却されます。
     *
     * @return 目標BMIの値
     */
    public float getObjectiveBmiValue() {
        if (objectiveBmi == null) {
            return 0;
        }

        return objectiveBmi;
    }

    /* （非 Javadoc）
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return String.format("WeeklyBmiModel{%s\u301c%s}",
                DateUtils.format(startDate),
                DateUtils.format(endDate));
    }

    /**
     * コンストラクタです。
     *
     * @param startDate 開始日時フィールドの指定日時
     * @param endDate 終了日時フィールドの指定日時
     */
    public WeeklyBmiModel(final Calendar startDate, final Calendar endDate) {
        // 引数の値で初期化しておく
        this.startDate = (Calendar) startDate.clone();
        // The arguments are cloned so that clearing the time below leaves the caller's Calendars
        // untouched.
        this.endDate = (Calendar) endDate.clone();

        // 時刻は無視するので0000に強制する
        DateUtils.clearTime(this.startDate);
        DateUtils.clearTime(this.endDate);
    }

    /**
     * コンストラクタです。
     *
     * @param aDay 対象を含む週の任意の日を示す日
     */
    public WeeklyBmiModel(final Calendar aDay) {
        // The computed week bounds pass through the two-date constructor's clone and clearTime,
        // and BMI, weight and target start as null.
        this(
           // 指定日を含む週の開始日
           DateUtils.getStartOfWeek(aDay),
           // 指定日を含む週の終了日
           DateUtils.getEndOfWeek(aDay));
    }

    @Override
    public int compareTo(final WeeklyBmiModel another) {
        // Ordering uses the exact start instants rather than the week start used by equals, so two
        // equal models whose start dates differ within one week still compare as non-zero.
        return this.startDate.compareTo(another.startDate);
    }

    public Float getBmi() {
        return this.bmi;
    }

    /**
     * @return 対象期間開始日 のコピー
     */
    public Calendar getStartDate() {
        // 内部状態が変更されないようクローンを戻す。
        return (Calendar) this.startDate.clone();
    }

    public Float getObjectiveBmi() {
        return this.objectiveBmi;
    }

    /**
     * @return 対象期間終了日 のコピー
     */
    public Calendar getEndDate() {
        // Like getStartDate, this returns a clone, so callers cannot alter the stored end date.
        return (Calendar) this.endDate.clone();
    }

    public Float getWeight() {
        return this.weight;
    }

    /**
     * BMIと目標BMI両方に値があれば{@literal true}
     *
     * @return BMIと目標BMI両方に値があるかを返却
     */
    public boolean hasBmiAndObjectiveBmi() {
        // Weight is not checked here.
        return (bmi != null) && (objectiveBmi != null);
    }
}

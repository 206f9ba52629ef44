/*
 * Represents one day's walking record: a date fixed at construction, plus step count, target steps
 * and calorie, which Lombok's @Setter lets callers set afterwards. The date is parsed from a
 * string by DateUtils and kept as a Calendar, or left null when parsing yields null. Every date
 * getter and check tests for that null and falls back to 0, an empty string, null or false. The
 * int getters turn a missing count into 0 for display code, while getStepCount and getTargetSteps
 * keep null to mean no data.
 */
package app.model;

import java.util.Calendar;
import java.util.Date;

import lombok.Setter;
import app.common.security.DateUtils;

/**
 * 日毎のステップモデル
 */
public final class DailyStepModel {

    /**
     * ステップ数
     */
    @Setter
    private Integer stepCount;

    /**
     * 目標ステップ数
     */
    @Setter
    private Integer targetSteps;

    /**
     * カロリー
     */
    @Setter
    private Float calorie;

    /**
     * 年月日
     */
    private final Calendar calendar;

    /* ========== コンストラクタ ========== */
    /**
     * コンストラクタ
     * @param dateStr 年月日
     */
    public DailyStepModel(final String dateStr) {
        // A null from parseDate is kept as a null calendar instead of failing, and every later
        // method checks for it.
        Date date = DateUtils.parseDate(dateStr);
        if (date == null) {
            this.calendar = null;
        }
        else {
            this.calendar = DateUtils.toCalendar(date);
        }
    }

    public DailyStepModel(final Date date) {
        // Converts to a string first, so both constructors share one parse path through
        // DateUtils.parseDate.
        this(DateUtils.toDateString(date));
    }

    /* ========== 表示用 getter ========== */
    /**
     * カロリー（整数値）取得
     * @return カロリー（整数値）
     */
    public int getCalorieInt() {
        if (this.calorie == null) {
            return 0;
        }
        // intValue truncates toward zero: 123.9f gives 123 and -0.5f gives 0.
        return this.calorie.intValue();
    }

    /**
     * 年月日（Date型）取得
     * @return 年月日（Date型）
     */
    public Date getDate() {
        if (this.calendar == null) {
            return null;
        }
        // Calendar.getTime builds a new Date on each call, so changing the returned value does not
        // touch the stored calendar.
        return this.calendar.getTime();
    }

    /**
     * 年月日（文字列型）取得
     * @return 年月日（文字列型）
     */
    public String getDateText() {
        if (this.calendar == null) {
            return "";
        }
        return DateUtils.formatDateText(this.calendar.getTime());
    }

    /**
     * 日取得
     * @return 日
     */
    public int getDayOfMonth() {
        if (this.calendar == null) {
            return 0;
        }
        return this.calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 年月日（整形済み文字列型）取得
     * @return 年月日（整形済み文字列型）
     */
    public String getFormattedDate() {
        if (this.calendar == null) {
            return "";
        }
        return DateUtils.formatCalendar(this.calendar);
    }

    /**
     * 月取得
     * @return 月（1オリジン）
     */
    public int getMonth() {
        if (this.calendar == null) {
            return 0;
        }
        // Calendar.MONTH counts from 0, so January's 0 is returned as 1 and December's 11 as 12; a
        // result of 0 therefore still means no date.
        return this.calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 歩数実績（int型）取得
     * @return 歩数実績（int型）
     */
    public int getStepCountInt() {
        if (this.stepCount == null) {
            return 0;
        }
        return this.stepCount.intValue();
    }

    /**
     * 歩数目標（int型）取得
     * @return 歩数目標（int型）
     */
    public int getTargetStepsInt() {
        if (this.targetSteps == null) {
            return 0;
        }
        return this.targetSteps.intValue();
    }

    /**
     * 年取得
     * @return 年
     */
    public int getYear() {
        if (this.calendar == null) {
            return 0;
        }
        return this.calendar.get(Calendar.YEAR);
    }

    /**
     * 歩数目標達成判定
     * @return 歩数目標達成判定結果
     */
    public boolean isTargetReached() {
        // False whenever either value is missing. Otherwise the two are compared as ints, so 8000
        // steps against a target of 8000 counts as reached.
        return this.stepCount != null
                && this.targetSteps != null
                && this.stepCount.intValue() >= this.targetSteps.intValue();
    }

    /* ========== 判定用メソッド ========== */
    /**
     * 基準年月日との前後判定
     * @param dateStr チェック対象 年月日（文字列型）
     * @return 判定結果
     */
    public boolean isBeforeDate(final String dateStr) {
        if(this.calendar == null) {
            return false;
        }
        // The argument is parsed the same way as in the constructor; a null parse result answers
        // false rather than throwing.
        Date date = DateUtils.parseDate(dateStr);
        if(date == null) {
            return false;
        }
        // Argument order matters: the parsed argument goes first and this record's date second.
        return DateUtils.isOnOrBefore(date, this.calendar.getTime());
    }

    /**
     * 年月日が過去か
     * @return 判定結果
     */
    public boolean isExpired() {
        if (this.calendar == null) {
            return false;
        }
        // A record without a date is never treated as past.
        return DateUtils.isPast(this.calendar.getTime());
    }

    /* ========== 表示用メソッド ========== */
    @Override
    public String toString() {
        StringBuilder dateStr =  new StringBuilder();
        dateStr.append(this.getDateText());
        // Fields are formatted with %d and %.1f, so a calorie of 80f prints as calorie=80.0 after
        // the date text.
        dateStr.append(String.format(" step=%d target=%d calorie=%.1f", this.stepCount, this.targetSteps, this.calorie));
        return dateStr.toString();
    }

    public Float getCalorie() {
        return this.calorie;
    }

    /**
     * Compares step count, target, calorie and calendar. Calendar.equals also compares settings
     * such as the time zone, not only the instant.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DailyStepModel)) return false;
        final DailyStepModel other = (DailyStepModel) o;
        final Object this$stepCount = this.getStepCount();
        final Object other$stepCount = other.getStepCount();
        if (this$stepCount == null ? other$stepCount != null : !this$stepCount.equals(other$stepCount))
            return false;
        final Object this$targetSteps = this.getTargetSteps();
        final Object other$targetSteps = other.getTargetSteps();
        if (this$targetSteps == null ? other$targetSteps != null : !this$targetSteps.equals(other$targetSteps))
            return false;
        final Object this$calorie = this.getCalorie();
        final Object other$calorie = other.getCalorie();
        if (this$calorie == null ? other$calorie != null : !this$calorie.equals(other$calorie))
            return false;
        final Object this$calendar = this.getCalendar();
        final Object other$calendar = other.getCalendar();
        if (this$calendar == null ? other$calendar != null : !this$calendar.equals(other$calendar))
            return false;
        return true;
    }

    /**
     * Returns the stored Calendar itself, so a caller that changes it also changes this record's
     * date and its equality.
     */
    public Calendar getCalendar() {
        return this.calendar;
    }

    /**
     * Hashes the same four fields as equals; because three of them are settable, the hash follows
     * each setter call.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $stepCount = this.getStepCount();
        result = result * PRIME + ($stepCount == null ? 43 : $stepCount.hashCode());
        final Object $targetSteps = this.getTargetSteps();
        result = result * PRIME + ($targetSteps == null ? 43 : $targetSteps.hashCode());
        final Object $calorie = this.getCalorie();
        result = result * PRIME + ($calorie == null ? 43 : $calorie.hashCode());
        final Object $calendar = this.getCalendar();
        result = result * PRIME + ($calendar == null ? 43 : $calendar.hashCode());
        return result;
    }

    /**
     * int型で使用したい場合は
     * @see #getStepCountInt
     * @return ステップ数（該当データがない場合はnull）
     */
    public Integer getStepCount() {
        // Null here means no data; 0 from getStepCountInt can also mean a real zero.
        return this.stepCount;
    }

    /**
     * int型で使用したい場合は
     * @see #getTargetStepsInt
     * @return 目標ステップ数（該当データがない場合はnull）
     */
    public Integer getTargetSteps() {
        return this.targetSteps;
    }
}

/*
 * Derives weekly and monthly periods, and lottery ticket validity, from dates, leaving the
 * calendar arithmetic to DateUtils. Many methods are aliases that return the same value as
 * another. Null input gives null from the range methods and false from the checks.
 */
package app.common.security;

import java.util.Calendar;
import java.util.Date;

/**
 * 集計期間ユーティリティ.
 * スタンダードの期間は週 (日曜日〜土曜日)、プレミアム (拡張) の期間は月.
 * 期間の開始・終了は日付 (時刻なし)、範囲の終了はその日の終わり (23:59:59.999).
 */
public final class DateRanges {

    private DateRanges() {
    }

    /* ========== 日 ========== */

    /** 指定日の始まり (00:00:00.000). */
    public static Date startOfDay(final Date date) {
        return DateUtils.truncate(date);
    }

    /** 指定日の終わり (23:59:59.999). */
    public static Date endOfDay(final Date date) {
        return DateUtils.toEndOfDay(date);
    }

    /* ========== 週 (スタンダード) ========== */

    /** 指定日を含む週の開始日. */
    public static Date getStartDate(final Date date) {
        return DateUtils.getWeekStart(date);
    }

    /** 指定日を含む週の終了日. */
    public static Date getEndDate(final Date date) {
        return DateUtils.getWeekEnd(date);
    }

    /** 指定日を含む週の開始日. */
    public static Date standardPeriodStart(final Date date) {
        return getStartDate(date);
    }

    /** 指定日を含む週の終了日. */
    public static Date standardPeriodEnd(final Date date) {
        return getEndDate(date);
    }

    /** 指定日を含む週の終わり (終了日の 23:59:59.999). */
    public static Date standardRangeEnd(final Date date) {
        return endOfDay(getEndDate(date));
    }

    /** 指定日を含む週の始まり. */
    public static Date startOfRange(final Date date) {
        return getStartDate(date);
    }

    /** 指定日を含む週の終わり (終了日の 23:59:59.999). */
    public static Date endOfRange(final Date date) {
        return standardRangeEnd(date);
    }

    /** 2 つの日付が同じ週か. どちらかが null の場合は false. */
    public static boolean isSameWeek(final Date d1, final Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        // Two dates share a week when their Sunday start dates fall on the same day, so the time
        // of day plays no part.
        return DateUtils.isSameDay(getStartDate(d1), getStartDate(d2));
    }

    /* ========== 月 (拡張) ========== */

    /** 指定日を含む月の初日. */
    public static Date getMonthStart(final Date date) {
        // For the 14th of a month the result is the 1st at midnight; getMonthEnd uses the month's
        // actual length, so a 30-day month ends on the 30th.
        final Calendar calendar = DateUtils.getStartOfMonth(DateUtils.toCalendar(date));
        return calendar == null ? null : calendar.getTime();
    }

    /** 指定日を含む月の末日. */
    public static Date getMonthEnd(final Date date) {
        final Calendar calendar = DateUtils.getEndOfMonth(DateUtils.toCalendar(date));
        return calendar == null ? null : calendar.getTime();
    }

    /** 指定日を含む月の初日. */
    public static Date getMonthStartDate(final Date date) {
        return getMonthStart(date);
    }

    /** 指定日を含む月の初日. */
    public static Date rangeFrom(final Calendar calendar) {
        // Only the calendar's instant is used, and the result is a Date at midnight on the first
        // of that month.
        return calendar == null ? null : getMonthStart(calendar.getTime());
    }

    /** 指定日を含む月の初日. */
    public static Date extendedPeriodStart(final Date date) {
        return getMonthStart(date);
    }

    /** 指定日を含む月の末日. */
    public static Date extendedPeriodEnd(final Date date) {
        return getMonthEnd(date);
    }

    /** 指定日を含む月の終わり (末日の 23:59:59.999). */
    public static Date extendedRangeEnd(final Date date) {
        // getMonthEnd has no time, so endOfDay moves it to the last millisecond to give an
        // inclusive range end.
        return endOfDay(getMonthEnd(date));
    }

    /* ========== 抽選券 ========== */

    /**
     * 抽選券が指定日時点で有効か (発行日が指定日の前週: その週の抽選の対象).
     */
    public static boolean isValidAt(final Date date, final Date issueDate) {
        if (date == null || issueDate == null) {
            return false;
        }
        // Steps back to the Sunday one week before date's week, then asks whether issueDate lies
        // in that earlier week; for a Wednesday, tickets issued from the previous Sunday through
        // Saturday count, and tickets from the current week do not.
        return isSameWeek(DateUtils.addDays(getStartDate(date), -7), issueDate);
    }

    /**
     * 抽選券が指定日時点で集計中か (発行日が指定日と同じ週).
     */
    public static boolean isActiveAt(final Date date, final Date issueDate) {
        // A ticket issued in the current week is active here but not yet valid by isValidAt.
        return isSameWeek(date, issueDate);
    }

    /** 抽選を実施しているか. このビルドでは常に実施する. */
    public static boolean isEnabled() {
        return true;
    }

    /** 週間抽選の公開期間か. このビルドでは常に公開する. */
    public static boolean isWeeklyLotteryOpen() {
        return isEnabled();
    }

    /** 月間抽選の公開期間か. このビルドでは常に公開する. */
    public static boolean isMonthlyLotteryOpen() {
        return isEnabled();
    }
}

/*
 * Parses, formats, shifts and compares dates, taking the current time from Clock so that now and
 * today follow the server once it has synced. Work happens in the device's default time zone,
 * except that HTTP headers are read as GMT and day counts go through UTC. Calendar arguments are
 * copied before shifting, except in clearTime, its aliases and setNow, which change the calendar
 * passed in. Many public methods are aliases that delegate to one implementation.
 */
package app.common.security;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日付ユーティリティ.
 * 現在日時はサーバー日時と同期した {@link Clock} を基準とする.
 * 週は日曜日から土曜日まで.
 */
public final class DateUtils {

    /** API の日付形式 */
    private static final String API_DATE = "yyyy-MM-dd";
    /** 画面表示の日付形式 */
    private static final String DISPLAY_DATE = "yyyy/MM/dd";

    /** 解析できる日付形式（先頭から順に試す） */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd",
            "yyyy/MM/dd",
            "yyyyMMddHHmmss",
            "yyyyMMdd",
    };

    /** HTTP ヘッダーの日付形式 (RFC 1123) */
    private static final String HTTP_DATE = "EEE, dd MMM yyyy HH:mm:ss zzz";

    private DateUtils() {
    }

    /* ========== 現在日時 ========== */

    /** 現在日時. */
    public static Calendar now() {
        // Clock builds a new Calendar on each call, so callers may change the result freely.
        return Clock.getInstance().getCalendar();
    }

    /** 現在日時. */
    public static Calendar nowCalendar() {
        return now();
    }

    /** 現在日時. */
    public static Calendar currentCalendar() {
        return now();
    }

    /** 現在日時. */
    public static Calendar getCalendar() {
        return now();
    }

    /** 現在日時. */
    public static Calendar newCalendar() {
        return now();
    }

    /** 現在日時. */
    public static Calendar getNow() {
        return now();
    }

    /** 現在日時. */
    public static Date nowDate() {
        return Clock.getInstance().now();
    }

    /** 現在日時. */
    public static Date currentDate() {
        return nowDate();
    }

    /** サーバー基準の現在日時. サーバー日時を未取得の場合は null. */
    public static Date getCurrentDate() {
        // Unlike nowDate, this does not fall back to device time before the first sync.
        return Clock.getInstance().getDate();
    }

    /** サーバー基準の現在日時. サーバー日時を未取得の場合は null. */
    public static Date getServerDate() {
        return getCurrentDate();
    }

    /** 本日 (時刻なし). */
    public static Calendar today() {
        final Calendar calendar = now();
        // Clearing the time on the fresh calendar gives local midnight of the server-adjusted day.
        clearTime(calendar);
        return calendar;
    }

    /** 本日 (時刻なし). */
    public static Calendar getToday() {
        return today();
    }

    /**
     * 指定のカレンダーを現在日時にする.
     */
    public static void setNow(final Calendar calendar) {
        // Only the instant is overwritten; the calendar keeps its own time zone.
        calendar.setTimeInMillis(Clock.getInstance().currentTimeMillis());
    }

    /* ========== 解析 ========== */

    /**
     * 日付文字列を解析する. 解析できない場合は null.
     * ISO 8601 (オフセットあり/なし)、yyyy-MM-dd、yyyy/MM/dd などを受け付ける.
     */
    public static Date parseDate(final String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Trimming lets the full-length check below accept strings with surrounding spaces.
        final String text = str.trim();
        for (final String pattern : PARSE_PATTERNS) {
            // A new formatter per pattern and call, since SimpleDateFormat keeps parse state and
            // is not thread-safe; the US locale keeps digits and names independent of the device
            // language.
            final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Non-lenient parsing rejects values such as month 13 instead of rolling them into the
            // next year.
            format.setLenient(false);
            final ParsePosition position = new ParsePosition(0);
            final Date date = format.parse(text, position);
            // 文字列全体を読めた形式だけを採用する
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    /** 日付文字列を解析する. 解析できない場合は null. */
    public static Date parse(final String str) {
        return parseDate(str);
    }

    /** 日付文字列を解析する. 解析できない場合は null. */
    public static Date toDate(final String str) {
        return parseDate(str);
    }

    /** 日付文字列を {@link Calendar} に解析する. 解析できない場合は null. */
    public static Calendar parseCalendar(final String str) {
        return toCalendar(parseDate(str));
    }

    /** 日付文字列を {@link Calendar} に解析する. 解析できない場合は null. */
    public static Calendar parseDateString(final String str) {
        return parseCalendar(str);
    }

    /** 日付文字列を {@link Calendar} に変換する. 解析できない場合は null. */
    public static Calendar toCalendar(final String str) {
        return parseCalendar(str);
    }

    /** {@link Date} を {@link Calendar} に変換する. */
    public static Calendar toCalendar(final Date date) {
        // The Calendar uses the default time zone and locale, which is the zone every day-level
        // comparison here works in.
        if (date == null) {
            return null;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** ミリ秒を {@link Calendar} に変換する. */
    public static Calendar toCalendar(final long millis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * HTTP ヘッダーの日付 (RFC 1123、または ISO 8601) を解析する. 解析できない場合は null.
     */
    public static Date parseHttpDate(final String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The US locale is needed for the English day and month names in HTTP dates.
        final SimpleDateFormat format = new SimpleDateFormat(HTTP_DATE, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(str.trim());
        } catch (ParseException e) {
            // When the RFC 1123 parse fails, parseDate tries its own list and trims the string
            // itself.
            return parseDate(str);
        }
    }

    /* ========== 書式 ========== */

    private static String format(final Date date, final String pattern, final Locale locale) {
        // A null date gives null, so every formatter in this section returns null for null input.
        if (date == null) {
            return null;
        }
        // A new formatter per call, as SimpleDateFormat is not thread-safe; output is in the
        // default time zone.
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    private static String format(final Calendar calendar, final String pattern, final Locale locale) {
        return calendar == null ? null : format(calendar.getTime(), pattern, locale);
    }

    /** API の日付形式 (yyyy-MM-dd). */
    public static String formatDate(final Date date) {
        // The US locale keeps the digits ASCII whatever the device locale is.
        return format(date, API_DATE, Locale.US);
    }

    /** API の日付形式 (yyyy-MM-dd). */
    public static String formatDate(final Calendar calendar) {
        return format(calendar, API_DATE, Locale.US);
    }

    /** API の日付形式 (yyyy-MM-dd). */
    public static String toDateString(final Date date) {
        return formatDate(date);
    }

    /** API の日付形式 (yyyy-MM-dd). */
    public static String toDateString(final Calendar calendar) {
        return formatDate(calendar);
    }

    /** API の日付形式 (yyyy-MM-dd). */
    public static String formatCalendar(final Calendar calendar) {
        return formatDate(calendar);
    }

    /** API の日付形式 (yyyy-MM-dd). */
    public static String formatYmd(final Calendar calendar) {
        return formatDate(calendar);
    }

    /** 表示用の日付形式 (yyyy/MM/dd). */
    public static String format(final Date date) {
        return format(date, DISPLAY_DATE, Locale.JAPAN);
    }

    /** 表示用の日付形式 (yyyy/MM/dd). */
    public static String format(final Calendar calendar) {
        return format(calendar, DISPLAY_DATE, Locale.JAPAN);
    }

    /** 表示用の日付形式 (yyyy/MM/dd). */
    public static String formatDateText(final Date date) {
        return format(date);
    }

    /** 表示用の日付形式 (yyyy/MM/dd). */
    public static String formatPeriodDate(final Date date) {
        return format(date);
    }

    /** 表示用の日付形式 (yyyy年M月d日). */
    public static String toDisplayString(final Date date) {
        return format(date, "yyyy年M月d日", Locale.JAPAN);
    }

    /** タイムスタンプ (yyyyMMddHHmmss). */
    public static String formatTimestamp(final Date date) {
        return format(date, "yyyyMMddHHmmss", Locale.US);
    }

    /** 曜日 (月, 火, ...). */
    public static String formatDayOfWeek(final Date date) {
        return format(date, "E", Locale.JAPAN);
    }

    /** 曜日 (月, 火, ...). */
    public static String getDayOfWeekName(final Calendar calendar) {
        return format(calendar, "E", Locale.JAPAN);
    }

    /** 年月 (yyyy-MM). */
    public static String formatMonth(final Date date) {
        // Unlike the Calendar overload of the same name, this gives the API year-month, not the
        // display month.
        return format(date, "yyyy-MM", Locale.US);
    }

    /** 月の表示 (M月). */
    public static String formatMonth(final Calendar calendar) {
        // Unlike the Date overload of the same name, this gives the display month, not the API
        // year-month.
        return format(calendar, "M月", Locale.JAPAN);
    }

    /** 日の表示 (d). */
    public static String formatDay(final Calendar calendar) {
        return format(calendar, "d", Locale.JAPAN);
    }

    /** スタンプの日付表示 (M/d). */
    public static String formatStampDate(final Calendar calendar) {
        return format(calendar, "M/d", Locale.JAPAN);
    }

    /** グラフの日付表示 (M/d). */
    public static String formatBarDate(final Calendar calendar) {
        return format(calendar, "M/d", Locale.JAPAN);
    }

    /** 期間の日付表示 (yyyy/M/d). */
    public static String formatInfoDate(final Calendar calendar) {
        return format(calendar, "yyyy/M/d", Locale.JAPAN);
    }

    /** 期間の日付表示 (M月d日). */
    public static String formatDurationDate(final Calendar calendar) {
        return format(calendar, "M月d日", Locale.JAPAN);
    }

    /** 指定日を含む週 (日曜日〜土曜日) の期間表示. */
    public static String formatWeekDuration(final Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // Joins the Sunday and Saturday of the week, each in yyyy/MM/dd, with a separator
        // character between them.
        return format(getWeekStart(calendar)) + "\u301c" + format(getWeekEnd(calendar));
    }

    /** 指定日を含む月 (1日〜末日) の期間表示. */
    public static String formatMonthDuration(final Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // Same as formatWeekDuration but with the month's first and last days.
        return format(getStartOfMonth(calendar)) + "\u301c" + format(getEndOfMonth(calendar));
    }

    /** ログ用の日時 (yyyy-MM-dd HH:mm:ss). */
    public static String toLogString(final Calendar calendar) {
        return format(calendar, "yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /* ========== 時刻の切り捨て ========== */

    /** 時刻部分をクリアする (指定のカレンダーを変更する). */
    public static void clearTime(final Calendar calendar) {
        // Changes the given calendar in place; normalizeCalendar gives a cleared copy instead.
        if (calendar == null) {
            return;
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** 時刻部分をクリアする (指定のカレンダーを変更する). */
    public static void truncateTime(final Calendar calendar) {
        clearTime(calendar);
    }

    /** 時刻部分をクリアする (指定のカレンダーを変更する). */
    public static void resetTime(final Calendar calendar) {
        clearTime(calendar);
    }

    /** 時刻部分をクリアしたコピー. null は null. */
    public static Calendar normalizeCalendar(final Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        final Calendar copy = copy(calendar);
        clearTime(copy);
        return copy;
    }

    /** 時刻部分をクリアした日付. */
    public static Date truncate(final Date date) {
        final Calendar calendar = toCalendar(date);
        if (calendar == null) {
            return null;
        }
        clearTime(calendar);
        return calendar.getTime();
    }

    /** 指定日の終わり (23:59:59.999). */
    public static Date toEndOfDay(final Date date) {
        final Calendar calendar = toCalendar(date);
        if (calendar == null) {
            return null;
        }
        setEndOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * Sets the last millisecond of the day, so a range ending here includes every instant of its
     * final day.
     */
    private static void setEndOfDay(final Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /** カレンダーのコピー. */
    public static Calendar copy(final Calendar calendar) {
        // The clone keeps the time zone and all fields, so the copy can be shifted without
        // touching the original.
        return calendar == null ? null : (Calendar) calendar.clone();
    }

    /* ========== 加算 ========== */

    /** 日数を加算した日付. */
    public static Date addDays(final Date date, final int days) {
        final Calendar calendar = toCalendar(date);
        if (calendar == null) {
            return null;
        }
        // Calendar.add carries across month and year ends; adding 1 to the 31st of a 31-day month
        // gives the 1st of the next.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /** 日数を加算したカレンダー (コピー). */
    public static Calendar addDays(final Calendar calendar, final int days) {
        final Calendar copy = copy(calendar);
        if (copy != null) {
            copy.add(Calendar.DATE, days);
        }
        return copy;
    }

    /** 月数を加算した日付. */
    public static Date addMonths(final Date date, final int months) {
        final Calendar calendar = toCalendar(date);
        if (calendar == null) {
            return null;
        }
        // Adding months clamps the day; the 31st plus one month lands on the next month's last day
        // when that month is shorter.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /** 前日 (コピー). */
    public static Calendar previousDay(final Calendar calendar) {
        return addDays(calendar, -1);
    }

    /* ========== 週・月 ========== */

    /** 指定日を含む週の開始日 (日曜日、時刻なし). */
    public static Calendar getWeekStart(final Calendar calendar) {
        final Calendar start = normalizeCalendar(calendar);
        if (start == null) {
            return null;
        }
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so this moves back to Sunday; a
        // Wednesday (4) moves by 1 - 4 = -3 days.
        start.add(Calendar.DATE, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
        return start;
    }

    /** 指定日を含む週の終了日 (土曜日、時刻なし). */
    public static Calendar getWeekEnd(final Calendar calendar) {
        final Calendar end = getWeekStart(calendar);
        if (end != null) {
            // Saturday is six days after the Sunday start and is still at midnight.
            end.add(Calendar.DATE, 6);
        }
        return end;
    }

    /** 指定日を含む週の開始日 (日曜日、時刻なし). */
    public static Date getWeekStart(final Date date) {
        final Calendar calendar = getWeekStart(toCalendar(date));
        return calendar == null ? null : calendar.getTime();
    }

    /** 指定日を含む週の終了日 (土曜日、時刻なし). */
    public static Date getWeekEnd(final Date date) {
        final Calendar calendar = getWeekEnd(toCalendar(date));
        return calendar == null ? null : calendar.getTime();
    }

    /** 指定日を含む週の開始日 (日曜日、時刻なし). */
    public static Calendar getStartOfWeek(final Calendar calendar) {
        return getWeekStart(calendar);
    }

    /** 指定日を含む週の終了日 (土曜日、時刻なし). */
    public static Calendar getEndOfWeek(final Calendar calendar) {
        return getWeekEnd(calendar);
    }

    /** 指定日を含む週の開始日 (日曜日、時刻なし). */
    public static Calendar startOfWeek(final Calendar calendar) {
        return getWeekStart(calendar);
    }

    /** 指定日を含む週の終了日 (土曜日、時刻なし). */
    public static Calendar endOfWeek(final Calendar calendar) {
        return getWeekEnd(calendar);
    }

    /** 指定日を含む月の初日 (時刻なし). */
    public static Calendar getStartOfMonth(final Calendar calendar) {
        final Calendar start = normalizeCalendar(calendar);
        if (start != null) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        return start;
    }

    /** 指定日を含む月の末日 (時刻なし). */
    public static Calendar getEndOfMonth(final Calendar calendar) {
        final Calendar end = normalizeCalendar(calendar);
        if (end != null) {
            // getActualMaximum gives that month's real length, such as 28 or 29 for February
            // depending on the year.
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return end;
    }

    /* ========== 比較 ========== */

    /** 同じ日か. どちらかが null の場合は false. */
    public static boolean isSameDay(final Calendar c1, final Calendar c2) {
        if (c1 == null || c2 == null) {
            return false;
        }
        // Year and day of year are compared, so the time of day is ignored.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** 同じ日か. どちらかが null の場合は false. */
    public static boolean isSameDay(final Date d1, final Date d2) {
        return isSameDay(toCalendar(d1), toCalendar(d2));
    }

    /** 日付と日付文字列が同じ日か. どちらかが null または解析できない場合は false. */
    public static boolean isSameDay(final Date date, final String str) {
        return isSameDay(toCalendar(date), parseCalendar(str));
    }

    /** 同じ日か. どちらかが null の場合は false. */
    public static boolean isSameDate(final Calendar c1, final Calendar c2) {
        return isSameDay(c1, c2);
    }

    /** 指定のミリ秒が本日か. */
    public static boolean isSameDay(final long millis) {
        // millis is read in the default zone and compared with the server-adjusted current day.
        return isSameDay(toCalendar(millis), now());
    }

    /** 同じ年月か. どちらかが null の場合は false. */
    public static boolean isSameMonth(final Calendar c1, final Calendar c2) {
        if (c1 == null || c2 == null) {
            return false;
        }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    /** 本日か. */
    public static boolean isToday(final Calendar calendar) {
        return isSameDay(calendar, now());
    }

    /** 本日か. */
    public static boolean isToday(final Date date) {
        return isToday(toCalendar(date));
    }

    /** 本日か. */
    public static boolean isToday(final long millis) {
        return isSameDay(millis);
    }

    /** 日付文字列が本日か. 解析できない場合は false. */
    public static boolean isToday(final String str) {
        return isToday(parseCalendar(str));
    }

    /** 指定のミリ秒が本日か. */
    public static boolean isTodayMillis(final long millis) {
        return isSameDay(millis);
    }

    /** 指定のミリ秒が本日か. */
    public static boolean isCachedToday(final long millis) {
        return isSameDay(millis);
    }

    /** 日付文字列が本日か. 解析できない場合は false. */
    public static boolean isTodayDate(final String str) {
        return isToday(str);
    }

    /** 現在日時より前か. */
    public static boolean isPast(final Date date) {
        return date != null && date.getTime() < Clock.getInstance().currentTimeMillis();
    }

    /** 現在日時より前か. */
    public static boolean isPast(final Calendar calendar) {
        return calendar != null && isPast(calendar.getTime());
    }

    /** 現在日時より後か. */
    public static boolean isFuture(final Date date) {
        return date != null && date.getTime() > Clock.getInstance().currentTimeMillis();
    }

    /** 現在日時より後か. */
    public static boolean isFuture(final long millis) {
        return millis > Clock.getInstance().currentTimeMillis();
    }

    /** 有効期限 (その日の終わりまで有効) が切れているか. null は期限切れ. */
    public static boolean isExpired(final Calendar expireDate) {
        if (expireDate == null) {
            return true;
        }
        // Midnights are compared, so a date expiring today is still valid and counts as expired
        // from tomorrow.
        return normalizeCalendar(expireDate).before(today());
    }

    /** date が base と同じ日かそれより前か (日単位). */
    public static boolean isOnOrBefore(final Calendar date, final Calendar base) {
        if (date == null || base == null) {
            return false;
        }
        // Not after means on or before; both sides are truncated, so the time of day never
        // decides.
        return !normalizeCalendar(date).after(normalizeCalendar(base));
    }

    /** date が base と同じ日かそれより前か (日単位). */
    public static boolean isOnOrBefore(final Date date, final Date base) {
        return isOnOrBefore(toCalendar(date), toCalendar(base));
    }

    /** date が start から end までの間 (両端を含む、日単位) か. */
    public static boolean isBetween(final Calendar date, final Calendar start, final Calendar end) {
        if (date == null || start == null || end == null) {
            return false;
        }
        // Both ends are included; when start is after end, no date can match.
        return isOnOrBefore(start, date) && isOnOrBefore(date, end);
    }

    /** date が start から end までの間 (両端を含む、日単位) か. */
    public static boolean isBetween(final Date date, final Date start, final Date end) {
        return isBetween(toCalendar(date), toCalendar(start), toCalendar(end));
    }

    /** date が start から end までの期間内 (両端を含む、日単位) か. */
    public static boolean isInPeriod(final Calendar date, final Calendar start, final Calendar end) {
        return isBetween(date, start, end);
    }

    /**
     * 本日と同じ表示期間 (同じ月の 15 日より前、または 15 日以降) か.
     */
    public static boolean isInCurrentPeriod(final Calendar calendar) {
        final Calendar today = today();
        if (calendar == null || !isSameMonth(calendar, today)) {
            return false;
        }
        // Each month splits at the 15th, with days 1 to 14 in one period and the 15th onward in
        // the other; the 10th and 14th share a period, the 14th and 15th do not.
        return (calendar.get(Calendar.DAY_OF_MONTH) < 15) == (today.get(Calendar.DAY_OF_MONTH) < 15);
    }

    /** 日付文字列が空か. */
    public static boolean isBlank(final String str) {
        return str == null || str.trim().isEmpty();
    }

    /* ========== 差分 ========== */

    /** from から to までの日数 (日単位、to が前なら負). */
    public static int daysBetween(final Calendar from, final Calendar to) {
        // Both arguments must be non-null, because toEpochDay reads their fields.
        final Calendar start = normalizeCalendar(from);
        final Calendar end = normalizeCalendar(to);
        // UTC に揃えて夏時間などの差を除く
        final long startDay = toEpochDay(start);
        final long endDay = toEpochDay(end);
        // Times are cleared first, so from the 10th at 23:00 to the 12th at 01:00 gives 2.
        return (int) (endDay - startDay);
    }

    /** from から to までの日数 (日単位、to が前なら負). */
    public static int daysBetween(final Date from, final Date to) {
        return daysBetween(toCalendar(from), toCalendar(to));
    }

    /** from から to までの日数 (日単位、to が前なら負). */
    public static int daysBetween(final Calendar from, final Date to) {
        return daysBetween(from, toCalendar(to));
    }

    /** from から to までの日数 (日単位、to が前なら負). */
    public static int getDaysBetween(final Calendar from, final Calendar to) {
        return daysBetween(from, to);
    }

    /** from から to までの日数 (日単位、to が前なら負). */
    public static long getDiffDays(final Calendar from, final Calendar to) {
        return daysBetween(from, to);
    }

    /** start から end までの週数 (両端を含む日数を 7 で割った数). */
    public static int weeksBetween(final String start, final String end) {
        // Sunday to the following Saturday is 6 days apart, plus one gives 7, so 1 week; 13
        // inclusive days still give 1 because integer division truncates.
        return (daysBetween(parseDate(start), parseDate(end)) + 1) / 7;
    }

    private static long toEpochDay(final Calendar calendar) {
        final Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing resets every field, including the time, so only the year, month and day set
        // next decide the instant.
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // UTC has no daylight saving, so that date's UTC midnight is a whole number of days since
        // the epoch and the division is exact.
        return utc.getTimeInMillis() / (24L * 60L * 60L * 1000L);
    }

    /* ========== ポイント付与日 ========== */

    /** 毎月のポイント付与日 */
    private static final int POINT_GRANT_DAY_OF_MONTH = 15;

    /**
     * 次のポイント付与日 (本日以降で最初の付与日).
     */
    public static Calendar getAddPointDay() {
        final Calendar day = today();
        // After the 15th the grant moves to next month, and setting the 1st first keeps the month
        // step from clamping the day; on the 20th the result is next month's 15th, and on the 15th
        // itself it is today.
        if (day.get(Calendar.DAY_OF_MONTH) > POINT_GRANT_DAY_OF_MONTH) {
            day.set(Calendar.DAY_OF_MONTH, 1);
            day.add(Calendar.MONTH, 1);
        }
        day.set(Calendar.DAY_OF_MONTH, POINT_GRANT_DAY_OF_MONTH);
        return day;
    }

    /**
     * 指定日から同じ月のポイント付与日までの日数. 付与日を過ぎていれば 0 以下.
     */
    public static int getDayOffset(final Calendar calendar) {
        // Only the day of month is used, and the calendar must be non-null; the 10th gives 5, the
        // 15th gives 0, the 20th gives -5.
        return POINT_GRANT_DAY_OF_MONTH - calendar.get(Calendar.DAY_OF_MONTH);
    }

    /* ========== 年齢 ========== */

    /** 満年齢 (本日時点). */
    public static int getAge(final Date birthDate) {
        // birthDate must not be null, because its calendar is read directly below.
        final Calendar birth = toCalendar(birthDate);
        final Calendar today = today();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year comes off when this year's birthday is still ahead; someone born on the 20th of
        // a month is, on the 19th of that month, one year younger than the year difference.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** 満年齢 (本日時点). */
    public static int calculateAge(final Date birthDate) {
        return getAge(birthDate);
    }
}

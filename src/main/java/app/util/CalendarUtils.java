/*
 * Date helpers for a month-calendar grid and for charts. buildMonthCells uses monthsBetween to
 * move a time-cleared today to the target month. It then lays out seven weekday headers, blanks
 * before day 1, the days, and blank padding to 42 day cells. The other methods stand alone: month
 * shifting to day 1, start-of-day copies, counting Sunday-start weeks and a chart axis maximum.
 */
package app.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.presenter5.CalendarItem;
import app.common.security.DateUtils;

public final class CalendarUtils {
  /**
   * 時刻を削除した {@link Calendar#getTime()} を返す
   *
   * @param cal
   * @return
   */
  public static Date clearTime(Calendar cal) {
    // Clearing AM_PM, HOUR and HOUR_OF_DAY together leaves no hour field to recompute from; the
    // caller's Calendar itself is changed.
    cal.clear(Calendar.AM_PM);
    cal.clear(Calendar.HOUR);
    cal.clear(Calendar.HOUR_OF_DAY);
    cal.clear(Calendar.MINUTE);
    cal.clear(Calendar.SECOND);
    cal.clear(Calendar.MILLISECOND);
    return cal.getTime();
  }

  /**
   * dateを引数としてそのdateの月の1日が1だとしたときのマス目をもつCellモデル（ヘッダーも含める）
   *
   * @param date
   * @return
   */
  public static List<CalendarItem> buildMonthCells(Date date) {
    Calendar today = DateUtils.getCalendar();
    Date beforeToday = clearTime(today);
    // Signed offset from today's month to date's month, e.g. two months back gives -2 and next
    // month gives 1.
    int delta = monthsBetween(date, beforeToday);

    List<CalendarItem> list = new ArrayList<>();
    today.add(Calendar.MONTH, delta);
    final int lastDayOfTheMonth = today.getActualMaximum(Calendar.DATE);
    today.set(Calendar.DATE, today.getActualMinimum(Calendar.DATE));
    // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets three leading blanks.
    final int firstDayIndex = today.get(Calendar.DAY_OF_WEEK);
    List<String> daysOfWeekAsStrings = new ArrayList<>();
    daysOfWeekAsStrings.add("日");
    daysOfWeekAsStrings.add("月");
    daysOfWeekAsStrings.add("火");
    daysOfWeekAsStrings.add("水");
    daysOfWeekAsStrings.add("木");
    daysOfWeekAsStrings.add("金");
    daysOfWeekAsStrings.add("土");
    for (String s : daysOfWeekAsStrings) {
      list.add(new CalendarItem.HeaderItem(s));
    }
    // 曜日ヘッダー分
    int maxCell = list.size();
    for (int j = 1; j < firstDayIndex; j++) {
      list.add(new CalendarItem.DayItem("", false));
    }
    for (int j = 1; j < lastDayOfTheMonth + 1; j++) {
      list.add(new CalendarItem.DayItem(String.valueOf(j), true));
    }
    // 42日分
    maxCell += 42;
    // Example: 7 headers + 3 blanks + 31 days = 41 cells against 49, so 8 blanks follow. At most 6
    // + 31 = 37 day cells exist before padding, so end is never negative.
    final int end = maxCell - list.size();
    for (int k = 0; k < end; k++) {
      list.add(new CalendarItem.DayItem("", false));
    }
    return list;
  }

  /**
   * date1とdate2が何箇月空いてるのかを算出する
   *
   * @param date1
   * @param date2
   * @return
   */
  private static int monthsBetween(Date date1, Date date2) {
    Calendar d1 = DateUtils.getCalendar();
    d1.setTime(date1);
    d1.set(Calendar.DATE, d1.getActualMinimum(Calendar.DATE));
    Calendar d2 = DateUtils.getCalendar();
    d2.setTime(date2);
    d2.set(Calendar.DATE, d2.getActualMinimum(Calendar.DATE));
    int i = 0;
    if (d1.before(d2)) {
      while (d1.before(d2)) {
        d1.add(Calendar.MONTH, 1);
        i = i - 1;
      }
    } else {
      // Starting at -1 offsets the extra step the loop takes past d2: the same month gives 0, and
      // one month later gives 1.
      i = -1;
      while (!d1.before(d2)) {
        d1.add(Calendar.MONTH, -1);
        i = i + 1;
      }
    }
    return i;
  }

  /**
   * dateにm箇月を足して、対象のmonthの1日をreturnする
   *
   * @param date
   * @param m
   * @return
   */
  public static Date addMonths(Date date, int m) {
    Calendar c = DateUtils.getCalendar();
    c.setTime(date);
    c.add(Calendar.MONTH, m);
    // add clamps the day first, so Jan 31 plus one month becomes the end of February, then day 1.
    c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.getActualMinimum(Calendar.DATE));
    Date addMonth = c.getTime();
    return addMonth;
  }

  /**
   * dateの日の始まり（時刻を切り捨てた日時）を返す
   *
   * @param date
   * @return 時刻を切り捨てたコピー
   */
  public static Calendar earliestDate(Calendar date) {
    // Works on a clone, so the caller's Calendar is left unchanged.
    Calendar c = (Calendar) date.clone();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c;
  }

  /**
   * startからendまでにかかる週（日曜始まり）の数を返す
   *
   * @param start
   * @param end
   * @return 週の数（両端の週を含む）
   */
  public static int countWeeks(Calendar start, Calendar end) {
    Calendar s = DateUtils.getWeekStart(start);
    Calendar e = DateUtils.getWeekStart(end);
    // Integer division plus one counts both end weeks: week starts 14 days apart give 3.
    return DateUtils.daysBetween(s, e) / 7 + 1;
  }

  /**
   * グラフの目盛最大値を返す（値以上で、1, 2, 4, 6, 8 × 10のべき乗の最小値。最小は10）
   *
   * @param maxValue 値の最大値
   * @return 目盛最大値。値が0以下なら0
   */
  public static int toScaleMax(float maxValue) {
    if (maxValue <= 0) {
      return 0;
    }
    final int[] steps = {1, 2, 4, 6, 8};
    long unit = 1;
    while (true) {
      for (int step : steps) {
        long candidate = step * unit;
        // The >= 10 test sets the floor. For example, 3 gives 10, 15 gives 20, 45 gives 60 and 90
        // gives 100.
        if (candidate >= 10 && candidate >= maxValue) {
          return (int) candidate;
        }
      }
      unit *= 10;
    }
  }
}

/*
 * Lays out one month as a 6 by 7 grid of CellStatus, with Sunday in column 0, previous-month days
 * before the 1st and next-month days after the last. populate works out where the 1st falls and
 * how long both months are. It then walks all 42 cells, fills in day numbers and, for
 * current-month days, copies the completion flags from the matching record. getCell serves the
 * stored results.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.common.security.DateUtils;

import app.model.DailyActivityModel;

public final class CalendarGrid {
    private final CellStatus[][] cells = new CellStatus[6][7];

    public CalendarGrid() {
    }

    /**
     * Builds a Date for y/m/d, with m 1-based, and returns the first record on the same day by
     * DateUtils.isSameDay, or null if there is none. Each call scans the whole collection.
     */
    private static DailyActivityModel findRecordForDate(int y, int m, int d, Iterable<DailyActivityModel> collection) {
        Calendar c = DateUtils.getCalendar();
        c.set(y, m - 1, d);
        Date recordDate = c.getTime();
        for (DailyActivityModel r : collection) {
            if (DateUtils.isSameDay(recordDate, r.getRecordingDate())) {
                return r;
            }
        }

        return null;
    }

    public void populate(int y, int m, List<DailyActivityModel> dailyLog) {
        // clear wipes the time fields so only the date set below counts. The Monday first-day
        // setting does not change DAY_OF_WEEK, which still runs from Sunday 1 to Saturday 7.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setFirstDayOfWeek(Calendar.MONDAY);

        c.set(y, m - 1, 1); // 月初にセットする
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK); // DAY_OF_WEEKは曜日が戻る
        c.add(Calendar.MONTH, 1); // 翌月
        c.add(Calendar.DAY_OF_MONTH, -1); // 1日前（月末）にする
        int numDays = c.get(Calendar.DATE); // 月末の日付を取得する

        // 月前の月末日を取得
        Calendar c1 = Calendar.getInstance();
        c1.set(y, m - 1, 1);
        c1.add(Calendar.DATE, -1);
        int lastMonthLastDate = c1.get(Calendar.DATE);

        // 日セットして行く
        int dayOfMonth = 1;
        // Column of the 1st: for a month starting on a Wednesday, DAY_OF_WEEK is 4 and startDay is
        // 3. At most 6 + 31 = 37 cells are needed to reach the last day, so 42 are always enough.
        int startDay = dayOfWeek - 1;
        boolean currentMonth = false;
        boolean nextMonth = false;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                CellStatus cell = new CellStatus();
                cell.setDay(0);

                // 月始めの日を経験有無
                if (!currentMonth && startDay == col) {
                    currentMonth = true;
                    dayOfMonth = 1;
                }

                if (currentMonth) {

                    // Looks up records for every day of the current month, whatever the number of
                    // records, so a sparse log still marks each day that has a record.
                    if (
                            null != dailyLog &&
                                    !nextMonth
                    ) {
                        DailyActivityModel d = findRecordForDate(y, m, dayOfMonth, dailyLog);
                        if (d != null) {
                            boolean biorhythm = d.isBiorhythmCompletionFlag();
                            boolean eat = d.isEatCompletionFlag();
                            boolean login = d.isStepOrLoginCompletionFlag();
                            boolean learn = d.isLearnCompletionFlag();

                            cell.setBiorhythmComplete(biorhythm);
                            cell.setEatComplete(eat);
                            cell.setStepOrLoginComplete(login);
                            cell.setLearnComplete(learn);
                        }
                    }
                    cell.setDay(dayOfMonth);
                    cell.setCurrentMonth(!nextMonth);
                    dayOfMonth++;

                    // Past the last day, counting restarts at 1, and nextMonth marks the remaining
                    // cells as not current and skips the record lookup.
                    if (dayOfMonth > numDays) {
                        nextMonth = true;
                        dayOfMonth = 1;
                    }
                } else {
                    // Only the leading cells of row 0 get here: with startDay 3 and a previous
                    // month ending on the 30th, columns 0 to 2 show 28, 29 and 30.
                    cell.setDay(lastMonthLastDate - startDay + (col + 1));
                    cell.setCurrentMonth(false);
                }

                cells[row][col] = cell;
            }
        }
    }

    CellStatus getCell(int row, int col) {
        return cells[row][col];
    }
}

/*
 * Holds, as static state shared by the exercise screens, the loaded exercise records keyed by day
 * and an allowed range that runs from an earliest date to today. init clears the map and sets the
 * range, putAll adds records, and the query methods read both: range checks and clamping, lookup
 * by day, per-week maps counted back from the end date, and a grouping into seven-slot week lists
 * ordered newest first. init must run before the range methods, since they dereference startDate
 * and endDate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.util.CalendarUtils;
import app.model.ExerciseRecord;
import app.common.security.DateUtils;

public final class ExerciseDates
{
	private static final Comparator<Calendar> reverseOrder = Collections.reverseOrder();
	/**
	 * Keys are time-truncated Calendars sorted newest first by the reversed comparator; putting a
	 * second record for the same day replaces the first.
	 */
	private static final Map<Calendar, ExerciseRecord> exerciseMap = new TreeMap<>(reverseOrder);
	private static Calendar startDate;
	private static Calendar endDate;

	static void init(Calendar startDate)
	{
		ExerciseDates.exerciseMap.clear();
		ExerciseDates.startDate = CalendarUtils.earliestDate(startDate);
		ExerciseDates.endDate = DateUtils.today();
		// The end date is truncated the same way as record keys, so a record from today compares
		// as inside the range.
		DateUtils.truncateTime(ExerciseDates.endDate);
	}

	static void putAll(List<ExerciseRecord> list)
	{
		for (ExerciseRecord record : list)
		{
			Calendar date = record.getRecordingDate();
			// Truncation makes every record of one day map to the same key, so the last record of
			// a day in the list wins.
			DateUtils.truncateTime(date);
			exerciseMap.put(date, record);
		}
	}

	static boolean isInRange(Calendar date)
	{
		// Cloned before truncation so the caller's date is left unchanged.
		date = (Calendar)date.clone();
		DateUtils.truncateTime(date);

		// Both ends are inclusive: the start day and the end day both count as in range.
		return !date.before(startDate) && !date.after(endDate);
	}

	static Calendar clampDate(Calendar date)
	{
		// A date before the start yields a copy of the start, a date after the end a copy of the
		// end, and any other date a copy of itself with its time kept, so the result is never the
		// argument object.
		if (date.before(startDate))
		{
			return (Calendar)startDate.clone();
		}
		else if (endDate.before(date))
		{
			return (Calendar)endDate.clone();
		}
		else
		{
			return (Calendar)date.clone();
		}
	}

	/**
	 * 日曜日から土曜日までを1週間として {@link Map} に集計します。<br>
	 * キーは新しい週から順に並びます。
	 *
	 * @return 運動記録のマップ
	 */
	public static Map<Calendar, List<ExerciseRecord>> groupByWeek()
	{
		// Because the entries are visited newest first, a week is filled backwards and is closed
		// when its Sunday, the earliest day, or a record of an older week is reached.
		Map<Calendar, List<ExerciseRecord>> weekMap = new TreeMap<>(reverseOrder);
		List<ExerciseRecord> currentWeek = emptyWeek();
		for (Map.Entry<Calendar, ExerciseRecord> entry : exerciseMap.entrySet())
		{
			Calendar date = entry.getKey();
			ExerciseRecord record = entry.getValue();
			int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);
			ExerciseRecord previous = firstNonNull(currentWeek);
			if (previous != null)
			{
				// The first filled slot is the oldest day seen so far in the open week, and its
				// week start marks where that week begins.
				Calendar weekStart = DateUtils.startOfWeek(previous.getRecordingDate());
				// A date before that start belongs to an older week, so the open list is stored
				// under that start and a new list is begun.
				if (date.before(weekStart))
				{
					weekMap.put(weekStart, currentWeek);
					currentWeek = emptyWeek();
				}
			}
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday goes in slot 0 and
			// Saturday in slot 6.
			currentWeek.set(dayOfWeek - 1, record);

			// 日曜日で1週間を区切る
			if (dayOfWeek == Calendar.SUNDAY)
			{
				// The key is a clone so the result map does not share Calendar objects with
				// exerciseMap.
				weekMap.put((Calendar)date.clone(), currentWeek);
				currentWeek = emptyWeek();
			}
		}

		// A week still open after the loop, one with no Sunday record, is stored under the start
		// of its week.
		ExerciseRecord record = firstNonNull(currentWeek);
		if (record != null)
		{
			Calendar startOfWeek = DateUtils.startOfWeek(record.getRecordingDate());
			weekMap.put(startOfWeek, currentWeek);
		}

		return weekMap;
	}

	/**
	 * null を7つ持つリストを作成します。
	 *
	 * @return 空のリスト
	 */
	private static List<ExerciseRecord> emptyWeek()
	{
		// Exactly seven null slots are added so set(dayOfWeek - 1, record) can write any day
		// without growing the list.
		List<ExerciseRecord> emptyMap = new ArrayList<>(7);
		int dayOfWeek = 7;
		while (dayOfWeek-- > 0)
		{
			emptyMap.add(null);
		}

		return emptyMap;
	}

	/**
	 * データのある日付を取得します。
	 *
	 * @return データのある日付
	 */
	private static Calendar[] keyDates()
	{
		Set<Calendar> keySet = exerciseMap.keySet();
		Calendar[] dateArray = new Calendar[keySet.size()];
		// The array keeps the map's newest-first order, so its last element is the oldest recorded
		// day.
		return keySet.toArray(dateArray);
	}

	/**
	 * 指定の日付のデータを取得します。
	 *
	 * @param date 運動日
	 * @return 運動データ
	 */
	public static ExerciseRecord getExercise(Calendar date)
	{
		if (date == null)
		{
			return null;
		}

		// Dates before the start return null even if a record exists; the lookup compares time in
		// milliseconds, so only a day-truncated date matches a key.
		if (date.before(startDate))
		{
			return null;
		}

		return exerciseMap.get(date);
	}

	public static Map<Calendar, ExerciseRecord> getWeekMap(int index)
	{
		Calendar targetDate = (Calendar)ExerciseDates.endDate.clone();
		// index counts weeks back from the end date: index 2 moves back 14 days, and the week
		// containing that day is scanned.
		int offset = -(index * 7);
		targetDate.add(Calendar.DATE, offset);

		Calendar startDate = DateUtils.startOfWeek(targetDate);
		Map<Calendar, ExerciseRecord> map = new TreeMap<>();
		for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++)
		{
			Calendar date = (Calendar)startDate.clone();
			// Each of the seven days from the week start is looked up; only days with a record
			// enter the map, which sorts them oldest first in natural order.
			date.add(Calendar.DATE, dayOfWeek);

			ExerciseRecord record = exerciseMap.get(date);
			if (record != null)
			{
				map.put(date, record);
			}
		}

		return map;
	}

	/**
	 * 指定した週のデータがあるかどうか確認します。
	 *
	 * @param index 週のオフセット
	 * @return trueは存在、falseは非存在
	 */
	public static boolean hasWeekData(int index)
	{
		// データなし
		Calendar[] dates = keyDates();
		if (dates.length == 0)
		{
			return false;
		}

		// オフセットに該当する日付が、データよりあと
		Calendar date = dates[dates.length - 1];
		Calendar weekStart = ExerciseDates.weekStartBefore(index);
		// True when the end of the week containing the day index weeks before the end date is on
		// or after the oldest recorded day, that is, when that week is not wholly older than all
		// data.
		return !DateUtils.endOfWeek(weekStart).before(date);
	}

	/**
	 * 運動記録の選択可能日か確認します。
	 *
	 * @param targetDate 運動日
	 * @return trueは選択可能、falseは選択不可
	 */
	public static boolean isSelectable(Calendar targetDate)
	{
		// 日付が開始日より前
		if (targetDate.before(startDate))
		{
			return false;
		}

		// 日付の時刻部分の切り捨て
		DateUtils.truncateTime(targetDate);

		// 日付が終了日より後
		return !targetDate.after(endDate);
	}

	public static Calendar weekStartBefore(int index)
	{
		// The result is the end date moved back index times 7 days without snapping to a week
		// boundary; index 1 gives the same weekday one week earlier.
		Calendar startDate = (Calendar)endDate.clone();
		int offset = -(index * 7);
		startDate.add(Calendar.DATE, offset);
		return startDate;
	}

	/**
	 * 最初の <code>null</code> 以外の要素を返します。
	 *
	 * @param records リスト
	 * @return <code>null</code>または最初のデータ
	 */
	private static ExerciseRecord firstNonNull(List<ExerciseRecord> records)
	{
		for (ExerciseRecord record : records)
		{
			if (record != null)
			{
				return record;
			}
		}

		return null;
	}

	public static Calendar getStartDate()
	{
		// The shared object itself is returned, so changing it changes the stored range.
		return startDate;
	}

	public static int getWeekCount()
	{
		return CalendarUtils.countWeeks(startDate, endDate);
	}

	public static Calendar getEndDate()
	{
		return endDate;
	}
}

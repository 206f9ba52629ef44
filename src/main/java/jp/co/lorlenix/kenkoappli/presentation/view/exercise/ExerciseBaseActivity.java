/*
 * Shared base for the exercise screens: it creates a CalendarPresenter in onCreate, turns a date
 * or a range into a request clamped to the ExerciseDates range, and implements the CalendarView
 * callbacks. Loaded records are stored in ExerciseDates before the subclass hook onDataUpdated
 * runs. A selected update model is passed on to onRecordUpdated.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.os.Bundle;

import java.util.Calendar;
import java.util.List;

import calendar.CalendarPresenter;
import calendar.CalendarView;
import app.model.ExerciseRecord;
import app.model.ExerciseUpdateModel;
import app.common.security.DateUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;

public abstract class ExerciseBaseActivity extends BaseHomeActivity implements CalendarView
{
	protected CalendarPresenter presenter15;

	abstract void onRecordUpdated(ExerciseUpdateModel result);

	abstract void onDataUpdated();

	// 開始日から終了日までの運動記録取得
	public final void requestRange(Calendar startDate, Calendar endDate)
	{
		// ExerciseDates.init must already have run, because clampDate compares against its start
		// and end dates; clampDate returns a copy, so the caller's Calendar objects are not
		// changed.
		startDate = ExerciseDates.clampDate(startDate);
		endDate = ExerciseDates.clampDate(endDate);
		presenter15.setPeriod(startDate, endDate);
	}

	// 1週間分の運動記録取得
	public final void loadWeekOf(Calendar date)
	{
		// Both ends come from the given date and are then clamped in requestRange, so a week at
		// the edge of the range is cut to the part inside it.
		Calendar monday = DateUtils.startOfWeek(date);
		Calendar sunday = DateUtils.endOfWeek(date);
		requestRange(monday, sunday);
	}

	@Override
	public final void onRecordsLoaded(List<ExerciseRecord> result)
	{
		// Records are stored first so that onDataUpdated in the subclass reads the fresh data from
		// ExerciseDates.
		ExerciseDates.putAll(result);
		onDataUpdated();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The presenter exists only after this line; requestRange and the subclasses' onCreate
		// code use it, so they must run after super.onCreate.
		presenter15 = new CalendarPresenter(this, this);
	}

	/**
	 * An empty result changes nothing, so the views keep what they already show.
	 */
	@Override
	public void onEmpty()
	{
	}

	@Override
	public final void onItemSelected(ExerciseUpdateModel result)
	{
		onRecordUpdated(result);
	}
}

/*
 * Butter Knife binding for the record screen. The RecordUnbinder constructor finds the weekly date
 * strip and the weight view by id and stores them in the activity. It wires the back and history
 * buttons to onBackClicked and onHistoryClicked through debouncing listeners, which drop a click
 * that follows another too closely. It then collects the eight record views into mRecordViews.
 * Each findRequired call throws when the view is missing from the layout. unbind does nothing
 * here, so the fields and the listeners stay set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordGenericView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.RecordWeeklyView;
import jp.co.neofirst.kenkoappli.R;

public final class ExerciseRecordActivity$$ViewBinder implements ViewBinder<ExerciseRecordActivity>
{
	@Override
	public Unbinder bind(Finder e, ExerciseRecordActivity t, Object s)
	{
		return new RecordUnbinder(t, e, s);
	}

	private static final class RecordUnbinder implements Unbinder
	{
		@Override
		public void unbind() {
		}

		private ExerciseRecordActivity target;
		private View backButton;
		private View historyButton;

		RecordUnbinder(final ExerciseRecordActivity t, Finder e, Object s)
		{
			target = t;
			t.mRecordWeeklyView =
					e.findRequiredViewAsType(s, R.id.sportsCalendarView, "field 'mRecordWeeklyView'", RecordWeeklyView.class);
			t.mWeightView =
					e.findRequiredViewAsType(s, R.id.exerciseWeightView, "field 'mWeightView'", AbsRecordGenericView.class);
			backButton = e.findRequiredView(s, R.id.exerciseBackButton, "method 'onBackClicked'");

			backButton.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					t.onBackClicked();
				}
			});
			historyButton = e.findRequiredView(s, R.id.exerciseHistoryButton, "method 'onHistoryClicked'");

			historyButton.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					t.onHistoryClicked();
				}
			});
			// The order of the ids here fixes the order of mRecordViews; the weight view is also
			// bound alone as mWeightView, so it appears in both places.
			t.mRecordViews = Utils.listOf(new AbsRecordView[]{(AbsRecordView)e.findRequiredView(s, R.id.exerciseWalkView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseRunningView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseCyclingView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseSwimmingView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseMuscleTrainingView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseYogaView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseWeightView,
					"field 'mRecordViews'"), (AbsRecordView)e.findRequiredView(s, R.id.exerciseHandGripView,
					"field 'mRecordViews'")});
		}
	}
}

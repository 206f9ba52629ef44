package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import butterknife.Unbinder;

import binding.AnimationEndListener;
import binding.ClickListener;
import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordGenericView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.RecordWeeklyView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the record layout's views, and wires the back and history buttons.
 */
public final class ExerciseRecordActivity$$ViewBinder implements ViewBinder<ExerciseRecordActivity>
{
	@Override
	public Unbinder bind(ViewFinder e, ExerciseRecordActivity t, Object s)
	{
		return new RecordUnbinder(t, e, s);
	}

	private static final class RecordUnbinder implements Unbinder
	{
		private ExerciseRecordActivity target;
		private View backButton;
		private View historyButton;

		RecordUnbinder(final ExerciseRecordActivity t, ViewFinder e, Object s)
		{
			target = t;
			t.mRecordWeeklyView =
					e.findViewAs(s, R.id.sportsCalendarView, "field 'mRecordWeeklyView'", RecordWeeklyView.class);
			// exerciseWeightView is bound both as mWeightView and as an entry in mRecordViews.
			t.mWeightView =
					e.findViewAs(s, R.id.exerciseWeightView, "field 'mWeightView'", AbsRecordGenericView.class);
			backButton = e.findView(s, R.id.exerciseBackButton, "method 'onBackClicked'");

			backButton.setOnClickListener(new ClickListener()
			{
				@Override
				public void onClick(View v)
				{
					t.onBackClicked();
				}
			});
			historyButton = e.findView(s, R.id.exerciseHistoryButton, "method 'onHistoryClicked'");

			historyButton.setOnClickListener(new ClickListener()
			{
				@Override
				public void onClick(View v)
				{
					t.onHistoryClicked();
				}
			});
			// The list order follows the ID order, walk first and hand grip last, and
			// updateRecordViews sets data on the views in that order.
			t.mRecordViews = AnimationEndListener.asList(new AbsRecordView[]{(AbsRecordView)e.findView(s, R.id.exerciseWalkView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseRunningView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseCyclingView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseSwimmingView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseMuscleTrainingView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseYogaView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseWeightView,
					"field 'mRecordViews'"), (AbsRecordView)e.findView(s, R.id.exerciseHandGripView,
					"field 'mRecordViews'")});
		}
	}
}

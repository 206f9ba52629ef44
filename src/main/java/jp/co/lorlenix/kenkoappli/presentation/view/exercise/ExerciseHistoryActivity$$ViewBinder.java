/*
 * Butter Knife binding for the history screen. bind creates a HistoryUnbinder, and its constructor
 * finds the category view, child list and pager by id and stores them in the activity's fields. It
 * also wires the back button to onBackClicked. Each findRequired call throws when the view is
 * missing from the layout. unbind does nothing here, so the fields and the listener stay set after
 * unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseChildrenView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseParentView;
import jp.co.neofirst.kenkoappli.R;

public final class ExerciseHistoryActivity$$ViewBinder implements ViewBinder<ExerciseHistoryActivity>
{
	@Override
	public Unbinder bind(Finder e, ExerciseHistoryActivity t, Object s)
	{
		return new HistoryUnbinder(t, e, s);
	}

	private static final class HistoryUnbinder implements Unbinder
	{
		@Override
		public void unbind() {
		}

		private ExerciseHistoryActivity target;
		private View backButton;

		HistoryUnbinder(final ExerciseHistoryActivity t, Finder e, Object s)
		{
			target = t;
			t.mParentView = e.findRequiredViewAsType(s, R.id.exerciseCategory, "field 'mParentView'", ExerciseParentView.class);
			t.mChildrenView =
					e.findRequiredViewAsType(s, R.id.childExercises, "field 'mChildrenView'", ExerciseChildrenView.class);
			t.mViewPager = e.findRequiredViewAsType(s, R.id.historyViewPager, "field 'mViewPager'", ViewPager.class);
			backButton = e.findRequiredView(s, R.id.historyBackButton, "method 'onBackClicked'");

			// The debouncing listener drops a click that follows another one too closely, so a
			// double tap calls onBackClicked once.
			backButton.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v)
				{
					t.onBackClicked();
				}
			});
		}
	}
}

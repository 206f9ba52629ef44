package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ClickListener;
import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseChildrenView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseParentView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the history layout's views into the activity fields, and routes the back button to
 * onBackClicked.
 */
public final class ExerciseHistoryActivity$$ViewBinder implements ViewBinder<ExerciseHistoryActivity>
{
	@Override
	public Unbinder bind(ViewFinder e, ExerciseHistoryActivity t, Object s)
	{
		return new HistoryUnbinder(t, e, s);
	}

	private static final class HistoryUnbinder implements Unbinder
	{
		private ExerciseHistoryActivity target;
		private View backButton;

		HistoryUnbinder(final ExerciseHistoryActivity t, ViewFinder e, Object s)
		{
			target = t;
			// The view IDs must match the history layout, and each field is cast to the class
			// passed in.
			t.mParentView = e.findViewAs(s, R.id.exerciseCategory, "field 'mParentView'", ExerciseParentView.class);
			t.mChildrenView =
					e.findViewAs(s, R.id.childExercises, "field 'mChildrenView'", ExerciseChildrenView.class);
			t.mViewPager = e.findViewAs(s, R.id.historyViewPager, "field 'mViewPager'", ViewPager.class);
			backButton = e.findView(s, R.id.historyBackButton, "method 'onBackClicked'");

			// The listener calls the activity directly, so finish runs on the activity that owns
			// the view.
			backButton.setOnClickListener(new ClickListener()
			{
				@Override
				public void onClick(View v)
				{
					t.onBackClicked();
				}
			});
		}
	}
}

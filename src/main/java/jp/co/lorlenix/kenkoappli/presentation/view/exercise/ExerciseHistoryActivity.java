/*
 * Weekly exercise history screen that shows a ViewPager of WeeklyHistoryFragment pages and opens
 * on a target date passed in the intent. The chosen parent and child exercise are kept in one
 * ExerciseInput. Each selection change, data load and day choice is pushed to every live fragment
 * through WeeklyHistoryFragment.getAllFragments. The target date, day index and selection survive
 * recreation through the saved state bundle. On pause the selection is also given to the
 * presenter, so onCreate can read it back from there when no bundle carries it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.model.ExerciseInput;
import app.model.ExerciseType;
import app.model.ExerciseUpdateModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseChildrenView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseParentView;
import jp.co.neofirst.kenkoappli.R;

public final class ExerciseHistoryActivity extends ExerciseBaseActivity
		implements ExerciseParentView.ExerciseSelectListener, ExerciseChildrenView.ChildSelectListener
{
	/**
	 * Starts as WALK and is changed in place rather than replaced, because the field is final.
	 */
	private final ExerciseInput exercise = new ExerciseInput(ExerciseType.WALK);
	@BindView(R.id.exerciseCategory)
	ExerciseParentView mParentView;
	@BindView(R.id.childExercises)
	ExerciseChildrenView mChildrenView;
	@BindView(R.id.historyViewPager)
	ViewPager mViewPager;
	private WeeklyHistoryPagerAdapter pagerAdapter;
	private Calendar targetDate;
	/**
	 * Day slot within the week; when derived from the target date, 0 is Sunday and 6 is Saturday.
	 */
	private int dateIndex;

	static Intent createIntent(Context context, Calendar targetDate)
	{
		Intent intent = new Intent(context, ExerciseHistoryActivity.class);
		// Stored under the same key that onCreate reads and onSaveInstanceState writes.
		intent.putExtra("TargetDate", targetDate);
		return intent;
	}

	@Override
	public void onExerciseSelected(ExerciseType exercise)
	{
		this.exercise.setParent(exercise);
		// The child list is rebuilt from the updated input before the graphs are redrawn.
		mChildrenView.setRecord(this.exercise);
		for (WeeklyHistoryFragment weeklyHistoryFragment : WeeklyHistoryFragment.getAllFragments())
		{
			weeklyHistoryFragment.refreshGraphs();
		}
	}

	@Override
	public void onChildSelected(ExerciseType child)
	{
		exercise.select(child);

		for (WeeklyHistoryFragment weeklyHistoryFragment : WeeklyHistoryFragment.getAllFragments())
		{
			weeklyHistoryFragment.refreshGraphs();
		}
	}

	@Override
	void onDataUpdated()
	{
		for (WeeklyHistoryFragment fragment : WeeklyHistoryFragment.getAllFragments())
		{
			fragment.loadData();
		}
	}

	public void selectPreviousPage()
	{
		int index = mViewPager.getCurrentItem();
		// The page stays at 0 instead of wrapping; selectNextPage likewise stops at the last page.
		if (index > 0)
		{
			mViewPager.setCurrentItem(index - 1);
		}
	}

	public void setDateIndex(int index)
	{
		dateIndex = index;

		for (WeeklyHistoryFragment fragment : WeeklyHistoryFragment.getAllFragments())
		{
			fragment.showValueForDay(dateIndex);
		}
	}

	public void selectNextPage()
	{
		int index = mViewPager.getCurrentItem();
		if (index < pagerAdapter.getCount() - 1)
		{
			mViewPager.setCurrentItem(index + 1);
		}
	}

	public void navigateWeeksAgo(int index)
	{
		Calendar date = ExerciseDates.weekStartBefore(index);
		// When records arrive in onRecordsLoaded, onDataUpdated reloads every fragment.
		loadWeekOf(date);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null)
		{
			Intent intent = getIntent();
			// Without saved state the intent extras are read instead, so the same keys serve both
			// a fresh start and a restore.
			savedInstanceState = intent.getExtras();
		}

		if (savedInstanceState != null)
		{
			targetDate = (Calendar)savedInstanceState.getSerializable("TargetDate");

			dateIndex = savedInstanceState.getInt("DateIndex", -1);
			if (dateIndex < 0)
			{
				// -1 marks a missing index, which is then taken from the target date: a Wednesday
				// gives DAY_OF_WEEK 4 and index 3. This needs TargetDate to be non-null.
				dateIndex = targetDate.get(Calendar.DAY_OF_WEEK) - 1;
			}

			ExerciseInput temp = (ExerciseInput)savedInstanceState.getSerializable("Exercise");
			if (temp == null)
			{
				// 保存データがない場合はプレゼンターから取得
				temp = presenter15.getSelection();
			}
			// Copied into the existing final input rather than assigned.
			exercise.copyFrom(temp);
		}

		setContentView(R.layout.exercise_activity_history);
		// Views are bound only after setContentView, and the listener and pager setup below need
		// the bound fields.
		ButterKnife.bind(this, this);

		mParentView.setExerciseSelectListener(this);
		mChildrenView.setChildSelectListener(this);

		FragmentManager fm = getSupportFragmentManager();

		pagerAdapter = new WeeklyHistoryPagerAdapter(fm);
		mViewPager.setAdapter(pagerAdapter);
		// Only a non-negative position is applied; otherwise the pager stays on its default page.
		int position = pagerAdapter.getPositionForDate(targetDate);
		if (position >= 0)
		{
			mViewPager.setCurrentItem(position);
		}

		ExerciseType exercise = this.exercise.getParent();
		mParentView.setSelectedExercise(exercise);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Handed over on every pause so a later onCreate without a saved selection can take it
		// from the presenter.
		presenter15.setSelection(exercise);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable("TargetDate", targetDate);
		outState.putInt("DateIndex", dateIndex);
		outState.putSerializable("Exercise", exercise);
	}

	@Override
	void onRecordUpdated(ExerciseUpdateModel result)
	{
		// noop
	}

	public ExerciseInput getExercise()
	{
		return exercise;
	}

	public int getDateIndex()
	{
		return dateIndex;
	}

	@OnClick(R.id.historyBackButton)
	void onBackClicked()
	{
		finish();
	}
}

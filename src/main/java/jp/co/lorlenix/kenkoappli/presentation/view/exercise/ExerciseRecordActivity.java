/*
 * Daily exercise record screen: a weekly date strip selects a day, and the record views show that
 * day's record from ExerciseDates. onCreate sets the allowed range from the presenter's calendar,
 * selects today and loads its week. Date and week changes load a week only when the chosen day has
 * no stored record. Records are saved through saveRecord to the presenter. An update result
 * arriving through onItemSelected reaches onRecordUpdated, which closes the input dialog, tracks
 * the screen and reloads either the whole range or just the selected day. Loaded data returns
 * through onDataUpdated into the record views and any open selection dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.model.ExerciseRecord;
import app.model.ExerciseType;
import app.model.ExerciseUpdateModel;
import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.common.security.DateUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordGenericView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsSelectionDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.RecordWeeklyView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.SelectionDialogMuscle;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.SelectionDialogSwim;
import jp.co.neofirst.kenkoappli.R;

/**
 * 運動記録画面
 */
public final class ExerciseRecordActivity extends ExerciseBaseActivity
		implements RecordWeeklyView.DateSelectListener
{
	/**
	 * Maps an updated exercise type to the screen reported for tracking; types not listed, such as
	 * WALK and WEIGHT, are not tracked.
	 */
	private static final Map<ExerciseType, ScreenNavigation> exerciseTypeMap =
			new EnumMap<>(ExerciseType.class);

	static
	{
		exerciseTypeMap.put(ExerciseType.RUNNING, ScreenNavigation.RUNNING);
		exerciseTypeMap.put(ExerciseType.CYCLING, ScreenNavigation.CYCLING);
		exerciseTypeMap.put(ExerciseType.YOGA, ScreenNavigation.YOGA);
		exerciseTypeMap.put(ExerciseType.CRAWL, ScreenNavigation.SWIMMING);
		exerciseTypeMap.put(ExerciseType.BREASTSTROKE, ScreenNavigation.SWIMMING);
		exerciseTypeMap.put(ExerciseType.BACKSTROKE, ScreenNavigation.SWIMMING);
		exerciseTypeMap.put(ExerciseType.BUTTERFLY, ScreenNavigation.SWIMMING);
		exerciseTypeMap.put(ExerciseType.CHEST, ScreenNavigation.WORKOUT);
		exerciseTypeMap.put(ExerciseType.LOWER_BODY, ScreenNavigation.WORKOUT);
		exerciseTypeMap.put(ExerciseType.BACK, ScreenNavigation.WORKOUT);
		exerciseTypeMap.put(ExerciseType.ARM, ScreenNavigation.WORKOUT);
		exerciseTypeMap.put(ExerciseType.STOMACH, ScreenNavigation.WORKOUT);
		exerciseTypeMap.put(ExerciseType.HANDGRIP, ScreenNavigation.HANDGRIP);
	}

	@BindView(R.id.sportsCalendarView)
	RecordWeeklyView mRecordWeeklyView;
	@BindView(R.id.exerciseWeightView)
	AbsRecordGenericView mWeightView;
	@BindViews({R.id.exerciseWalkView, R.id.exerciseRunningView, R.id.exerciseCyclingView, R.id.exerciseSwimmingView,
			R.id.exerciseMuscleTrainingView, R.id.exerciseYogaView, R.id.exerciseWeightView, R.id.exerciseHandGripView})
	List<AbsRecordView> mRecordViews;

	private void initCalendarRange()
	{
		// Clears every loaded record in ExerciseDates and sets its range from this calendar up to
		// today.
		Calendar date = presenter15.getCalendar();
		ExerciseDates.init(date);
	}

	private void loadSelectedWeek()
	{
		Calendar date = getSelectedDate();
		if (date != null)
		{
			loadWeekOf(date);
		}
	}

	private void notifySelectionDialogs(ExerciseRecord record)
	{
		FragmentManager fm = getSupportFragmentManager();
		// The two selection dialogs are looked up by their class simple name, the same tag
		// showDialogOnce uses. At most one of them is updated.
		AbsSelectionDialog dialog = (AbsSelectionDialog)fm.findFragmentByTag(SelectionDialogSwim.class.getSimpleName());
		if (dialog != null)
		{
			dialog.setExercise(record);
		}
		else if ((dialog = (AbsSelectionDialog)fm.findFragmentByTag(SelectionDialogMuscle.class.getSimpleName())) != null)
		{
			dialog.setExercise(record);
		}
	}

	private void updateRecordViews(Calendar date)
	{
		mRecordWeeklyView.selectDate(date);

		// Every record view receives the same record, which is null when nothing is stored for the
		// day or the day is before the range start.
		ExerciseRecord record = ExerciseDates.getExercise(date);
		for (AbsRecordView recordView : mRecordViews)
		{
			recordView.setData(record);
		}
	}

	/**
	 * 次週へ移動する場合
	 */
	@Override
	public void onNextWeek(Calendar date)
	{
		// 記録可能な範囲外の場合
		if (!ExerciseDates.isInRange(date))
		{
			return;
		}

		// 読み込み済みのデータがない場合
		if (ExerciseDates.getExercise(date) == null)
		{
			// その週のデータを取得
			if (ExerciseDates.isInRange(date))
			{
				loadWeekOf(date);
			}
		}
		// The strip moves to the next week whether or not a load was started; the loaded records
		// reach the views through onDataUpdated.
		mRecordWeeklyView.nextWeek();
	}

	@Override
	public void dispatchWarning(ScreenFeature screen)
	{
		// Open dialogs are closed first; the weight feature opens the weight view's input dialog,
		// and every other feature goes to the base handling.
		dismissDialogs();
		switch (screen)
		{
			case EXERCISE_WEIGHT:
				mWeightView.showInputDialog();
				break;

			default:
				super.dispatchWarning(screen);
				break;
		}
	}

	@Override
	void onDataUpdated()
	{
		// Nothing is redrawn until the strip has a selected day.
		Calendar date = mRecordWeeklyView.getSelectedDate();
		if (date == null)
		{
			return;
		}

		updateRecordViews(date);

		ExerciseRecord record = ExerciseDates.getExercise(date);
		if (record != null)
		{
			// Selection dialogs are updated only when the selected day has a record.
			notifySelectionDialogs(record);
		}
	}

	@Override
	void onRecordUpdated(ExerciseUpdateModel result)
	{
		// The input dialog is found by its class simple name, the same tag scheme that
		// showDialogOnce uses.
		String tag = ExerciseInputDialog.class.getSimpleName();
		DialogFragment dialog =
				(DialogFragment)getSupportFragmentManager().findFragmentByTag(tag);
		if (dialog != null)
		{
			dialog.dismiss();
		}

		ExerciseType type = result.getExercise();
		ScreenNavigation screen = exerciseTypeMap.get(type);
		if (screen != null)
		{
			presenterExtra.trackScreen(screen);
		}

		// Weight and hand grip rebuild the range and reload the selected week; every other type
		// requests just the selected day through refreshAll.
		if (type == ExerciseType.WEIGHT ||
				type == ExerciseType.HANDGRIP)
		{
			// initCalendarRange is called first, so loadSelectedWeek loads into a fresh range.
			initCalendarRange();
			loadSelectedWeek();
		}
		else
		{
			refreshAll();
		}

		// 体重の場合は再読み込み
		if (type == ExerciseType.WEIGHT)
		{
			presenter15.reloadProfile();
		}
	}

	public void showDialogOnce(DialogFragment dialog)
	{
		Class clazz = dialog.getClass();
		// The tag is the class simple name, so while a dialog of one class is attached another of
		// that class is not shown; two quick taps on the swim choice open a single
		// SelectionDialogSwim.
		String tag = clazz.getSimpleName();

		FragmentManager fm = getSupportFragmentManager();

		Object tmp = fm.findFragmentByTag(tag);
		if (tmp == null)
		{
			dialog.show(fm, tag);
		}
	}

	public void showSelectionDialog(ExerciseType type)
	{
		if (type == null)
		{
			return;
		}

		Calendar date = getSelectedDate();
		DialogFragment dialog = null;
		// Only SWIM and MUSCLE_TRAINING have a dialog; other types leave dialog null, and nothing
		// is shown.
		switch (type)
		{
			case SWIM:
				dialog = SelectionDialogSwim.newInstance(date);
				break;

			case MUSCLE_TRAINING:
				dialog = SelectionDialogMuscle.newInstance(date);
				break;
		}

		if (dialog != null)
		{
			showDialogOnce(dialog);
		}
	}

	public void refreshAll()
	{
		Calendar date = getSelectedDate();
		if (date != null)
		{
			// A one-day range reloads only the selected day, clamped like any other request.
			requestRange(date, date);
		}
	}

	public void saveRecord(String strDate, ExerciseType type, float measure)
	{
		// Only weight is range-checked: a value above 300 shows an error and is not sent, while
		// exactly 300 is accepted.
		if (type == ExerciseType.WEIGHT && measure > 300.0f)
		{
			// 体重が300kgを超える場合はエラー表示
			showDialogByResId(R.string.LT0006, R.string.exercise_weight_validation_error);
			return;
		}

		ExerciseUpdateModel model = new ExerciseUpdateModel(strDate, type, measure);
		presenter15.setFilter(model);
	}

	@OnClick(R.id.exerciseBackButton)
	void onBackClicked()
	{
		finish();
	}

	@Override
	public void onDateSelected(Calendar result)
	{
		Calendar date = result;
		// Days outside the allowed range are ignored, and the views keep their current content.
		if (!ExerciseDates.isInRange(date))
		{
			return;
		}

		// The views are filled at once from stored data; a missing record starts a week load,
		// whose result redraws them through onDataUpdated.
		updateRecordViews(date);

		if (ExerciseDates.getExercise(date) == null)
		{
			loadWeekOf(date);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The range must be set before loadWeekOf below, which clamps against it.
		initCalendarRange();
		setContentView(R.layout.exercise_activity_record);
		ButterKnife.bind(this, this);

		mRecordWeeklyView.setDateSelectListener(this);
		// The strip selects today, and then the week holding today is loaded.
		Calendar today = DateUtils.today();
		mRecordWeeklyView.selectDate(today);

		Calendar date = DateUtils.today();
		loadWeekOf(date);

		presenterExtra.trackScreen(ScreenNavigation.EXERCISE_RECORD);
	}

	@OnClick(R.id.exerciseHistoryButton)
	void onHistoryClicked()
	{
		// The selected day becomes the history screen's target date, which that screen needs to be
		// non-null to work out its day index.
		startActivity(ExerciseHistoryActivity.createIntent(this, mRecordWeeklyView.getSelectedDate()));
	}

	@Override
	public void onPreviousWeek(Calendar date)
	{
		// 記録可能な範囲外の場合
		if (!ExerciseDates.isInRange(date))
		{
			return;
		}

		// 読み込み済みのデータがない場合
		if (ExerciseDates.getExercise(date) == null)
		{
			// その週のデータを取得
			if (ExerciseDates.isInRange(date))
			{
				loadWeekOf(date);
			}
		}
		mRecordWeeklyView.previousWeek();
	}

	public Calendar getSelectedDate()
	{
		return mRecordWeeklyView.getSelectedDate();
	}

	public void showWeightDialog()
	{
		// Goes through the base showPopup with EXERCISE_WEIGHT, the same feature that
		// dispatchWarning answers by opening the weight input dialog.
		showPopup(ScreenFeature.EXERCISE_WEIGHT);
	}
}

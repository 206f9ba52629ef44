/*
 * Shows five muscle regions of the muscle training record, and each region is enabled only when
 * its recorded value is above zero. Unlike the cycling, running and hand grip views, a tap here
 * opens the selection dialog for MUSCLE_TRAINING instead of the input dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseType;

public final class RecordMuscleTrainingView extends AbsRecordView {
    @BindView(R.id.muscleChest)
    View mChestView;

    @BindView(R.id.muscleLowerBody)
    View mLowerBodyView;

    @BindView(R.id.muscleBack)
    View mBackView;

    @BindView(R.id.muscleArm)
    View mArmView;

    @BindView(R.id.muscleStomach)
    View mStomachView;


    public RecordMuscleTrainingView(Context context, AttributeSet attr) {
        super(context, attr);
        setOnClickListener(this::onRecordClicked);
    }

    @Override
    int getInnerLayout() {
        // The layout handed to the base class must contain the five muscle ids bound above.
        return R.layout.exercise_layout_muscle_training;
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.MUSCLE_TRAINING;
    }

    private void openRecordScreen() {
        // The cast throws if this view sits in any activity other than ExerciseRecordActivity.
        ExerciseRecordActivity activity = (ExerciseRecordActivity) getActivity();
        activity.showSelectionDialog(ExerciseType.MUSCLE_TRAINING);
    }

    @Override
    public void onDataChanged() {
        if (data == null) {
            // No data disables every region.
            mChestView.setEnabled(false);
            mLowerBodyView.setEnabled(false);
            mBackView.setEnabled(false);
            mArmView.setEnabled(false);
            mStomachView.setEnabled(false);
        } else {
            float chest = data.getValue(ExerciseType.CHEST);
            float lowerBody = data.getValue(ExerciseType.LOWER_BODY);
            float back = data.getValue(ExerciseType.BACK);
            float arm = data.getValue(ExerciseType.ARM);
            float stomach = data.getValue(ExerciseType.STOMACH);

            // A region is enabled only for a value above zero: chest at 0 and arm at 12 leave
            // chest disabled and arm enabled.
            mChestView.setEnabled(chest > 0);
            mLowerBodyView.setEnabled(lowerBody > 0);
            mBackView.setEnabled(back > 0);
            mArmView.setEnabled(arm > 0);
            mStomachView.setEnabled(stomach > 0);
        }
    }

    private void onRecordClicked(View view) {
        openRecordScreen();
    }
}

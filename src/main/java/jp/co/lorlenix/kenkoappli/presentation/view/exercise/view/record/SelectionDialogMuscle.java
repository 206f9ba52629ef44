/*
 * Muscle-training dialog that shows a value for each of five muscle groups. Tapping a group opens
 * a value dialog for that group under MUSCLE_TRAINING. One id-to-type table drives both the click
 * dispatch and the listener registration, so a new group needs an entry there plus a bound view.
 * The base dialog's total value and unit are hidden here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseType;

/**
 * 筋トレ設定ダイアログ
 * 胸・腕・背中・腹筋・足
 * の設定
 */
public final class SelectionDialogMuscle
        extends AbsSelectionDialog {
    /**
     * Keys are view ids from the muscle-training layout. Lookups of any other id return null.
     */
    private static final SparseArray<ExerciseType> EXERCISE_BY_ID;

    static {
        EXERCISE_BY_ID = new SparseArray<>();
        EXERCISE_BY_ID.put(R.id.exerciseBreast, ExerciseType.CHEST);
        EXERCISE_BY_ID.put(R.id.exerciseLowerBody, ExerciseType.LOWER_BODY);
        EXERCISE_BY_ID.put(R.id.exerciseBack, ExerciseType.BACK);
        EXERCISE_BY_ID.put(R.id.exerciseArm, ExerciseType.ARM);
        EXERCISE_BY_ID.put(R.id.exerciseStomach, ExerciseType.STOMACH);
    }


    @BindView(R.id.exerciseBreast)
    ChildExerciseItemView mBreastView;
    @BindView(R.id.exerciseLowerBody)
    ChildExerciseItemView mLowerBodyView;
    @BindView(R.id.exerciseBack)
    ChildExerciseItemView mBackView;
    @BindView(R.id.exerciseArm)
    ChildExerciseItemView mArmView;
    @BindView(R.id.exerciseStomach)
    ChildExerciseItemView mStomachView;


    /**
     * The framework recreates fragments through a public no-argument constructor, so the date
     * travels in the arguments bundle instead of a constructor parameter.
     */
    public SelectionDialogMuscle() {
    }


    public static DialogFragment newInstance(Calendar seleced) {
        Bundle args = new Bundle();
        // The date is stored as a Serializable under the key "SelectedDate".
        args.putSerializable("SelectedDate", seleced);
        SelectionDialogMuscle instance = new SelectionDialogMuscle();
        instance.setArguments(args);
        return instance;
    }


    private void onItemClicked(View view) {
        final int id = view.getId();
        final ExerciseType exercise = EXERCISE_BY_ID.get(id);
        // Views not in the table map to null and are ignored.
        if (exercise != null) {
            showValueDialog(ExerciseType.MUSCLE_TRAINING, exercise);
        }
    }


    @Override
    void onExerciseChanged() {
        // With no record set, nothing is written, so the items keep the values they already
        // showed.
        if (selectedExercise == null) {
            return;
        }

        final float breast = selectedExercise.getValue(ExerciseType.CHEST);
        final float lowerBody = selectedExercise.getValue(ExerciseType.LOWER_BODY);
        final float back = selectedExercise.getValue(ExerciseType.BACK);
        final float arm = selectedExercise.getValue(ExerciseType.ARM);
        final float stomach = selectedExercise.getValue(ExerciseType.STOMACH);

        // 各項目の情報を入れる
        mBreastView.setValue(breast);
        mLowerBodyView.setValue(lowerBody);
        mBackView.setValue(back);
        mArmView.setValue(arm);
        mStomachView.setValue(stomach);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 合計に当たるものは非表示にする
        mValueView.setVisibility(View.INVISIBLE);
        mUnitview.setVisibility(View.INVISIBLE);

        // One listener is shared by all five items and dispatches by view id.
        final SelectionDialogMuscle self = this;
        View.OnClickListener listener =  v -> self.onItemClicked(v);
        final Dialog dialog = getDialog();


        for (int i = 0, size = EXERCISE_BY_ID.size(); i < size; i++) {
            // Views are found in the dialog, which exists by this stage of the lifecycle. An id
            // missing from the layout would give null and throw on setOnClickListener.
            View view = dialog.findViewById(EXERCISE_BY_ID.keyAt(i));
            view.setOnClickListener(listener);
        }
    }

    @Override
    int getSportIconResId() {
        return R.drawable.excercise_dialog_training;
    }


    @Override
    int getTopIconResId() {
        return R.drawable.excercise_dialog_icon_traning;
    }

    @Override
    int getSportNameResId() {
        return R.string.exercise_muscle_training;
    }

    @Override
    int getSelectionLayout() {
        return R.layout.exercise_layout_muscle_training_selection;
    }
}

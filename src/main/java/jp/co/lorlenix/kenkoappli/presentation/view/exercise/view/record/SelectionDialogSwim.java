/*
 * Swimming dialog that shows the total swim value in metres and a value for each of four strokes.
 * Tapping a stroke opens a value dialog for it under SWIM. An id-to-type table drives both
 * listener registration and click dispatch. Unlike the muscle dialog, the total and its unit stay
 * visible.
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
 * 水泳設定ダイアログ
 * クロール・背泳ぎ・平泳ぎ・バタフライ
 * の設定をあつかう
 */
public final class SelectionDialogSwim
    extends AbsSelectionDialog {
    /**
     * Maps stroke view ids to their exercise types. Both onActivityCreated and onItemClicked read
     * it.
     */
    private static final SparseArray<ExerciseType> EXERCISE_BY_ID;

    static {
        EXERCISE_BY_ID = new SparseArray<>();
        EXERCISE_BY_ID.put(R.id.exerciseCrawl, ExerciseType.CRAWL);
        EXERCISE_BY_ID.put(R.id.exerciseBreaststroke, ExerciseType.BREASTSTROKE);
        EXERCISE_BY_ID.put(R.id.exerciseBackstroke, ExerciseType.BACKSTROKE);
        EXERCISE_BY_ID.put(R.id.exerciseButterfly, ExerciseType.BUTTERFLY);
    }

    @BindView(R.id.exerciseCrawl)
    ChildExerciseItemView mCrawlView;
    @BindView(R.id.exerciseBreaststroke)
    ChildExerciseItemView mBreaststrokeView;
    @BindView(R.id.exerciseBackstroke)
    ChildExerciseItemView mBackstrokeView;
    @BindView(R.id.exerciseButterfly)
    ChildExerciseItemView mButterflyView;

    public SelectionDialogSwim() {
    }


    /**
     * The date goes into the arguments under "SelectedDate"; the public no-argument constructor
     * lets the framework recreate the fragment with them.
     */
    public static DialogFragment newInstance(Calendar seleced) {
        Bundle args = new Bundle();
        args.putSerializable("SelectedDate", seleced);
        SelectionDialogSwim instance = new SelectionDialogSwim();
        instance.setArguments(args);
        return instance;
    }


    private void onItemClicked(View view) {
        final int id = view.getId();
        final ExerciseType exercise = EXERCISE_BY_ID.get(id);
        // Ids outside the table map to null and are ignored.
        if (exercise != null) {
            showValueDialog(ExerciseType.SWIM, exercise);
        }
    }


    @Override
    void onExerciseChanged() {
        // Without a record, the total and the stroke items keep their previous text.
        if (selectedExercise == null) {
            return;
        }

        // The total is truncated to an int and grouped using the default locale, so 1500.7 becomes
        // "1,500".
        String total = String.format("%,d", (int) selectedExercise.getValue(ExerciseType.SWIM));
        mValueView.setText(total);

        final float crawl = selectedExercise.getValue(ExerciseType.CRAWL);
        final float breaststroke = selectedExercise.getValue(ExerciseType.BREASTSTROKE);
        final float backstroke = selectedExercise.getValue(ExerciseType.BACKSTROKE);
        final float butterfly = selectedExercise.getValue(ExerciseType.BUTTERFLY);


        // 各項目の情報を入れる
        mCrawlView.setValue(crawl);
        mBreaststrokeView.setValue(breaststroke);
        mBackstrokeView.setValue(backstroke);
        mButterflyView.setValue(butterfly);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The base unit label is switched to metres to match the total shown above.
        mUnitview.setText(R.string.unit_meter);

        final SelectionDialogSwim self = this;
        View.OnClickListener listener =  v -> self.onItemClicked(v);
        final Dialog dialog = getDialog();


        // Registers the shared listener on each stroke view found in the dialog. A missing id
        // would give null here and throw.
        for (int i = 0, size = EXERCISE_BY_ID.size(); i < size; i++) {
            View view = dialog.findViewById(EXERCISE_BY_ID.keyAt(i));
            view.setOnClickListener(listener);
        }
    }

    @Override
    int getSportIconResId() {
        return R.drawable.excercise_dialog_swimming;
    }


    @Override
    int getTopIconResId() {
        return R.drawable.excercise_dialog_icon_swimming;
    }

    @Override
    int getSportNameResId() {
        return R.string.exercise_swim;
    }

    @Override
    int getSelectionLayout() {
        return R.layout.exercise_layout_swimming_selection;
    }
}

/*
 * Unlike the cycling or running views, this view sets no click listener of its own. The achieved
 * mark uses the crown icon it returns to the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jp.co.neofirst.kenkoappli.R;

import app.model.ExerciseType;

/**
 * Walk exercise view.
 * Shows the step count and an achieved mark once the objective is reached.
 */
public final class RecordWalkView extends AbsRecordGenericView {
    public RecordWalkView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected int getAchievedIconResId() {
        return R.drawable.excercise_list_icon_crown;
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.WALK;
    }

    @Override
    public void onDataChanged() {
        if (data == null) {
            mValueView.setText(null);
            mAchievedMark.setVisibility(View.INVISIBLE);
        } else {
            float steps = data.getValue(ExerciseType.WALK);
            int objective = data.getClampedObjective();

            String stepsText = String.format("%,d", (int) steps);
            mValueView.setText(stepsText);

            // The mark shows only for a positive objective that the steps meet or exceed. With an
            // objective of 8000, 8000 steps shows it and 7999 hides it, and an objective of 0
            // always hides it.
            if (objective > 0 && steps >= objective) {
                mAchievedMark.setVisibility(View.VISIBLE);
            } else {
                mAchievedMark.setVisibility(View.INVISIBLE);
            }
        }
    }
}

/*
 * Record row for yoga that shows the recorded time as a whole number and opens the shared input
 * dialog when tapped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.model.ExerciseType;

/**
 * ヨガ
 */
public final class RecordYogaView
    extends AbsRecordGenericView {
    public RecordYogaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecordYogaView self = this;
        setOnClickListener(v -> self.onYogaClicked(v));
    }

    @Override
    public void onDataChanged() {
        if (data == null) {
            mValueView.setText(null);
        } else {
            // The cast truncates rather than rounds, so 29.9 shows as "29".
            final int time = (int) data.getValue(ExerciseType.YOGA);
            final String value = Integer.toString(time);
            mValueView.setText(value);
        }
    }

    private void onYogaClicked(View view) {
        showInputDialog();
    }



    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.YOGA;
    }
}

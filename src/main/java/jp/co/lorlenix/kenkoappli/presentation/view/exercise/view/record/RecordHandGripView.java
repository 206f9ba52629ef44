/*
 * Shows the recorded hand grip value to one decimal place, and a tap on the view opens the hand
 * grip input dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.model.ExerciseType;

public final class RecordHandGripView extends AbsRecordGenericView {
    public RecordHandGripView(Context context, AttributeSet attr) {
        super(context, attr);

        setOnClickListener(this::onRecordClicked);
    }

    @Override
    public void onDataChanged() {
        if (data == null) {
            // With no data the value text is emptied.
            mValueView.setText(null);
        } else {
            float value = data.getValue(ExerciseType.HANDGRIP);
            // Uses the default locale's decimal mark; for example, 35 shows as 35.0 with a dot
            // separator.
            String text = String.format("%.1f", value);
            mValueView.setText(text);
        }
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.HANDGRIP;
    }

    private void onRecordClicked(View view) {
        showInputDialog();
    }
}

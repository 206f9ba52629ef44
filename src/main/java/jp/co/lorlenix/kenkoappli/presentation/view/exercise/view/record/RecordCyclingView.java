/*
 * Shows the recorded cycling value with one decimal place and opens the cycling input dialog when
 * tapped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.model.ExerciseType;

public final class RecordCyclingView extends AbsRecordGenericView {
    public RecordCyclingView(Context context, AttributeSet attr) {
        super(context, attr);

        setOnClickListener(this::onRecordClicked);
    }

    @Override
    public void onDataChanged() {
        if (data == null) {
            // Missing data clears the text instead of showing 0.0.
            mValueView.setText(null);
        } else {
            float value = data.getValue(ExerciseType.CYCLING);
            // Formats with the default locale, so a value of 12 shows as 12.0 or 12,0 depending on
            // that locale.
            String text = String.format("%.1f", value);
            mValueView.setText(text);
        }
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.CYCLING;
    }

    private void onRecordClicked(View view) {
        showInputDialog();
    }
}

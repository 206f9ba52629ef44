/*
 * Shows the swim distance as a grouped whole number, and a tap opens the selection dialog for SWIM
 * instead of an input dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;

import app.model.ExerciseType;

public final class RecordSwimmingView extends AbsRecordGenericView {
    public RecordSwimmingView(Context context, AttributeSet attr) {
        super(context, attr);

        setOnClickListener(this::onRecordClicked);
    }

    private void openRecordScreen() {
        // The host activity must be ExerciseRecordActivity for this cast to succeed.
        ExerciseRecordActivity activity = (ExerciseRecordActivity) getActivity();
        activity.showSelectionDialog(ExerciseType.SWIM);
    }

    @Override
    public void onDataChanged() {
        if (data == null) {
            mValueView.setText(null);
        } else {
            float distance = data.getValue(ExerciseType.SWIM);
            // The cast truncates the value and %,d adds the default locale's grouping, so 1500.7
            // shows as 1,500 where commas group digits.
            String distanceText = String.format("%,d", (int) distance);
            mValueView.setText(distanceText);
        }
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.SWIM;
    }

    private void onRecordClicked(View view) {
        openRecordScreen();
    }
}

/*
 * Record row for body weight that shows BMI next to the weight and opens the host activity's
 * weight dialog when tapped. The BMI label is looked up once inflation finishes, and onDataChanged
 * fills both labels from the same data object.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

import app.model.ExerciseType;

/**
 * 体重用項目ビュー
 * <p>
 * 体重と同時にBMIの値も表示する。
 */
public final class RecordWeightView
    extends AbsRecordGenericView {
    private TextView bmiView;

    public RecordWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecordWeightView self = this;
        setOnClickListener(v -> self.onWeightClicked(v));
    }

    /**
     * 押下イベントの監視
     * @param view
     */
    private void onWeightClicked(View view) {
        // Any host that is not an ExerciseRecordActivity throws ClassCastException here. A null
        // lookup result leaves the tap without effect.
        ExerciseRecordActivity parent = (ExerciseRecordActivity) ResourceUtils.findActivity(this);
        if (parent == null) {
            return;
        }


        parent.showWeightDialog();
    }


    @Override
    public void onDataChanged() {
        // Both labels are cleared when no record is set. Otherwise both values get one decimal:
        // weight 62.0 and BMI 21.47 give "62.0" and " (BMI21.5)". The default locale decides the
        // decimal separator.
        if (data == null) {
            mValueView.setText(null);
            bmiView.setText(null);
        } else {
            final float weightValue = data.getValue(ExerciseType.WEIGHT);
            final float bmiValue = data.getValue(ExerciseType.BMI);
            String valueText = String.format("%.1f", weightValue);
            String bmiText = String.format(" (BMI%.1f)", bmiValue);
            mValueView.setText(valueText);
            bmiView.setText(bmiText);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bmiView is assigned only here, so onDataChanged depends on inflation having finished
        // first. The BMI label is made visible because this row displays it.
        bmiView = findViewById(R.id.recordBmiValue);
        bmiView.setVisibility(VISIBLE);
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.WEIGHT;
    }
}

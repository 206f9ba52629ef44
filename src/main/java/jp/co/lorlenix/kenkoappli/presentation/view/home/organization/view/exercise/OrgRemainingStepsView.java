/*
 * Value tile for the steps still needed to reach the objective in a StepCalorieModel. Once the
 * steps reach the objective, it replaces the number with an achievement image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import jp.co.neofirst.kenkoappli.R;

import app.model.StepCalorieModel;

public final class OrgRemainingStepsView extends AbsOrgValueView {

    private static final String TAG = OrgRemainingStepsView.class.getSimpleName();

    @BindView(R.id.orgValueGroup)
    View mValueGroup;

    @BindView(R.id.orgValueAchievedImage)
    View mAchieveImage;

    public OrgRemainingStepsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mTitleView.setText(R.string.org_sports_remaining_steps);
        mUnitView.setText(R.string.org_sports_unit_steps);
        resetValue();
    }

    @Override
    void setData(final StepCalorieModel model) {
        // Each call starts from the number-showing state, so an earlier achievement image does not
        // linger.
        mValueGroup.setVisibility(View.VISIBLE);
        mAchieveImage.setVisibility(View.INVISIBLE);

        final Integer steps = model.getStep();
        final Integer objective = model.getObjectiveValue();

        // The Integers are unboxed here, so a null step or objective throws; when both are zero
        // the tile treats it as having no data and shows hyphens.
        final boolean isAllZero = steps == 0 && objective == 0;
        if (isAllZero) {
            resetValue();
            return;
        }

        // For example, objective 8000 and steps 5500 show 2500, while steps of 8000 or more hide
        // the number and show the image.
        final int value = objective - steps;

        if (value > 0) {
            setValue(value);
        } else {
            mValueGroup.setVisibility(View.INVISIBLE);
            mAchieveImage.setVisibility(View.VISIBLE);
        }

        mValueGroup.requestLayout();
    }
}

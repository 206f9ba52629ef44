/*
 * Shows today's step count in an organization value tile with fixed title and unit labels,
 * starting at zero and then updated from each StepCalorieModel passed to setData.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.StepCalorieModel;

public final class OrgTodaysStepsView extends AbsOrgValueView {
    public OrgTodaysStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView.setText(R.string.org_sports_todays_steps);
        mUnitView.setText(R.string.org_sports_unit_steps);
        setValue(0);
    }

    @Override
    void setData(StepCalorieModel data) {
        Integer step = data.getStep();
        Integer objective = data.getObjectiveValue();
        // Resets only when both step and objective are zero; a record with 0 steps but an
        // objective of 8000 still shows 0 through setValue.
        if (step == 0 && objective == 0) {
            resetValue();
        } else {
            setValue(step);
        }
    }
}

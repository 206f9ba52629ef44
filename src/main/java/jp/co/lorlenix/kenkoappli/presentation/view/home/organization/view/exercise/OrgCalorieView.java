/*
 * Value tile for calories burned. It styles the shared title as a white 13sp button, shows the
 * calorie unit, and fills the digits from a StepCalorieModel. Tapping the title asks the hosting
 * BaseActivity to show calorie information.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;
import app.common.session.BaseActivity;
import app.model.StepCalorieModel;

public final class OrgCalorieView extends AbsOrgValueView {

    public OrgCalorieView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mTitleView.setText(R.string.org_sports_consumed_calorie);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(13f);
        mTitleView.setBackgroundResource(R.drawable.selector_org_calorie_button);
        mUnitView.setText(R.string.org_sports_unit_calorie);
        // Starts at 0 so the tile shows a number before any model arrives.
        setValue(0);
    }

    @Override
    void setData(final StepCalorieModel model) {
        setValue((int) model.getCalorie());
    }

    @OnClick(R.id.orgStepValueTitle)
    void onCalorieClicked() {
        // The view must sit inside a BaseActivity, because this cast throws otherwise.
        final BaseActivity act = (BaseActivity) ResourceUtils.getActivity(this);
        act.showCalorieInfo();
    }
}

/*
 * Base class for the exercise page's value tiles. It inflates a shared layout that holds a title,
 * a BitmapDigitsView and a unit label, and it binds them with ButterKnife. Subclasses set the
 * title and unit texts in their constructors and turn a StepCalorieModel into a number in setData.
 * They show that number through setValue or show hyphens through resetValue.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

import app.model.StepCalorieModel;

public abstract class AbsOrgValueView extends FrameLayout {

    @BindView(R.id.orgStepValueTitle)
    TextView mTitleView;

    @BindView(R.id.orgValueView)
    BitmapDigitsView mValueView;

    @BindView(R.id.orgUnitView)
    TextView mUnitView;

    protected AbsOrgValueView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view itself, so binding has to follow it, and subclass
        // constructors can use the fields only after super returns.
        View view = inflate(context, R.layout.organization_view_steps_calorie_value, this);
        ButterKnife.bind(this, view);
    }

    final void resetValue() {
        mValueView.showHyphens();
    }

    final void setValue(int value) {
        mValueView.setValue(value);
    }

    abstract void setData(StepCalorieModel model);
}

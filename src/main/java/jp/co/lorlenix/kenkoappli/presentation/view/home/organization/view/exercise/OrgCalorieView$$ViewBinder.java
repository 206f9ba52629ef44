/*
 * Extends the AbsOrgValueView binder for OrgCalorieView. After super fills the title, digits and
 * unit fields, it puts a debounced click listener on the title view that calls onCalorieClicked,
 * so the title also works as the button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrgCalorieView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgCalorieView> {
    @Override
    public Unbinder bind(final Finder finder, final OrgCalorieView target, final Object source) {
        return new OrgCalorieViewUnbinder(target, finder, source);
    }

    private static final class OrgCalorieViewUnbinder extends AbsOrgValueViewUnbinder<OrgCalorieView> {
        private View calorieClickView;

        OrgCalorieViewUnbinder(final OrgCalorieView target, final Finder finder, final Object source) {
            super(target, finder, source);

            // This is the same id as mTitleView, which super has already looked up; this second
            // lookup only attaches the click handler.
            calorieClickView = finder.findRequiredView(source, R.id.orgStepValueTitle, "method 'onCalorieClicked'");
            calorieClickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clicked) {
                    target.onCalorieClicked();
                }
            });
        }
    }
}

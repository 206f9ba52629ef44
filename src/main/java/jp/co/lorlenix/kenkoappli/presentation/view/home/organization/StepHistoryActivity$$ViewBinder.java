/*
 * Binds StepHistoryActivity's views. It sets mViewPager from the orgPastStepViewPager view and
 * routes taps on orgPastStepsBack to onBackClicked through a debouncing listener. bind returns an
 * Unbinder that keeps the target and the back view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class StepHistoryActivity$$ViewBinder implements ViewBinder<StepHistoryActivity> {
    private static final class BindingUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private StepHistoryActivity activity;
        private View backButton;

        BindingUnbinder(StepHistoryActivity target, Finder finder, Object view) {
            this.activity = target;
            // The findRequired calls throw when the id is missing from the inflated layout, so
            // both views must be present in it.
            target.mViewPager = finder.findRequiredViewAsType(view, R.id.orgPastStepViewPager, "field 'mViewPager'", ViewPager.class);
            View backView = finder.findRequiredView(view, R.id.orgPastStepsBack, "method 'onBackClicked'");
            this.backButton = backView;
            // DebouncingOnClickListener blocks further clicks until the main thread re-enables
            // them, so a quick double tap calls onBackClicked once.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBackClicked();
                }
            });
        }
    }

    @Override
    public Unbinder bind(Finder finder, StepHistoryActivity target, Object view) {
        return new BindingUnbinder(target, finder, view);
    }
}

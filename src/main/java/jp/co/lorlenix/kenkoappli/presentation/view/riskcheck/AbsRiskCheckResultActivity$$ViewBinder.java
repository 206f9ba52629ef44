/*
 * Connects the views of the shared risk check result layout to a result activity or any subclass
 * of it. Five display views are looked up in the given source and written into the activity's
 * fields, and the back and help buttons get click listeners that call the activity's handlers.
 * bind is the entry point, and all the work happens in the unbinder's constructor, so the fields
 * are set as soon as bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

/**
 * Generic over subclasses, so one binder serves every result activity built on the shared layout.
 */
public class AbsRiskCheckResultActivity$$ViewBinder<T extends AbsRiskCheckResultActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ResultViewUnbinder<>(target, finder, source);
    }

    protected  static class ResultViewUnbinder<T extends AbsRiskCheckResultActivity> implements Unbinder{
        @Override
        public void unbind() {
        }

        protected T target;

        private View helpButton;
        private View backButton;

        /**
         * Each required lookup throws with the quoted description when its id is absent from
         * source, so the layout must contain all seven ids.
         */
        protected ResultViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mAgeView = finder.findRequiredViewAsType(source, R.id.riskCheckResultAge, "field 'mAgeView'", TextView.class);
            target.mGenderView = finder.findRequiredViewAsType(source, R.id.riskCheckResultGender, "field 'mGenderView'", TextView.class);
            target.mGraphLayout = finder.findRequiredViewAsType(source, R.id.graphLayout, "field 'mGraphLayout'", RiskCheckGraphLayout.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.riskCheckTitle, "field 'mTitleView'", TextView.class);
            target.mBottomButton = finder.findRequiredViewAsType(source, R.id.checkResultBottomButton, "field 'mBottomButton'", TextView.class);
            backButton = finder.findRequiredView(source, R.id.riskCheckBackButton, "method 'onBackClicked'");
            // The debouncing listener ignores a repeat click that arrives before the previous one
            // has settled, so one quick double tap cannot close the screen twice.
            backButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackClicked();
                }
            });

            helpButton = finder.findRequiredView(source, R.id.riskCheckHelpButton, "method 'onHelpClicked'");
            helpButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onHelpClicked();
                }
            });
        }
    }
}

package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ClickListener;
import binding.TargetBinder;
import binding.ViewFinder;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

public class AbsRiskCheckResultActivity$$ViewBinder<T extends AbsRiskCheckResultActivity> implements TargetBinder<T> {

    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        // A new unbinder is made for each bind; its constructor does all view lookups and listener
        // setup.
        return new ResultViewUnbinder<>(target, finder, source);
    }

    protected  static class ResultViewUnbinder<T extends AbsRiskCheckResultActivity> implements Unbinder{
        protected T target;

        private View helpButton;
        private View backButton;

        /**
         * Each id must exist in the layout set by setupLayout, because every field and both
         * buttons are looked up here.
         */
        protected ResultViewUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            target.mAgeView = finder.findViewAsType(source, R.id.riskCheckResultAge, "field 'mAgeView'", TextView.class);
            target.mGenderView = finder.findViewAsType(source, R.id.riskCheckResultGender, "field 'mGenderView'", TextView.class);
            target.mGraphLayout = finder.findViewAsType(source, R.id.graphLayout, "field 'mGraphLayout'", RiskCheckGraphLayout.class);
            target.mTitleView = finder.findViewAsType(source, R.id.riskCheckTitle, "field 'mTitleView'", TextView.class);
            target.mBottomButton = finder.findViewAsType(source, R.id.checkResultBottomButton, "field 'mBottomButton'", TextView.class);
            // Click handlers call the package-private onBackClicked and onHelpClicked, so this
            // binder must stay in the same package as the activity.
            backButton = finder.findView(source, R.id.riskCheckBackButton, "method 'onBackClicked'");
            backButton.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackClicked();
                }
            });

            helpButton = finder.findView(source, R.id.riskCheckHelpButton, "method 'onHelpClicked'");
            helpButton.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onHelpClicked();
                }
            });
        }
    }
}

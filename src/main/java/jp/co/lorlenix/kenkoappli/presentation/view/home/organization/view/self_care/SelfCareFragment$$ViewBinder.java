/*
 * Wires SelfCareFragment to its layout. For each of seven menu ids it looks up the required view,
 * stores it in the fragment field where one exists, and attaches a debouncing click listener that
 * calls the matching fragment handler. The advice and risk-check views are cast to their custom
 * menu types, and the others stay plain Views. The BMI check view gets only a listener and no
 * fragment field. The binding keeps references to the target and to all seven views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class SelfCareFragment$$ViewBinder implements ViewBinder<SelfCareFragment> {
    @Override
    public Unbinder bind(Finder finder, final SelfCareFragment target, Object source) {
        return new SelfCareFragmentBinding(target, finder, source);
    }

    private static final class SelfCareFragmentBinding implements Unbinder {
        @Override
        public void unbind() {
        }

        private SelfCareFragment target;
        private View adviceView;
        private View riskCheckView;
        private View noSmokingView;
        private View stressCheckView;
        private View brainTranerView;
        private View reperoView;
        private View bmiCheckView;

        SelfCareFragmentBinding(final SelfCareFragment target, Finder finder, Object source) {
            this.target = target;
            // The quoted description goes into the error raised when the id is missing, naming
            // both the field and the handler that depend on it.
            View adviceMenuView = finder.findRequiredView(source, R.id.orgAdvice, "field 'mAdviceMenuView' and method 'onAdviceClicked'");
            // castView fails if the view at orgAdvice is not an AdviceMenuView, so the layout must
            // declare that custom type.
            target.mAdviceMenuView = (AdviceMenuView) finder.castView(adviceMenuView, R.id.orgAdvice, "field 'mAdviceMenuView'");
            this.adviceView = adviceMenuView;
            // DebouncingOnClickListener ignores further taps until the current click has been
            // handled, so a quick double tap triggers the handler once.
            this.adviceView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAdviceClicked();
                }
            });

            // v2 is reused for each remaining lookup, and each found view is copied into its
            // fields before the next lookup overwrites it.
            View v2 = finder.findRequiredView(source, R.id.orgRiskCheck, "field 'mRiskCheckMenuView' and method 'onRiskCheckClicked'");
            target.mRiskCheckMenuView = (RiskCheckMenuView) finder.castView(v2, R.id.orgRiskCheck, "field 'mRiskCheckMenuView'");
            this.riskCheckView = v2;

            this.riskCheckView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onRiskCheckClicked();
                }
            });

            // Plain View fields take the found view without a cast.
            v2 = finder.findRequiredView(source, R.id.orgNoSmoking, "field 'mNoSmokingView' and method 'onNoSmokingClicked'");
            target.mNoSmokingView = v2;
            this.noSmokingView = v2;

            this.noSmokingView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onNoSmokingClicked();
                }
            });

            v2 = finder.findRequiredView(source, R.id.orgStressCheck, "field 'mStressCheckView' and method 'onStressCheckClicked'");
            target.mStressCheckView = v2;
            this.stressCheckView = v2;
            this.stressCheckView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onStressCheckClicked();
                }
            });

            v2 = finder.findRequiredView(source, R.id.orgBrainTrainer, "field 'mBrainTraner' and method 'onBrainTranerClicked'");
            target.mBrainTraner = v2;
            this.brainTranerView = v2;


            this.brainTranerView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBrainTranerClicked();
                }
            });

            v2 = finder.findRequiredView(source, R.id.orgRepero, "field 'mRepero' and method 'onReperoClicked'");
            target.mRepero = v2;
            this.reperoView = v2;
            this.reperoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onReperoClicked();
                }
            });
            // orgBmiCheck has no fragment field, so only the handler depends on it and its
            // description names just the method.
            this.bmiCheckView = finder.findRequiredView(source, R.id.orgBmiCheck, "method 'onBmiCheckClicked'");
            this.bmiCheckView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBmiCheckClicked();
                }
            });
        }
    }
}

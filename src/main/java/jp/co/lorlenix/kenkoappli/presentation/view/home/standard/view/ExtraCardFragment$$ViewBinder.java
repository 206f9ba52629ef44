/*
 * Binds ExtraCardFragment's two button fields and wires two tap areas to its click handlers, after
 * the base card binder has done its own binding. The advice area calls onAdviceClicked and the
 * calorie-check area calls onRiskCheckClicked. Each click listener is a debouncing one, and each
 * lookup is required, so a missing id fails binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ExtraCardFragment$$ViewBinder extends AbsCardFragment$$ViewBinder<ExtraCardFragment> {

    @Override
    public Unbinder bind(final Finder finder,
                         final ExtraCardFragment target,
                         final Object source) {

        return new ExtraCardFragmentUnbinder(target, finder, source);
    }

    private static final class ExtraCardFragmentUnbinder
            extends AbsCardFragmentUnbinder<ExtraCardFragment> {

        /**
         * These fields hold the two clickable areas whose listeners were set in the constructor.
         */
        private View adviceArea;
        private View riskCheckArea;

        ExtraCardFragmentUnbinder(final ExtraCardFragment target,
                                  final Finder finder,
                                  final Object source) {

            // The base card bindings run first, before this class's fields and clicks are bound.
            super(target, finder, source);

            target.mHealthCheckAdviceButton = finder.findRequiredViewAsType(source, R.id.extMyHealthCheckAdvice,
                    "field 'mHealthCheckAdviceButton'", MyHealthCheckAdviceButton.class);
            target.mDiseaseRiskCheckButton = finder.findRequiredViewAsType(source, R.id.extraDiseaseRiskCheck,
                    "field 'mDiseaseRiskCheckButton'", DiseaseRiskCheckButton.class);

            // The lookup label names the handler method, so a missing area is reported in terms of
            // onAdviceClicked.
            adviceArea = finder.findRequiredView(source, R.id.myHealthyCheckArea,
                    "method 'onAdviceClicked'");
            // ButterKnife's debouncing listener drops a repeat tap that arrives before the
            // previous one has been handled.
            adviceArea.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    target.onAdviceClicked();
                }
            });

            // The view id myCalorieCheckArea is wired to the risk-check handler.
            riskCheckArea = finder.findRequiredView(source, R.id.myCalorieCheckArea,
                    "method 'onRiskCheckClicked'");
            riskCheckArea.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    target.onRiskCheckClicked();
                }
            });
        }
    }
}

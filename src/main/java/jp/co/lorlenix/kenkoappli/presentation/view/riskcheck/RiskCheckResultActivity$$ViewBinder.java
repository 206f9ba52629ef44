/*
 * Wires the result screen's bottom button to RiskCheckResultActivity.onClickBackFooter, after the
 * parent binder's constructor has run with the same finder and source. Clicks pass through a
 * debouncing listener, so a tap that lands before the first one is handled is dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckResultActivity$$ViewBinder extends AbsRiskCheckResultActivity$$ViewBinder<RiskCheckResultActivity> {

    @Override
    public Unbinder bind(Finder finder, final RiskCheckResultActivity target, Object source) {
        return new RiskCheckResultBinder(target, finder, source);
    }

    private static final class RiskCheckResultBinder extends ResultViewUnbinder<RiskCheckResultActivity> {

        private View backFooterButton;

        @SuppressWarnings({"unchecked", "Convert2Lambda"})
        RiskCheckResultBinder(final RiskCheckResultActivity target, Finder finder, Object source) {
            super(target, finder, source);

            // This is the same button id as on the history screen. The lookup fails with the
            // quoted description if the layout lacks it.
            backFooterButton = finder.findRequiredView(source, R.id.checkResultBottomButton, "method 'onClickBackFooter'");
            backFooterButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickBackFooter();
                }
            });

        }
    }
}

/*
 * Connects the history screen's bottom button to the activity. bind returns a binder whose
 * constructor first runs the parent binder with the same finder and source. It then looks up the
 * button and forwards each debounced click to onReCheckClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckHistoryActivity$$ViewBinder extends AbsRiskCheckResultActivity$$ViewBinder<RiskCheckHistoryActivity> {

    @Override
    public Unbinder bind(Finder finder, final RiskCheckHistoryActivity target, Object source) {
        return new RiskCheckHistoryBinder(target, finder, source);
    }

    private static final class RiskCheckHistoryBinder extends ResultViewUnbinder<RiskCheckHistoryActivity> {

        private View reCheckButton;

        @SuppressWarnings({"unchecked", "Convert2Lambda"})
        RiskCheckHistoryBinder(final RiskCheckHistoryActivity target, Finder finder, Object source) {
            super(target, finder, source);

            // If the layout lacks checkResultBottomButton, this fails with the quoted description,
            // so the history layout must contain that id.
            reCheckButton = finder.findRequiredView(source, R.id.checkResultBottomButton, "method 'onReCheckClicked'");
            reCheckButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onReCheckClicked();
                }
            });

        }
    }
}

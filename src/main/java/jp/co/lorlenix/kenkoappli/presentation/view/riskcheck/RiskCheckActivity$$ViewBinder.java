/*
 * Connects the question screen's views to RiskCheckActivity. It fills the activity's root view,
 * the question 12, 13 and 16 layouts, the advice text and button, the bottom message and the help
 * button. It wires three buttons to the activity's handlers and finally collects all seventeen
 * question layouts into the activity's list. bind only constructs the unbinder, whose constructor
 * does every lookup against the given source, so the activity's fields are usable as soon as bind
 * returns. The list built here is what the activity walks to attach change listeners, save answers
 * and pass the answer model forward.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckBaseLayout;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckCommonRadioButton;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ12DrinkFrequency;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ13Alcohol;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckActivity$$ViewBinder implements ViewBinder<RiskCheckActivity> {

    @Override
    public Unbinder bind(Finder finder, RiskCheckActivity target, Object source) {
        return new RiskCheckViewUnbinder(target, finder, source);
    }

    private static final class RiskCheckViewUnbinder implements Unbinder{
        @Override
        public void unbind() {
        }

        private RiskCheckActivity target;

        private View gotoAdviceButton;
        private View backButton;
        private View gotoResultButton;

        /**
         * Every lookup is required: a missing id throws with the quoted description, and a typed
         * lookup fails when the view is of another class. The layout must therefore supply every
         * id used here.
         */
        RiskCheckViewUnbinder(RiskCheckActivity target, Finder finder, Object source) {
            this.target = target;

            target.layoutRoot = finder.findRequiredView(source, R.id.riskCheckRoot, "field 'layoutRoot'");
            // Questions 12, 13 and 16 are bound under their concrete types because the activity
            // calls type-specific methods on them. The same view objects also appear in the list
            // built at the end.
            target.layoutQ12 = finder.findRequiredViewAsType(source, R.id.layoutQuestion12, "field 'layoutQ12'", RiskCheckQ12DrinkFrequency.class);
            target.layoutQ13 = finder.findRequiredViewAsType(source, R.id.layoutQuestion13, "field 'layoutQ13'", RiskCheckQ13Alcohol.class);
            target.layoutQ16 = finder.findRequiredViewAsType(source, R.id.layoutQuestion16, "field 'layoutQ16'", RiskCheckCommonRadioButton.class);
            target.mAdviceTextView = finder.findRequiredViewAsType(source, R.id.riskCheckAdvice, "field 'mAdviceTextView'", TextView.class);
            // The chained assignment stores one view in both the unbinder and the activity. The
            // activity needs it to toggle visibility, while clicks on it go to
            // onReadCheckupResultClicked.
            gotoAdviceButton = target.mGotoAdviceButton = finder.findRequiredView(source, R.id.riskCheckGotoAdvice, "field 'mGotoAdviceButton' and method 'onReadCheckupResultClicked'");
            gotoAdviceButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onReadCheckupResultClicked();
                }
            });

            target.mBottomMessageView = finder.findRequiredViewAsType(source, R.id.riskCheckBottomText, "field 'mBottomMessageView'", TextView.class);
            // The help button is only stored here, with no listener; the activity makes it
            // invisible in onCreate.
            target.mHelpButton = finder.findRequiredView(source, R.id.riskCheckHelpButton, "field 'mHelpButton'");
            // Back on this screen runs onCloseClick, which routes through the activity's
            // onBackPressed.
            backButton = finder.findRequiredView(source, R.id.riskCheckBackButton, "method 'onCloseClick'");
            backButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCloseClick();
                }
            });

            // The result button gets no field. Its only role is to start the answer save and risk
            // fetch in onGotoCheckResultClick.
            gotoResultButton = finder.findRequiredView(source, R.id.btnGotoRiskCheckResult, "method 'onGotoCheckResultClick'");
            gotoResultButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onGotoCheckResultClick();
                }
            });

            // Order matters: index 0 holds question 1, up to index 16 holding question 17. The
            // activity uses index questionNumber to reach the question after the one answered, so
            // answering question 3 updates index 3, which is question 4. Each entry is cast to
            // RiskCheckBaseLayout, so a layout view of another class throws ClassCastException
            // here.
            target.mRiskCheckLayoutList = Utils.listOf(new RiskCheckBaseLayout[]{
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion01, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion02, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion03, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion04, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion05, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion06, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion07, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion08, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion09, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion10, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion11, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion12, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion13, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion14, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion15, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion16, "field 'mRiskCheckLayoutList'"),
                    (RiskCheckBaseLayout)finder.findRequiredView(source, R.id.layoutQuestion17, "field 'mRiskCheckLayoutList'")
            });
        }
    }
}

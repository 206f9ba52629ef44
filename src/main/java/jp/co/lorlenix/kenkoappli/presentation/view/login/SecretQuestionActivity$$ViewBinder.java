/*
 * Binds the secret-question screen's navigation bar, question-and-answer view and next button into
 * the activity's fields by looking each one up by id in the given source. It also wires the next
 * button's clicks to the activity's onNextClicked handler.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;
import jp.co.neofirst.kenkoappli.R;

public final class SecretQuestionActivity$$ViewBinder implements ViewBinder<SecretQuestionActivity> {

    @Override
    public Unbinder bind(Finder finder, SecretQuestionActivity target, Object source) {
        // Every lookup runs inside the unbinder's constructor, so the target's fields are filled
        // before bind returns.
        return new SecretQuestionUnbinder(target, finder, source);
    }

    /**
     * binder
     */
    private static final class SecretQuestionUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private SecretQuestionActivity target;
        private View nextButtonView;

        /**
         * Each required lookup throws if the id is absent or the view has another type, and the
         * quoted text names the field in that error, so a missing view never stays null.
         */
        SecretQuestionUnbinder(SecretQuestionActivity target, Finder finder, Object source) {
            this.target = target;

            // Navigation Bar
            target.mNavigationBar = finder.findRequiredViewAsType(source, R.id.secretNavBar, "field 'mNavigationBar'", NavBar.class);

            // Secret question and answer
            target.mSecretQuestionView = finder.findRequiredViewAsType(source, R.id.secretQandAView, "field 'mSecretQuestionView'", SecretQuestionView.class);

            // next button
            target.mNextButton = finder.findRequiredView(source, R.id.secretNextButton, "field 'mNextButton' and method 'onNextClicked'");
            nextButtonView = target.mNextButton;
            // The debouncing listener drops rapid repeat taps before they reach onNextClicked,
            // which also ignores presses while a dialog is showing.
            nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View doClickView) {
                    target.onNextClicked();
                }
            });
        }

    }
}

/*
 * Binds WithdrawalDoneActivity for Butter Knife: bind creates an unbinder whose constructor finds
 * the required OK button and routes debounced clicks to target.onOkClicked. Because unbind is
 * empty, the listener stays attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WithdrawalDoneActivity$$ViewBinder implements ViewBinder<WithdrawalDoneActivity> {
    @Override
    public Unbinder bind(final Finder finder, final WithdrawalDoneActivity target, Object source) {
        return new OkButtonUnbinder(target, finder, source);
    }

    private static final class OkButtonUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private WithdrawalDoneActivity target;

        private View okButton;

        OkButtonUnbinder(final WithdrawalDoneActivity target, Finder finder, Object source) {
            this.target = target;

            // findRequiredView fails with this description when the layout lacks the view, so bind
            // has to run after setContentView.
            this.okButton = finder.findRequiredView(source, R.id.withdrawDoneButton,
                    "method 'onOkClicked'");

            // The debouncing listener drops repeated taps that arrive in quick succession.
            this.okButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onOkClicked();
                }
            });
        }
    }
}

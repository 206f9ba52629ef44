/*
 * Extends the base enrollee binder for RegisterEnrolleeActivity. The holder's parent constructor
 * binds the views shared with BaseEnrolleeActivity, then this holder binds the title text and
 * three buttons. The top and bottom cancel-or-skip buttons both call onCancelClicked, and the next
 * button calls onNextClicked. All three use debouncing listeners, so quick repeat taps are
 * delivered once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class RegisterEnrolleeActivity$$ViewBinder extends BaseEnrolleeActivity$$ViewBinder<RegisterEnrolleeActivity> {
    @Override
    public Unbinder bind(Finder finder, final RegisterEnrolleeActivity target, Object source) {
        return new RegisterBindingHolder(target, finder, source);
    }

    private static final class RegisterBindingHolder extends ViewBinderUnbinder<RegisterEnrolleeActivity> {
        private View cancelTopButton;
        private View cancelBottomButton;
        private View nextButton;
        RegisterBindingHolder(final RegisterEnrolleeActivity target, Finder finder, Object source) {
            // The parent binder runs first, so the base fields are set before this screen's own
            // views are looked up.
            super(target, finder, source);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.enrolleeTitle, "field 'mTitleView'", TextView.class);
            // The three buttons are held only by this holder; the activity has no fields for them
            // and only receives their clicks.
            cancelTopButton = finder.findRequiredView(source, R.id.cancelOrSkipTop, "method 'onCancelClicked'");
            cancelTopButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCancelClicked();
                }
            });
            cancelBottomButton = finder.findRequiredView(source, R.id.cancelOrSkipBottom, "method 'onCancelClicked'");
            cancelBottomButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCancelClicked();
                }
            });
            // If any of these ids is missing, binding fails with the quoted method description.
            nextButton = finder.findRequiredView(source, R.id.enrolleeNextButton, "method 'onNextClicked'");
            nextButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onNextClicked();
                }
            });
        }
    }
}

/*
 * Binds the password screen's views and handlers for AbsPrmPassAuthActivity through ButterKnife's
 * finder. The unbinder's constructor looks up each required view immediately, assigns the message
 * text, password field, OK button and biometric view to the activity, and attaches listeners. A
 * TextWatcher calls onPasswordChanged on each text change, and debouncing click listeners call the
 * OK, forgotten-password and close handlers. The views and the watcher are kept in fields, but
 * unbind is empty, so nothing is detached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsPrmPassAuthActivity$$ViewBinder<T extends AbsPrmPassAuthActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder,
            final T target, final Object source) {
        return new PassAuthUnbinder<>(target, finder, source);
    }

    protected static class PassAuthUnbinder<T extends AbsPrmPassAuthActivity>
            implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;
        private View passwordEditView;
        private TextWatcher passwordEditTextWatcher;
        private View okButtonView;
        private View forgetLinkView;
        private View closeButtonView;

        protected PassAuthUnbinder(final T target,
                final Finder finder, final Object source) {
            this.target = target;

            target.mMessageTextView = finder.findRequiredViewAsType(source, R.id.passwordValidationMessage, "field 'mMessageTextView'", TextView.class);
            View view;
            // Lookup and cast are split so the same untyped view can be stored as an EditText and
            // later receive the text watcher.
            view = finder.findRequiredView(source, R.id.passwordEditText, "field 'mEditText' and method 'onPasswordChanged'");
            target.mEditText = (EditText) finder.castView(view, R.id.passwordEditText, "field 'mEditText'");
            passwordEditView = view;

            this.passwordEditTextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(final CharSequence p0, final int p1, final int p2, final int p3) {
                    // Only onTextChanged forwards; the before and after callbacks are empty, so
                    // the activity reacts once per edit.
                    target.onPasswordChanged();
                }

                @Override
                public void beforeTextChanged(final CharSequence p0, final int p1, final int p2, final int p3) {
                }

                @Override
                public void afterTextChanged(final Editable p0) {
                }
            };

            ((TextView) passwordEditView).addTextChangedListener(passwordEditTextWatcher);

            view = finder.findRequiredView(source, R.id.passwordOkButton, "field 'mOkButton' and method 'onOkButtonClicked'");
            target.mOkButton = view;
            okButtonView = view;

            // A debouncing listener ignores further debounced clicks until the main thread resets
            // it, so a rapid double tap calls onOkButtonClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clickedView) {
                    target.onOkButtonClicked();
                }
            });
            // Like the lookups above, this fails with the quoted field name if the layout lacks
            // the view or it is not a BiometricAuthView.
            target.mBiometricAuthView = finder.findRequiredViewAsType(
                source, R.id.prmBiometricAuth, "field 'mBiometricAuthView'", BiometricAuthView.class);

            forgetLinkView = finder.findRequiredView(source, R.id.forgetLinkTextView, "method 'forgetLinkClicked'");
            forgetLinkView.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(final View clickedView) {
                            // The clicked view is passed on because forgetLinkClicked takes a View
                            // parameter.
                            target.forgetLinkClicked(clickedView);
                        }
                    });

            closeButtonView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseButtonClick'");
            closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(final View clickedView) {
                            // Close and forgotten-password handlers have no backing field, so only
                            // their view references are kept here.
                            target.onCloseButtonClick();
                        }
                    });
        }
    }
}

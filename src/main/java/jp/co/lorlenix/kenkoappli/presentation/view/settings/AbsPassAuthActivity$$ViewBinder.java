/*
 * Connects an AbsPassAuthActivity to its layout by filling the nav bar, description, password
 * field, OK button and biometric view fields, then attaching three listeners. Every change to the
 * password text calls onPasswordChanged. Debouncing click listeners send OK taps to
 * onOkButtonClick and forget-link taps to forgetLinkLayoutClicked. Each lookup is required, so a
 * layout missing any of these ids makes binding throw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthView;
import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("all")
public class AbsPassAuthActivity$$ViewBinder<T extends AbsPassAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AbsPassAuthActivityUnbinder<>(target, finder, source);
  }

  protected static class AbsPassAuthActivityUnbinder<T extends AbsPassAuthActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private TextWatcher passwordTextWatcher;

    private View passwordEditTextView;

    private View okButtonView;

    private View forgetLinkView;

    protected AbsPassAuthActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType also checks the view's type and throws if it is not a NavBar.
      target.mNavBar = finder.findRequiredViewAsType(source, R.id.passAuthNavBar, "field 'mNavBar'", NavBar.class);
      target.mDescriptionView = finder.findRequiredViewAsType(source, R.id.passAuthDescription, "field 'mDescriptionView'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.passAuthEditText, "field 'mPasswordEditText' and method 'onPasswordChanged'");
      target.mPasswordEditText = finder.castView(view, R.id.passAuthEditText, "field 'mPasswordEditText'");
      this.passwordEditTextView = view;
      // Only onTextChanged forwards; the before and after hooks do nothing, so onPasswordChanged
      // runs once per edit, with the new text already in place.
      passwordTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3
        ) {
          target.onPasswordChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3
        ) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) this.passwordEditTextView).addTextChangedListener(passwordTextWatcher);
      // The OK button field is a plain View, so the looked-up view is stored without a cast and
      // reused for the click listener.
      target.mOkButton = finder.findRequiredView(source, R.id.passAuthOkButton, "field 'mOkButton' and method 'onOkButtonClick'");
      this.okButtonView = target.mOkButton;
      okButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkButtonClick();
        }
      });
      target.mBiometricAuthView = finder.findRequiredViewAsType(source, R.id.passAuthBiometric, "field 'mBiometricAuthView'", BiometricAuthView.class);
      // The forget link has no field in the activity; only its click is bound, so the view is kept
      // only here.
      view = finder.findRequiredView(source, R.id.passForgetLink, "method 'forgetLinkLayoutClicked'");
      this.forgetLinkView = view;
      forgetLinkView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.forgetLinkLayoutClicked();
        }
      });
    }
  }
}

/*
 * Binds the navigation bar, the two password boxes and the registration button of
 * UserRegisterPassActivity, and undoes that binding. PassActivityUnbinder's constructor stores
 * each view in the activity's field. It attaches watchers that call onPasswordChanged and a
 * debounced click listener that calls registrationButtonClicked. It keeps the views and watchers
 * itself so unbind can detach them, and unbind succeeds only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterPassActivity$$ViewBinder implements ViewBinder<UserRegisterPassActivity> {
  @Override
  public Unbinder bind(Finder finder, UserRegisterPassActivity target, Object source) {
    return new UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder(target, finder, source);
  }

  private static final class PassActivityUnbinder implements Unbinder {
    private UserRegisterPassActivity target;

    private View registerButton;

    private View passwordView1;

    private TextWatcher passwordWatcher1;

    private View passwordView2;

    private TextWatcher passwordWatcher2;

    PassActivityUnbinder(final UserRegisterPassActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, using the quoted description, if the id is not in the layout.
      target.mNavBar = finder.findRequiredViewAsType(source, R.id.passwordNavBar, "field 'mNavBar'", NavBar.class);
      View view;
      view = finder.findRequiredView(source, R.id.passwordEditText1, "field 'mPasswordEdit1' and method 'onPasswordChanged'");
      target.mPasswordEdit1 = (EditText) finder.castView(view, R.id.passwordEditText1, "field 'mPasswordEdit1'");
      passwordView1 = view;
      // Any edit to the first box calls onPasswordChanged, which recomputes whether the register
      // button is enabled; the other two callbacks do nothing.
      passwordWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onPasswordChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(passwordWatcher1);
      view = finder.findRequiredView(source, R.id.passwordEditText2, "field 'mPasswordEdit2' and method 'onPasswordChanged'");
      target.mPasswordEdit2 = (EditText) finder.castView(view, R.id.passwordEditText2, "field 'mPasswordEdit2'");
      passwordView2 = view;
      // Behaves the same for the second box, so both boxes drive the same check.
      passwordWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onPasswordChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(passwordWatcher2);
      view = finder.findRequiredView(source, R.id.registrationButton, "field 'mRegisterButton' and method 'registrationButtonClicked'");
      target.mRegisterButton = view;
      registerButton = view;
      // Clicks are debounced so a fast double tap does not submit the credentials twice. The
      // clicked view is passed on as the button argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.registrationButtonClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      final UserRegisterPassActivity target = this.target;
      // A second unbind throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity fields first is fine, because the removals below use the unbinder's
      // own copies of the views and watchers.
      target.mNavBar = null;
      target.mPasswordEdit1 = null;
      target.mPasswordEdit2 = null;
      target.mRegisterButton = null;

      ((TextView) passwordView1).removeTextChangedListener(passwordWatcher1);
      passwordWatcher1 = null;
      passwordView1 = null;
      ((TextView) passwordView2).removeTextChangedListener(passwordWatcher2);
      passwordWatcher2 = null;
      passwordView2 = null;
      // Clearing the click listener drops the anonymous listener's reference to target.
      registerButton.setOnClickListener(null);
      registerButton = null;

      this.target = null;
    }
  }
}

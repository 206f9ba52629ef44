/*
 * Binds the views and listeners of UserRegisterMailActivity and removes them again. bind creates a
 * MailActivityUnbinder. Its constructor finds each view in source, stores it in the activity's
 * field, and attaches text watchers and click listeners that call back into the activity. The
 * unbinder keeps its own reference to every view that got a listener, so unbind can detach those
 * listeners even after the activity's fields are nulled. unbind works once; a second call throws.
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
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.DomainInput;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterMailActivity$$ViewBinder implements ViewBinder<UserRegisterMailActivity> {
  @Override
  public Unbinder bind(Finder finder, UserRegisterMailActivity target, Object source) {
    return new UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder(target, finder, source);
  }

  /**
   * Holds the target plus the views and watchers it registered. target also marks the binding
   * state: it becomes null only when unbind finishes.
   */
  private static final class MailActivityUnbinder implements Unbinder {
    private UserRegisterMailActivity target;

    private View nextButton;

    private View faqLink;

    private View mailAddressView;

    private TextWatcher mailAddressWatcher;

    private View mailConfirmView;

    private TextWatcher mailConfirmWatcher;

    MailActivityUnbinder(final UserRegisterMailActivity target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView and its typed variant throw when the id is missing from the layout, and
      // the quoted description goes into that error message.
      target.mNavBar = finder.findRequiredViewAsType(source, R.id.mailNavBar, "field 'mNavBar'", NavBar.class);
      View view;
      view = finder.findRequiredView(source, R.id.startMailEditText, "field 'mMailAddressEditText' and method 'onTextChanged'");
      // castView checks that the view is an EditText and names the field in the error if it is
      // not. The uncast view is kept in mailAddressView so the watcher can be removed later.
      target.mMailAddressEditText = (EditText) finder.castView(view, R.id.startMailEditText, "field 'mMailAddressEditText'");
      mailAddressView = view;
      // Only onTextChanged does work. Each edit to the address box calls target.onTextChanged,
      // which recomputes whether the next button is enabled.
      mailAddressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onTextChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(mailAddressWatcher);
      target.mDomainInput = finder.findRequiredViewAsType(source, R.id.domainInput, "field 'mDomainInput'", DomainInput.class);
      target.mDoaminConfirmationView = finder.findRequiredViewAsType(source, R.id.domainConfirmation, "field 'mDoaminConfirmationView'", TextView.class);
      view = finder.findRequiredView(source, R.id.mailConfirmEditText, "field 'mMailConfirmEditText' and method 'onTextChanged'");
      target.mMailConfirmEditText = (EditText) finder.castView(view, R.id.mailConfirmEditText, "field 'mMailConfirmEditText'");
      mailConfirmView = view;
      // Behaves like the address watcher, so edits in either box re-run the next-button check.
      mailConfirmWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onTextChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(mailConfirmWatcher);
      view = finder.findRequiredView(source, R.id.mailNextButton, "field 'mNextButton' and method 'onNextButtonClicked'");
      target.mNextButton = view;
      nextButton = view;
      // The debouncing listener drops clicks that arrive before the main thread has run again
      // after the first one. This way a double tap does not open the confirmation dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNextButtonClicked();
        }
      });
      // The FAQ link is bound only for its click handler. The activity gets no field for it, so
      // faqLink is the only holder of the view.
      view = finder.findRequiredView(source, R.id.faqLinkView, "method 'onFaqLinkClicked'");
      faqLink = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFaqLinkClicked();
        }
      });
    }

    @Override
    public void unbind() {
      final UserRegisterMailActivity target = this.target;
      // target is nulled at the end of unbind, so this guard makes a repeated unbind fail before
      // it touches views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity fields are cleared first. The listener removal below uses the unbinder's own
      // copies of the views, so this order does not lose them.
      target.mNavBar = null;
      target.mMailAddressEditText = null;
      target.mDomainInput = null;
      target.mDoaminConfirmationView = null;
      target.mMailConfirmEditText = null;
      target.mNextButton = null;

      ((TextView) mailAddressView).removeTextChangedListener(mailAddressWatcher);
      mailAddressWatcher = null;
      mailAddressView = null;
      ((TextView) mailConfirmView).removeTextChangedListener(mailConfirmWatcher);
      mailConfirmWatcher = null;
      mailConfirmView = null;
      // Setting a null listener detaches the anonymous listeners, which refer to target.
      nextButton.setOnClickListener(null);
      nextButton = null;
      faqLink.setOnClickListener(null);
      faqLink = null;

      // Marks the binding as cleared, for the guard at the top of unbind.
      this.target = null;
    }
  }
}

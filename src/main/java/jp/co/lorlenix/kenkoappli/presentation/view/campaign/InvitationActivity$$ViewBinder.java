/*
 * Butter Knife binder for InvitationActivity. Its unbinder's constructor assigns the nav bar and
 * relation spinner fields. It also wires the mail and LINE buttons to the activity's click methods
 * through debouncing listeners. The two button references are kept only inside the unbinder, and
 * unbind does nothing with them, so the listeners stay attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class InvitationActivity$$ViewBinder<T extends InvitationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InvitationActivity$$ViewBinder.InvitationUnbinder<>(target, finder, source);
  }

  protected static class InvitationUnbinder<T extends InvitationActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;
    private View mailButton;
    private View lineButton;

    protected InvitationUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.relationSpinner = finder.findRequiredViewAsType(source, R.id.relationSpinner, "field 'relationSpinner'", Spinner.class);
      // The quoted description names the target method in the error raised if btnMail is missing.
      mailButton = finder.findRequiredView(source, R.id.btnMail, "method 'onInvitationMailButtonClick'");
      // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
      // still pending. This keeps a fast double tap from starting two invitations.
      mailButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onInvitationMailButtonClick(view);
        }
      });
      lineButton = finder.findRequiredView(source, R.id.btnLine, "method 'onInvitationLineButtonClick'");
      lineButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onInvitationLineButtonClick(view);
        }
      });
    }
  }
}

package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the nav bar and spinner fields and wires the LINE and mail buttons of an
 * InvitationActivity.
 */
public class InvitationActivity$$ViewBinder<T extends InvitationActivity> implements e_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    return new InvitationActivity$$ViewBinder.InvitationUnbinder<>(target, finder, source);
  }

  protected static class InvitationUnbinder<T extends InvitationActivity> implements Unbinder {
    protected T target;
    /**
     * The button views are held by the unbinder, which keeps its own references to the click
     * targets it wired.
     */
    private View mailButton;
    private View lineButton;

    protected InvitationUnbinder(final T target, b_2 finder, Object source) {
      this.target = target;

      target.navBar = finder.i(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.relationSpinner = finder.i(source, R.id.relationSpinner, "field 'relationSpinner'", Spinner.class);
      // The finder message names the handler method, so it must follow any rename of
      // onInvitationMailButtonClick.
      mailButton = finder.h(source, R.id.btnMail, "method 'onInvitationMailButtonClick'");
      mailButton.setOnClickListener(new a_2() {
        @Override
        public void a(View view) {
          target.onInvitationMailButtonClick(view);
        }
      });
      // Like the mail button, this message must match onInvitationLineButtonClick, and the
      // listener forwards the clicked view unchanged.
      lineButton = finder.h(source, R.id.btnLine, "method 'onInvitationLineButtonClick'");
      lineButton.setOnClickListener(new a_2() {
        @Override
        public void a(View view) {
          target.onInvitationLineButtonClick(view);
        }
      });
    }
  }
}

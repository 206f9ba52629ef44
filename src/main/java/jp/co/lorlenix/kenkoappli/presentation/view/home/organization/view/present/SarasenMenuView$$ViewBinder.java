/*
 * Binds SarasenMenuView's image and text fields and hooks the apply button to onApplyClicked. The
 * button is kept only so unbind can detach its listener. unbind also nulls both fields and throws
 * if called twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class SarasenMenuView$$ViewBinder implements ViewBinder<SarasenMenuView> {
  @Override
  public Unbinder bind(Finder finder, final SarasenMenuView target, Object source) {
    return new MenuBinding(target, finder, source);
  }

  private static final class MenuBinding implements Unbinder {
    private SarasenMenuView target;

    private View viewSarasenApply;

    MenuBinding(final SarasenMenuView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The message element must be an ImageView and the text element a TextView, or binding fails
      // with the quoted field name.
      target.mMessageView = finder.findRequiredViewAsType(source, R.id.orgSarasenMessage, "field 'mMessageView'", ImageView.class);
      target.mButtonView = finder.findRequiredViewAsType(source, R.id.orgSarasenText, "field 'mButtonView'", TextView.class);
      view = finder.findRequiredView(source, R.id.sarasenApplyButton, "method 'onApplyClicked'");
      viewSarasenApply = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onApplyClicked();
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMessageView = null;
      target.mButtonView = null;
      target = null;

      // Removing the listener stops the button from holding a listener that captures the menu view
      // after unbind.
      viewSarasenApply.setOnClickListener(null);
      viewSarasenApply = null;
    }
  }
}

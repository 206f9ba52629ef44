/*
 * Butter Knife binder for MascotPopup. The unbinder's constructor finds mascotPopupMessage in the
 * source as a TextView and stores it in mMessageView, and unbind nulls that field. The unbinder
 * holds the popup only until unbind is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class MascotPopup$$ViewBinder implements ViewBinder<MascotPopup> {
  @Override public Unbinder bind(final Finder finder, final MascotPopup target,
      Object source) {
    return new MascotPopupUnbinder(target, finder, source);
  }

  private static final class MascotPopupUnbinder implements Unbinder {
    private MascotPopup target;

    MascotPopupUnbinder(final MascotPopup target, Finder finder, Object source) {
      this.target = target;

      // Throws, naming mMessageView, if the id is missing or the view is not a TextView.
      target.mMessageView = finder.findRequiredViewAsType(source, R.id.mascotPopupMessage, "field 'mMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
      MascotPopup target = this.target;
      // Repeated unbind calls throw, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMessageView = null;

      this.target = null;
    }
  }
}

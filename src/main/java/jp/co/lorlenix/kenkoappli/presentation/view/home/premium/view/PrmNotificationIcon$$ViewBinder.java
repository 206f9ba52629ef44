/*
 * Butter Knife binder for PrmNotificationIcon. The unbinder's constructor finds the unreadCount
 * view in the source as a TextView and stores it in mUnreadCountView, and unbind clears that
 * field. A second unbind throws, because the first one nulls the stored target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrmNotificationIcon$$ViewBinder implements ViewBinder<PrmNotificationIcon> {
  @Override public Unbinder bind(final Finder finder, final PrmNotificationIcon target,
      Object source) {
    return new PrmNotificationIconUnbinder(target, finder, source);
  }

  private static final class PrmNotificationIconUnbinder implements Unbinder {
    private PrmNotificationIcon target;

    PrmNotificationIconUnbinder(final PrmNotificationIcon target, Finder finder,
        Object source) {
      this.target = target;

      // The lookup throws an exception naming mUnreadCountView when the id is missing or the view
      // is not a TextView.
      target.mUnreadCountView = finder.findRequiredViewAsType(source, R.id.unreadCount, "field 'mUnreadCountView'", TextView.class);
    }

    @Override
    public void unbind() {
      PrmNotificationIcon target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mUnreadCountView = null;

      this.target = null;
    }
  }
}

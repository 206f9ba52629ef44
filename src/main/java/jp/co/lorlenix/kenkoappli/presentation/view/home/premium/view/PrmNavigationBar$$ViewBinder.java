/*
 * Butter Knife binder for PrmNavigationBar. The unbinder's constructor finds four views in the
 * source, assigns each to its field on the bar, and gives each a debounced click listener that
 * calls the matching handler: drawer, organization, coupon or notification. It keeps its own
 * references to those four views, so unbind can remove every listener after the bar's fields are
 * nulled. Each unbinder can unbind only once, because the target is cleared at the end.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrmNavigationBar$$ViewBinder implements ViewBinder<PrmNavigationBar> {
  @Override public Unbinder bind(final Finder finder, final PrmNavigationBar target,
      Object source) {
    return new PrmNavigationBarUnbinder(target, finder, source);
  }

  private static final class PrmNavigationBarUnbinder implements Unbinder {
    private PrmNavigationBar target;

    private View hamburgerView;

    private View organizationView;

    private View couponView;

    private View notificationView;

    PrmNavigationBarUnbinder(final PrmNavigationBar target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The prmTopHamberger view is stored in mPrmNameView and wired to onDrawerOpenClicked.
      view = finder.findRequiredView(source, R.id.prmTopHamberger, "field 'mPrmNameView' and method 'onDrawerOpenClicked'");
      target.mPrmNameView = view;
      hamburgerView = view;
      // The anonymous listener captures target, which is why unbind later removes it from the
      // view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onDrawerOpenClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prmTopOrganizationIcon, "field 'mOrganizationButton' and method 'onOrganizationClicked'");
      target.mOrganizationButton = view;
      organizationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onOrganizationClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prmTopCouponIcon, "field 'mCouponButton' and method 'onCouponClicked'");
      target.mCouponButton = view;
      couponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCouponClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prmTopNotificationIcon, "field 'mNotificationButton' and method 'onNotificationClicked'");
      // findRequiredView returns a plain View, so castView converts it and throws, naming the
      // field, if the view is not a PrmNotificationIcon. The uncast reference is kept for removing
      // the listener.
      target.mNotificationButton = (PrmNotificationIcon) finder.castView(view, R.id.prmTopNotificationIcon, "field 'mNotificationButton'");
      notificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onNotificationClicked();
        }
      });
    }

    @Override
    public void unbind() {
      PrmNavigationBar target = this.target;
      // Calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPrmNameView = null;
      target.mOrganizationButton = null;
      target.mCouponButton = null;
      target.mNotificationButton = null;

      // Each saved view loses its listener, so no view keeps the bar reachable through a captured
      // target.
      hamburgerView.setOnClickListener(null);
      hamburgerView = null;
      organizationView.setOnClickListener(null);
      organizationView = null;
      couponView.setOnClickListener(null);
      couponView = null;
      notificationView.setOnClickListener(null);
      notificationView = null;

      this.target = null;
    }
  }
}

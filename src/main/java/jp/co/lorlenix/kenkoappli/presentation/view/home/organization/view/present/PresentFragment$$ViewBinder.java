/*
 * Binds PresentFragment's three child-view fields and four debounced tap handlers to the
 * fragment's layout. orgTsukiIchi is used twice: it is stored in mTsukiIchiView and also given the
 * listener for onTshukiIchiClicked. HealthPointView and SarasenMenuView are bound here only as
 * whole views, and their inner views are bound by their own constructors. unbind nulls the fields,
 * detaches the four listeners, and throws if called a second time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class PresentFragment$$ViewBinder implements ViewBinder<PresentFragment> {
  @Override
  public Unbinder bind(Finder finder, final PresentFragment target, Object source) {
    return new FragmentBinding(target, finder, source);
  }

  private static final class FragmentBinding implements Unbinder {
    private PresentFragment target;

    private View viewTsukiIchi;

    private View viewStampCoupon;

    private View viewCampaign;

    private View viewDaiichiCampaign;

    FragmentBinding(final PresentFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The type check requires the orgHealthPoint element in the layout to be a HealthPointView;
      // any other class fails here.
      target.mHealthPointView = finder.findRequiredViewAsType(source, R.id.orgHealthPoint, "field 'mHealthPointView'", HealthPointView.class);
      // The quoted text names both the field and the handler, because this one view serves as
      // both.
      view = finder.findRequiredView(source, R.id.orgTsukiIchi, "field 'mTsukiIchiView' and method 'onTshukiIchiClicked'");
      target.mTsukiIchiView = view;
      viewTsukiIchi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTshukiIchiClicked();
        }
      });
      target.mSarasenMenuView = finder.findRequiredViewAsType(source, R.id.orgSarasen, "field 'mSarasenMenuView'", SarasenMenuView.class);
      view = finder.findRequiredView(source, R.id.orgStampCoupon, "method 'onStampCouponClicked'");
      viewStampCoupon = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStampCouponClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgCampaign, "method 'onCampaignListClicked'");
      viewCampaign = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCampaignListClicked();
        }
      });
      // The listener calls onDaiichiCampaignClicked, which opens the news screen rather than a
      // campaign list.
      view = finder.findRequiredView(source, R.id.orgDaiichiCampaign, "method 'onDaiichiCampaignClicked'");
      viewDaiichiCampaign = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDaiichiCampaignClicked();
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fragment's fields are cleared while target is still reachable; after unbind,
      // bindPointInfo, bindSenryuInfo and onOrgTopInfoLoaded would hit null fields.
      target.mHealthPointView = null;
      target.mTsukiIchiView = null;
      target.mSarasenMenuView = null;
      target = null;

      viewTsukiIchi.setOnClickListener(null);
      viewTsukiIchi = null;
      viewStampCoupon.setOnClickListener(null);
      viewStampCoupon = null;
      viewCampaign.setOnClickListener(null);
      viewCampaign = null;
      viewDaiichiCampaign.setOnClickListener(null);
      viewDaiichiCampaign = null;
    }
  }
}

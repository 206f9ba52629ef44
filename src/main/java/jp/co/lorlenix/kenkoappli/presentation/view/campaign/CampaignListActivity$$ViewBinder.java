/*
 * Butter Knife binder for CampaignListActivity. Its unbinder's constructor looks up the scroll
 * container, the card list layout and the no-info layout, and assigns them to the activity's
 * fields. unbind does nothing, so the views stay assigned.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class CampaignListActivity$$ViewBinder implements ViewBinder<CampaignListActivity> {
  @Override
  public Unbinder bind(Finder finder, final CampaignListActivity target, Object source) {
    return new CampaignListActivity$$ViewBinder.CampaignListUnbinder(target, finder, source);
  }

  private static final class CampaignListUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private CampaignListActivity target;

    CampaignListUnbinder(CampaignListActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of a different class fails with an error
      // that names the quoted field.
      target.campaignCardLayout = finder.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", ScrollView.class);
      target.campaignCardListLayout = finder.findRequiredViewAsType(source, R.id.campaignCardListLayout, "field 'campaignCardListLayout'", LinearLayout.class);
      target.campaignNoInfoLayout = finder.findRequiredViewAsType(source, R.id.campaignNoInfoLayout, "field 'campaignNoInfoLayout'", RelativeLayout.class);
    }
  }
}

package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the three layout fields of CampaignListActivity from the given source.
 */
public final class CampaignListActivity$$ViewBinder implements e_2<CampaignListActivity> {
  @Override
  public Unbinder a(b_2 finder, final CampaignListActivity target, Object source) {
    return new CampaignListActivity$$ViewBinder.CampaignListUnbinder(target, finder, source);
  }

  /**
   * Unlike the other binders this one is final and not generic, so it binds exactly
   * CampaignListActivity.
   */
  private static final class CampaignListUnbinder implements Unbinder {
    private CampaignListActivity target;

    CampaignListUnbinder(CampaignListActivity target, b_2 finder, Object source) {
      this.target = target;

      // The finder lookups name the target field in their message text, so these strings must
      // follow any field rename.
      target.campaignCardLayout = finder.i(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", ScrollView.class);
      target.campaignCardListLayout = finder.i(source, R.id.campaignCardListLayout, "field 'campaignCardListLayout'", LinearLayout.class);
      target.campaignNoInfoLayout = finder.i(source, R.id.campaignNoInfoLayout, "field 'campaignNoInfoLayout'", RelativeLayout.class);
    }
  }
}

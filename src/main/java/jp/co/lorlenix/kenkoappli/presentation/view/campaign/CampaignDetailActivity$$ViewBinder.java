package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the nav bar and web view fields of a CampaignDetailActivity from the given source.
 */
public class CampaignDetailActivity$$ViewBinder<T extends CampaignDetailActivity> implements e_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    return new CampaignDetailActivity$$ViewBinder.CampaignDetailUnbinder<>(target, finder, source);
  }

  protected static class CampaignDetailUnbinder<T extends CampaignDetailActivity> implements Unbinder {
    protected T target;

    protected CampaignDetailUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      // The finder lookups name the target field in their message text, so these strings must
      // follow any field rename.
      target.navBar = finder.i(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.webView = finder.i(source, R.id.campaignDetailWebView, "field 'webView'", HealthyWebView.class);
    }
  }
}

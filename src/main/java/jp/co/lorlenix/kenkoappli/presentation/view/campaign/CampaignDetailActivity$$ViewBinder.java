/*
 * Butter Knife binder that fills CampaignDetailActivity's navBar and webView fields from the given
 * source. All lookups happen in the unbinder's constructor when bind is called. unbind does
 * nothing, so the fields keep their views after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class CampaignDetailActivity$$ViewBinder<T extends CampaignDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CampaignDetailActivity$$ViewBinder.CampaignDetailUnbinder<>(target, finder, source);
  }

  protected static class CampaignDetailUnbinder<T extends CampaignDetailActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CampaignDetailUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails if the id is absent or the view is not of the given class. The
      // quoted description names the field in that error.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.webView = finder.findRequiredViewAsType(source, R.id.campaignDetailWebView, "field 'webView'", HealthyWebView.class);
    }
  }
}

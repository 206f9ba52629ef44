/*
 * Binds the activity's webView field. The unbinder's constructor looks up the view with id
 * CalorieCheckWebView in the source through the Finder, which fails if that view is missing or is
 * not an OrgCalorieCheckWebView. unbind does nothing, so the field keeps its reference after
 * unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view.OrgCalorieCheckWebView;
import jp.co.neofirst.kenkoappli.R;

public class OrgCalorieCheckWebViewActivity$$ViewBinder<T extends OrgCalorieCheckWebViewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends OrgCalorieCheckWebViewActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected ViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.webView = finder.findRequiredViewAsType(source, R.id.CalorieCheckWebView, "field 'webView'", OrgCalorieCheckWebView.class);
        }

    }
}

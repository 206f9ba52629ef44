/*
 * Extends the shared news-detail binding with the navigation bar. After the parent unbinder binds
 * the common views, the constructor stores the required NavBar view in the activity's mNaviBar
 * field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class NewsDetailActivity$$ViewBinder extends AbsNewsDetailActivity$$ViewBinder<NewsDetailActivity> {

    @Override
    public Unbinder bind(final Finder finder, final NewsDetailActivity target, Object source) {
      return new NewsDetailUnbinder(target, finder, source);
    }

    private static final class NewsDetailUnbinder extends AbsNewsDetailActivity$$ViewBinder.AbsNewsDetailUnbinder<NewsDetailActivity> {
      NewsDetailUnbinder(final NewsDetailActivity target, final Finder finder, Object source) {
        super(target, finder, source);

        // The view is typed as NavBar, so the view with this id in the layout must be that class.
        target.mNaviBar = finder.findRequiredViewAsType(source, R.id.newsDetailNaviBar, "field 'mNaviBar'", NavBar.class);
      }
    }
}

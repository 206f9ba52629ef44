/*
 * Binds the title element's category and title TextViews, found by id in source, to the target's
 * fields when bind creates a Binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NewsDetailTitleView$$ViewBinder implements ViewBinder<NewsDetailTitleView> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailTitleView target, Object source) {
    return new NewsDetailTitleView$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private NewsDetailTitleView target;

    Binding(NewsDetailTitleView target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required; the first view that is missing or of another type stops binding
      // with an error naming its field.
      target.mCategoryView = finder.findRequiredViewAsType(source, R.id.newsDetailCategory, "field 'mCategoryView'", TextView.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.newsDetailTitleView, "field 'mTitleView'", TextView.class);
    }
  }
}

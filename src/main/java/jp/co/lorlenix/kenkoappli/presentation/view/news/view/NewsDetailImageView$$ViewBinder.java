/*
 * Finds the ImageView of the detail image element by id in source and stores it in the target's
 * mImageView when bind builds a Binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NewsDetailImageView$$ViewBinder implements ViewBinder<NewsDetailImageView> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailImageView target, Object source) {
    return new NewsDetailImageView$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private NewsDetailImageView target;

    Binding(NewsDetailImageView target, Finder finder, Object source) {
      this.target = target;

      // The required lookup fails with the quoted field name if the view is missing or is not an
      // ImageView.
      target.mImageView = finder.findRequiredViewAsType(source, R.id.newsDetailImageView, "field 'mImageView'", ImageView.class);
    }
  }
}

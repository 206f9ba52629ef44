/*
 * Assigns the link element's TextView, found by id in source, to the target's mTextView when bind
 * creates a Binding. This lets the link view show its title.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NewsDetailLinkView$$ViewBinder implements ViewBinder<NewsDetailLinkView> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailLinkView target, Object source) {
    return new NewsDetailLinkView$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private NewsDetailLinkView target;

    Binding(NewsDetailLinkView target, Finder finder, Object source) {
      this.target = target;

      // Fails with the quoted field name if source has no TextView with this id.
      target.mTextView = finder.findRequiredViewAsType(source, R.id.newsDetailLink, "field 'mTextView'", TextView.class);
    }
  }
}

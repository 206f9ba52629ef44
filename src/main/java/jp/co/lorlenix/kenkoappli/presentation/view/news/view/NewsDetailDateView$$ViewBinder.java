/*
 * Binds the detail date TextView, found by id in source, to the target's mDateView each time bind
 * builds a Binding. The lookup fails, naming the quoted field, if the view is absent or not a
 * TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NewsDetailDateView$$ViewBinder implements ViewBinder<NewsDetailDateView> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailDateView target, Object source) {
    return new NewsDetailDateView$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private NewsDetailDateView target;

    Binding(NewsDetailDateView target, Finder finder, Object source) {
      this.target = target;

      target.mDateView = finder.findRequiredViewAsType(source, R.id.newsDetailDate, "field 'mDateView'", TextView.class);
    }
  }
}

/*
 * ButterKnife binder for AbsNewsDetailActivity. bind builds an unbinder whose constructor finds
 * the web view and the element list in source and stores them in the target's fields. unbind is
 * empty, so both fields keep their views after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the web view and the element list shared by the news detail screens; the subclass binders
 * add their own bar or button.
 */
public class AbsNewsDetailActivity$$ViewBinder<T extends AbsNewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups run in the constructor, so both fields are set when bind returns.
    return new AbsNewsDetailActivity$$ViewBinder.AbsNewsDetailUnbinder<>(target, finder, source);
  }

  protected static class AbsNewsDetailUnbinder<T extends AbsNewsDetailActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    /**
     * Protected so that subclass unbinders can run these lookups and then bind their own bar or
     * button.
     */
    protected AbsNewsDetailUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required: a missing id or a view of another type throws during binding
      // instead of leaving a field null.
      target.mWebView = finder.findRequiredViewAsType(source, R.id.newsDetailWebView, "field 'mWebView'", HealthyWebView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.newsDetailRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
  }
}

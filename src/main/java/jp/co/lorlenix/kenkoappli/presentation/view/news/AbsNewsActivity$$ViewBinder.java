/*
 * ButterKnife binder for AbsNewsActivity. bind creates an unbinder whose constructor finds the
 * news list in source and assigns it to the target's mRecyclerView. unbind is empty, so the field
 * keeps its view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the news list shared by the news list screens; the subclass binders add their own buttons.
 */
public class AbsNewsActivity$$ViewBinder<T extends AbsNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The lookup runs in the unbinder's constructor, so the field is set by the time bind returns.
    return new AbsNewsActivity$$ViewBinder.AbsNewsUnbinder<>(target, finder, source);
  }

  protected static class AbsNewsUnbinder<T extends AbsNewsActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    /**
     * Protected so that subclass unbinders can call it and then bind their own views.
     */
    protected AbsNewsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookup: a missing id or wrong type makes ButterKnife throw, and the string names
      // the field in that error.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.newsListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
  }
}

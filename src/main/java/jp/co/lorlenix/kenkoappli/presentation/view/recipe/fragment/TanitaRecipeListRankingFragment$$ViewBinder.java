/*
 * Wires the ranking fragment's list and pull-to-refresh layout by id. bind creates a
 * RankingUnbinder, whose constructor fills mRecyclerView and mSwipeRefreshLayout on the target.
 * Its unbind nulls both fields and then its own target, so a repeat unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class TanitaRecipeListRankingFragment$$ViewBinder<T extends TanitaRecipeListRankingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new RankingUnbinder<>(target, finder, source);
  }

  /**
   * Generic and non-final with a protected constructor, so a fragment subclass can reuse these
   * bindings.
   */
  protected static class RankingUnbinder<T extends TanitaRecipeListRankingFragment> implements Unbinder {
    protected T target;

    protected RankingUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_ranking_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_ranking_swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;

      this.target = null;
    }
  }
}

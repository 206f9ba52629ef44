/*
 * Binds the task-card container field of a PrmTaskAreaView when bind runs, by looking up its view
 * id in the inflated source and casting it to the container type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PrmTaskAreaView$$ViewBinder<T extends PrmTaskAreaView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends PrmTaskAreaView> implements Unbinder {
    /**
     * Unbinding does nothing, so the target keeps its container reference afterwards.
     */
    @Override
    public void unbind() {
    }

    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The required lookup throws if the layout lacks this id or it has another type, so the
      // field is never left null after binding.
      target.mTaskCardsContainer = finder.findRequiredViewAsType(source, R.id.taskCardsContainer, "field 'mTaskCardsContainer'", PrmTaskCardContainer.class);
    }
  }
}

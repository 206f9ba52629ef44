/*
 * Binds the add-family row for Butterknife: bind creates an unbinder whose constructor looks up
 * the addFamily image in the row, stores it on the holder, and attaches a click listener that
 * calls the holder's onAddFamilyClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter$AddFamilyViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.AddFamilyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AddFamilyViewHolderUnbinder(target, finder, source);
  }

  protected static class AddFamilyViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.AddFamilyViewHolder> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View addFamilyView;

    protected AddFamilyViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the layout has no addFamily view, and the quoted text names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.addFamily, "field 'addFamily' and method 'onAddFamilyClick'");
      target.addFamily = (ImageView) finder.castView(view, R.id.addFamily, "field 'addFamily'");
      addFamilyView = view;
      // Butterknife's DebouncingOnClickListener ignores clicks that arrive while an earlier click
      // is still being handled, so a quick double tap reaches onAddFamilyClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAddFamilyClick();
        }
      });
    }

  }
}

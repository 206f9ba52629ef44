package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import binding.ClickListener;
import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter$AddFamilyViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.AddFamilyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final ViewFinder finder, final T target, Object source) {
    // Only one click listener is installed, on the same view that is bound to the field.
    return new AddFamilyViewHolderUnbinder(target, finder, source);
  }

  protected static class AddFamilyViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.AddFamilyViewHolder> implements Unbinder {
    protected T target;

    private View addFamilyView;

    protected AddFamilyViewHolderUnbinder(final T target, ViewFinder finder, Object source) {
      this.target = target;

      View view;
      // This is a required lookup, so a layout without this id fails at bind time instead of
      // leaving the field null.
      view = finder.findRequiredView(source, R.id.addFamily, "field 'addFamily' and method 'onAddFamilyClick'");
      target.addFamily = (ImageView) finder.castView(view, R.id.addFamily, "field 'addFamily'");
      addFamilyView = view;
      // The click is forwarded to the holder's onAddFamilyClick, which calls listener.onAddFamily.
      view.setOnClickListener(new ClickListener() {
        @Override
        public void doClick(View v) {
          target.onAddFamilyClick();
        }
      });
    }

  }
}

/*
 * Binds the single title text of the family list's header row onto the holder's header field when
 * the holder is created.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter$HeaderViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HeaderViewHolderUnbinder(target, finder, source);
  }

  protected static class HeaderViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.HeaderViewHolder> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The layout id differs from the field name, so the id decides which view is found, and the
      // error names field 'header' if it is missing.
      target.header = finder.findRequiredViewAsType(source, R.id.settings_user_edit_family_item_header, "field 'header'", TextView.class);
    }

  }
}

/*
 * Binds every view of a confirmation row onto its holder. One layout holds both a header block and
 * a detail block, so each holder receives both groups. The adapter later shows one block and hides
 * the other, depending on position.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class EditFamilyRecyclerViewConfirmAdapter$ViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewConfirmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewHolderUnbinder(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends EditFamilyRecyclerViewConfirmAdapter.ViewHolder> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // header and detail are looked up as plain Views because the adapter only toggles their
      // visibility.
      target.header = finder.findRequiredView(source, R.id.header, "field 'header'");
      target.detail = finder.findRequiredView(source, R.id.detail, "field 'detail'");
      // The remaining lookups must be TextViews, since each field is shown as read-only text. A
      // missing id or a different widget class throws when the holder is created.
      target.entryCount = finder.findRequiredViewAsType(source, R.id.entryCount, "field 'entryCount'", TextView.class);
      target.familyHeader = finder.findRequiredViewAsType(source, R.id.familyHeader, "field 'familyHeader'", TextView.class);
      target.fullName = finder.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", TextView.class);
      target.fullNameKana = finder.findRequiredViewAsType(source, R.id.fullNameKana, "field 'fullNameKana'", TextView.class);
      target.gender = finder.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
      target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
      target.relation = finder.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
      target.telNo = finder.findRequiredViewAsType(source, R.id.telNo, "field 'telNo'", TextView.class);
      target.lodger = finder.findRequiredViewAsType(source, R.id.lodger, "field 'lodger'", TextView.class);
    }

  }
}

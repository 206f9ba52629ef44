/*
 * Wires the three views of one HealthTypeOthersAdapter row into its ViewHolder. bind returns a
 * binding whose constructor looks up the icon, title and detail views by id in source and assigns
 * them to the holder's fields, so the holder is fully populated before the adapter reads it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class HealthTypeOthersAdapter$ViewHolder$$ViewBinder<T extends HealthTypeOthersAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new HealthTypeOthersAdapter$ViewHolder$$ViewBinder.ViewHolderBinding<>(target, finder, source);
  }

  protected static class ViewHolderBinding<T extends HealthTypeOthersAdapter.ViewHolder> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ViewHolderBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed: a missing id or a view of another class makes
      // ButterKnife throw, with the quoted field name in the message.
      target.imgMedIcon = finder.findRequiredViewAsType(source, R.id.img_med_icon, "field 'imgMedIcon'", ImageView.class);
      target.txtMedTypeTitle = finder.findRequiredViewAsType(source, R.id.txt_med_type_title, "field 'txtMedTypeTitle'", TextView.class);
      target.txtMedTypeDetail = finder.findRequiredViewAsType(source, R.id.txt_med_type_detail, "field 'txtMedTypeDetail'", TextView.class);
    }
  }
}

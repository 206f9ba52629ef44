/*
 * Connects the three fields of AdviceSecondPhaseViewHolder, an icon and two texts, to the views of
 * a health-type row. bind delegates to SecondPhaseViewUnbinder, whose constructor performs each
 * required, type-checked lookup. onBindViewHolder can then set the icon background, the title and
 * the explanation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceCheckupCustomAdapter$AdviceSecondPhaseViewHolder$$ViewBinder implements ViewBinder<AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder> {

  @Override
  public Unbinder bind(Finder finder, final AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target, Object source) {
    return new SecondPhaseViewUnbinder(target, finder, source);
  }

  private static final class SecondPhaseViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target;

    SecondPhaseViewUnbinder(final AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id, or a view of another class, stops binding with an error that carries the
      // field description.
      view = finder.findRequiredViewAsType(source, R.id.img_med_icon, "field 'imgMedIcon'", ImageView.class);
      target.imgMedIcon = (ImageView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_med_type_title, "field 'txtMedTypeTitle'", TextView.class);
      target.txtMedTypeTitle = (TextView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_med_type_detail, "field 'txtMedTypeDetail'", TextView.class);
      target.txtMedTypeDetail = (TextView) view;
    }
  }
}

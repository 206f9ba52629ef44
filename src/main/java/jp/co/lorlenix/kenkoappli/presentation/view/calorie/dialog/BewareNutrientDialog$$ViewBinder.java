/*
 * Wires the close button of BewareNutrientDialog to its onCloseClicked method and can undo that
 * wiring later. bind creates an unbinder whose constructor looks up the view in source through the
 * Finder, keeps a reference to it, and attaches a debounced click listener. unbind clears the
 * listener and drops both references, so it may be called only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class BewareNutrientDialog$$ViewBinder implements ViewBinder<BewareNutrientDialog> {
  @Override
  public Unbinder bind(Finder finder, BewareNutrientDialog target, Object source) {
    return new BewareNutrientDialogUnbinder(target, finder, source);
  }

  private static final class BewareNutrientDialogUnbinder
      implements Unbinder {
    private BewareNutrientDialog target;

    private View closeView;

    BewareNutrientDialogUnbinder(final BewareNutrientDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.bewareNutrientClose, "method 'onCloseClicked'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // target doubles as the bound flag: the first unbind sets it to null, so a second call
      // throws here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      this.closeView.setOnClickListener(null);
      this.closeView = null;
    }
  }
}

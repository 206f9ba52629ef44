/*
 * Butter Knife binding for DishAdapter.ViewHolder. It assigns three required TextViews to the
 * holder and wires click listeners on three more views to the holder's handlers. The row and its
 * arrow both lead to handlers that open the same candidate dialog, and the delete button leads to
 * the deletion handler. DebouncingOnClickListener drops further clicks until the main thread
 * re-enables clicks, so a quick double tap fires once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class DishAdapter$ViewHolder$$ViewBinder implements ViewBinder<DishAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DishAdapter.ViewHolder target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private DishAdapter.ViewHolder target;

    private View dishItemView;

    private View rightArrowView;

    private View deleteButtonView;

    Binding(DishAdapter.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.mDishIdView = finder.findRequiredViewAsType(source, R.id.menuDishId, "field 'mDishIdView'", TextView.class);
      target.mMenuNameView = finder.findRequiredViewAsType(source, R.id.dishMenuName, "field 'mMenuNameView'", TextView.class);
      target.mMenuCalorieView = finder.findRequiredViewAsType(source, R.id.menuCalorie, "field 'mMenuCalorieView'", TextView.class);
      // findRequiredView fails the binding if the id is absent from the row layout. The
      // description names the handler it serves so the error points to it.
      dishItemView = finder.findRequiredView(source, R.id.dishItem, "method 'onDishItemClicked'");
      dishItemView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDishItemClicked();
        }
      });
      rightArrowView = finder.findRequiredView(source, R.id.dishRightArrow, "method 'onRightArrowClicked'");
      rightArrowView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRightArrowClicked();
        }
      });
      // The delete button is always looked up, so every row layout must contain it.
      deleteButtonView = finder.findRequiredView(source, R.id.deleteDishButton, "method 'onDeleteDishClicked'");
      deleteButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDeleteDishClicked();
        }
      });
    }
  }
}

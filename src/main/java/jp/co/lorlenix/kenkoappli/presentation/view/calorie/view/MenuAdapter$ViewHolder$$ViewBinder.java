/*
 * Binds the fields of MenuAdapter.ViewHolder to a row's child views and wires its clicks. Both the
 * whole dish row and the check button call checkButtonClicked, so tapping either one reports the
 * same row. Every lookup goes through the Finder against the source view, and a required lookup
 * fails with the quoted description if its id is absent from the layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class MenuAdapter$ViewHolder$$ViewBinder implements ViewBinder<MenuAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MenuAdapter.ViewHolder target, Object source) {
    return new MenuViewHolderBinding(target, finder, source);
  }

  private static final class MenuViewHolderBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    private MenuAdapter.ViewHolder target;

    private View dishMenuView;

    private View checkButtonView;

    MenuViewHolderBinding(final MenuAdapter.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method because this view fills a field and is
      // also a click source.
      view = finder.findRequiredView(source, R.id.dishMenu, "field 'dishMenu' and method 'checkButtonClicked'");
      target.dishMenu = (LinearLayout) finder.castView(view, R.id.dishMenu, "field 'dishMenu'");
      dishMenuView = view;
      // The debouncing listener drops a click that arrives right after another, so one tap does
      // not report twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.checkButtonClicked();
        }
      });
      // These two are plain field bindings with no listener. The typed lookup also checks that
      // each view has the expected class.
      target.menuNameView = finder.findRequiredViewAsType(source, R.id.dishMenuName, "field 'menuNameView'", TextView.class);
      target.menuCalorieView = finder.findRequiredViewAsType(source, R.id.menuCalorieValue, "field 'menuCalorieView'", TextView.class);
      // The check button is bound the same way as the row and calls the same method, so the two
      // tap targets behave the same.
      view = finder.findRequiredView(source, R.id.menuCheckButton, "field 'checkButton' and method 'checkButtonClicked'");
      target.checkButton = view;
      checkButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.checkButtonClicked();
        }
      });
    }
  }
}

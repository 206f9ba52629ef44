/*
 * Wires the weekly calendar fragment's views and click handlers. bind passes the fragment, a
 * Finder and the view source to CalendarWeeklyUnbinder. Its constructor looks up each required
 * view by id and stores it in the fragment's fields. It also routes the back, next and switch
 * buttons to clickedBackButton, clickedNextButton and clickedLayoutSwitchButton through
 * DebouncingOnClickListener. unbind reverses this: it nulls the fragment's view fields, detaches
 * the three listeners and then drops the target, so a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class TanitaRecipeListCalendarWeeklyFragment$$ViewBinder implements ViewBinder<TanitaRecipeListCalendarWeeklyFragment> {
  @Override
  public Unbinder bind(Finder finder, final TanitaRecipeListCalendarWeeklyFragment target, Object source) {
    return new CalendarWeeklyUnbinder(target, finder, source);
  }

  private static final class CalendarWeeklyUnbinder implements Unbinder {
    private TanitaRecipeListCalendarWeeklyFragment target;

    /**
     * The raw button views are kept so unbind can detach their listeners; the fragment fields hold
     * the same views cast to ImageView.
     */
    private View backButtonView;

    private View nextButtonView;

    private View switchButtonView;

    CalendarWeeklyUnbinder(final TanitaRecipeListCalendarWeeklyFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.weeklyLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_weekly_layout, "field 'weeklyLayout'", LinearLayout.class);
      // findRequiredView is used here instead of findRequiredViewAsType because the uncast view is
      // needed both for the field and for the listener. The message names both members for the
      // exception a missing id raises.
      view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_back_button, "field 'backImageButton' and method 'clickedBackButton'");
      target.backImageButton = (ImageView) finder.castView(view, R.id.tanita_recipe_calendar_back_button, "field 'backImageButton'");
      backButtonView = view;
      // DebouncingOnClickListener drops rapid repeat taps, so doClick hands one tap at a time to
      // the fragment.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.clickedBackButton();
        }
      });
      view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_next_button, "field 'nextImageButton' and method 'clickedNextButton'");
      target.nextImageButton = (ImageView) finder.castView(view, R.id.tanita_recipe_calendar_next_button, "field 'nextImageButton'");
      nextButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.clickedNextButton();
        }
      });
      target.currentText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_current_text, "field 'currentText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_switch_button, "field 'switchImageButton' and method 'clickedLayoutSwitchButton'");
      target.switchImageButton = (ImageView) finder.castView(view, R.id.tanita_recipe_calendar_switch_button, "field 'switchImageButton'");
      switchButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.clickedLayoutSwitchButton();
        }
      });
      target.weeklyRecyclerView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_weekly_recyclerview, "field 'weeklyRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      TanitaRecipeListCalendarWeeklyFragment target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.weeklyLayout = null;
      target.backImageButton = null;
      target.nextImageButton = null;
      target.currentText = null;
      target.switchImageButton = null;
      target.weeklyRecyclerView = null;

      // Listeners are removed before the stored views are dropped, so the views stop holding the
      // anonymous listeners, which capture the fragment.
      backButtonView.setOnClickListener(null);
      backButtonView = null;
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
      switchButtonView.setOnClickListener(null);
      switchButtonView = null;

      // Clearing target last is what makes any later unbind call reach the exception above.
      this.target = null;
    }
  }
}

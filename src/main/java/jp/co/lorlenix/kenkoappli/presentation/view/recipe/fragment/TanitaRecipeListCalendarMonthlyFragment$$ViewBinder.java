/*
 * Wires the monthly calendar fragment's layout: it assigns the container, month label and grid to
 * the fragment's fields. It also binds the back, next and switch buttons both to fields and to the
 * fragment's click methods. bind creates a CalendarMonthlyBinding whose constructor does every
 * lookup at once, and each lookup throws if its view is missing or cannot be cast. Clicks call
 * clickedBackButton, clickedNextButton and clickedLayoutSwitchButton on the target, so those
 * methods must stay visible from this package.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class TanitaRecipeListCalendarMonthlyFragment$$ViewBinder
        implements ViewBinder<TanitaRecipeListCalendarMonthlyFragment> {
    @Override
    public Unbinder bind(final Finder finder, final TanitaRecipeListCalendarMonthlyFragment target, final Object source) {
        return new CalendarMonthlyBinding(target, finder, source);
    }

    /**
     * Keeps the target and the three clickable views; unbind leaves the fields and listeners in
     * place.
     */
    private static final class CalendarMonthlyBinding implements Unbinder {
        @Override
        public void unbind() {
        }

        private TanitaRecipeListCalendarMonthlyFragment target;

        private View backButtonView;
        private View nextButtonView;
        private View switchButtonView;

        CalendarMonthlyBinding(final TanitaRecipeListCalendarMonthlyFragment target,
                               final Finder finder,
                               final Object source) {
            this.target = target;

            target.monthlyLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_monthly_layout,
                    "field 'monthlyLayout'", RelativeLayout.class);

            View view;
            // One lookup serves both the field and the listener, so the description names both for
            // the error raised if the view is absent.
            view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_monthly_back_button,
                    "field 'backImageButton' and method 'clickedBackButton'");
            // castView turns the found View into an ImageView and throws with the given
            // description if the view is of another type.
            target.backImageButton = (ImageView) finder.castView(view, R.id.tanita_recipe_calendar_monthly_back_button,
                    "field 'backImageButton'");
            backButtonView = view;
            // DebouncingOnClickListener drops clicks that arrive before the previous one has been
            // released, so a quick double tap calls clickedBackButton once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickedBackButton();
                }
            });

            view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_monthly_next_button,
                    "field 'nextImageButton' and method 'clickedNextButton'");
            target.nextImageButton = (ImageView) finder.castView(view, R.id.tanita_recipe_calendar_monthly_next_button,
                    "field 'nextImageButton'");
            nextButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickedNextButton();
                }
            });

            target.monthText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_monthly_month_text,
                    "field 'monthText'", TextView.class);

            // The switch button follows the same lookup, cast and debounced click pattern, calling
            // the fragment's layout switch.
            view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_monthly_switch_button,
                    "field 'switchImageButton' and method 'clickedLayoutSwitchButton'");
            target.switchImageButton = (ImageView) finder.castView(view, R.id.tanita_recipe_calendar_monthly_switch_button,
                    "field 'switchImageButton'");
            switchButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickedLayoutSwitchButton();
                }
            });

            target.monthlyRecyclerView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_monthly_recyclerview,
                    "field 'monthlyRecyclerView'", RecyclerView.class);
        }
    }
}

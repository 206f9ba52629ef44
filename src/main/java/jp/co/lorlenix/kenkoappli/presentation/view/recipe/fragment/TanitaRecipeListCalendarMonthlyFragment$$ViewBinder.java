package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binder for the monthly fragment. It sets the view fields and routes the three button clicks to
 * the fragment's handlers.
 */
public final class TanitaRecipeListCalendarMonthlyFragment$$ViewBinder
        implements e_2<TanitaRecipeListCalendarMonthlyFragment> {
    @Override
    public Unbinder a(final b_2 finder, final TanitaRecipeListCalendarMonthlyFragment target, final Object source) {
        return new CalendarMonthlyBinding(target, finder, source);
    }

    private static final class CalendarMonthlyBinding implements Unbinder {
        private TanitaRecipeListCalendarMonthlyFragment target;

        /**
         * The clickable views are kept alongside the target.
         */
        private View backButtonView;
        private View nextButtonView;
        private View switchButtonView;

        CalendarMonthlyBinding(final TanitaRecipeListCalendarMonthlyFragment target,
                               final b_2 finder,
                               final Object source) {
            this.target = target;

            target.monthlyLayout = finder.i(source, R.id.tanita_recipe_calendar_monthly_layout,
                    "field 'monthlyLayout'", RelativeLayout.class);

            View view;
            // Each button view is looked up once, with a description naming both the field and the
            // click method. The same view is then cast to ImageView and given the click listener.
            view = finder.h(source, R.id.tanita_recipe_calendar_monthly_back_button,
                    "field 'backImageButton' and method 'clickedBackButton'");
            target.backImageButton = (ImageView) finder.e(view, R.id.tanita_recipe_calendar_monthly_back_button,
                    "field 'backImageButton'");
            backButtonView = view;
            // A click on back calls clickedBackButton on the target.
            view.setOnClickListener(new a_2() {
                @Override
                public void a(View v) {
                    target.clickedBackButton();
                }
            });

            view = finder.h(source, R.id.tanita_recipe_calendar_monthly_next_button,
                    "field 'nextImageButton' and method 'clickedNextButton'");
            target.nextImageButton = (ImageView) finder.e(view, R.id.tanita_recipe_calendar_monthly_next_button,
                    "field 'nextImageButton'");
            nextButtonView = view;
            view.setOnClickListener(new a_2() {
                @Override
                public void a(View v) {
                    target.clickedNextButton();
                }
            });

            // The month text must be bound, because the button visibility checks read it back
            // through getMonthText.
            target.monthText = finder.i(source, R.id.tanita_recipe_calendar_monthly_month_text,
                    "field 'monthText'", TextView.class);

            view = finder.h(source, R.id.tanita_recipe_calendar_monthly_switch_button,
                    "field 'switchImageButton' and method 'clickedLayoutSwitchButton'");
            target.switchImageButton = (ImageView) finder.e(view, R.id.tanita_recipe_calendar_monthly_switch_button,
                    "field 'switchImageButton'");
            switchButtonView = view;
            view.setOnClickListener(new a_2() {
                @Override
                public void a(View v) {
                    target.clickedLayoutSwitchButton();
                }
            });

            target.monthlyRecyclerView = finder.i(source, R.id.tanita_recipe_calendar_monthly_recyclerview,
                    "field 'monthlyRecyclerView'", RecyclerView.class);
        }
    }
}

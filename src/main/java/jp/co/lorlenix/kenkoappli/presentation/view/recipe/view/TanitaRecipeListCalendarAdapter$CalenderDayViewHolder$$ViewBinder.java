/*
 * Connects the five views of a calendar day cell to the fields of a CalenderDayViewHolder in
 * Butter Knife's binder style. bind creates a binding object. That object's constructor looks up
 * each view by id in the given source, casts it to the declared type and stores it in the matching
 * holder field. unbind does nothing, so the fields keep those views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class TanitaRecipeListCalendarAdapter$CalenderDayViewHolder$$ViewBinder<T extends TanitaRecipeListCalendarAdapter.CalenderDayViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned Unbinder is the binding whose constructor has already filled every field,
        // so the holder can be used as soon as this returns.
        return new CalenderDayViewHolderBinding<>(target, finder, source);
    }

    protected static class CalenderDayViewHolderBinding<T extends TanitaRecipeListCalendarAdapter.CalenderDayViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected CalenderDayViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required. A missing id or a view of another type fails at bind time,
            // and the quoted string names the field in that failure.
            target.itemLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_item_view, "field 'itemLayout'", RelativeLayout.class);
            target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_image_thumbnail, "field 'thumbnailImage'", ImageView.class);
            target.backbroundLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_background_view, "field 'backbroundLayout'", LinearLayout.class);
            target.dateTextBackView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_date_text_back_view, "field 'dateTextBackView'", LinearLayout.class);
            target.dateTextView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_date_text, "field 'dateTextView'", TextView.class);
        }
    }
}

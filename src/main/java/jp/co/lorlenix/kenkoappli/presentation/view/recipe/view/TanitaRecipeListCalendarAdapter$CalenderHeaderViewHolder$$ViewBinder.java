/*
 * Connects the label of a month header row to CalenderHeaderViewHolder.headerLabel in Butter
 * Knife's binder style; bind creates a binding whose constructor does the lookup, and unbind does
 * nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class TanitaRecipeListCalendarAdapter$CalenderHeaderViewHolder$$ViewBinder<T extends TanitaRecipeListCalendarAdapter.CalenderHeaderViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new CalenderHeaderViewHolderBinding<>(target, finder, source);
    }

    protected static class CalenderHeaderViewHolderBinding<T extends TanitaRecipeListCalendarAdapter.CalenderHeaderViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected CalenderHeaderViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;

            // This lookup is required: if the header layout lacks this id, or the view is not a
            // TextView, binding fails with an error that names headerLabel.
            target.headerLabel = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_header_label, "field 'headerLabel'", TextView.class);
        }
    }
}

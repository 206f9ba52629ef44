/*
 * Wires OikenRecipeFavoriteActivity's views from a source. bind builds an ActivityUnbinder. Its
 * constructor looks up the header view by id and assigns it to the activity's headerView field. It
 * then finds the back image button and routes that button's clicks to the activity's onBackClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeFavoriteActivity$$ViewBinder<T extends OikenRecipeFavoriteActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder,
        T target,
        Object source) {
        return new OikenRecipeFavoriteActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends OikenRecipeFavoriteActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        private View backButton;
        protected T target;

        protected ActivityUnbinder(
            final T target,
            Finder finder,
            Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType fails when the id is missing from source or the view is not
            // an OikenRecipeHeaderView, and the description string names the field in that
            // failure.
            target.headerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_header_view, "field 'headerView'", OikenRecipeHeaderView.class);

            view = finder.findRequiredView(source, R.id.oiken_recipe_back_imagebutton, "method 'onBackClick'");
            backButton = view;
            // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
            // handled, so a quick double tap does not call onBackClick twice.
            backButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackClick();
                }
            });
        }
    }
}

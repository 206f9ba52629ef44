/*
 * Wires OikenRecipeSearchActivity's views. bind builds an ActivityUnbinder whose constructor looks
 * up the root layout, the header view and the search button by id in source. It assigns them to
 * the activity's fields. The activity attaches the search button's click handling itself in
 * onCreate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchActivity$$ViewBinder<T extends OikenRecipeSearchActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder,
        T target,
        Object source) {
        return new OikenRecipeSearchActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends OikenRecipeSearchActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        protected T target;

        protected ActivityUnbinder(
            T target,
            Finder finder,
            Object source) {
            this.target = target;

            target.rootLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_root_layout, "field 'rootLayout'", ViewGroup.class);

            target.headerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_header_view, "field 'headerView'", OikenRecipeHeaderView.class);

            // The button is found by the id healthy_recipe_search_button. A layout without that
            // id, or with a view there that is not a Button, makes binding fail.
            target.searchButton = finder.findRequiredViewAsType(source, R.id.healthy_recipe_search_button, "field 'searchButton'", Button.class);
        }
    }
}

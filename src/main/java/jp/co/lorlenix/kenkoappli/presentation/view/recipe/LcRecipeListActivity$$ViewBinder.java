/*
 * Looks up the recipe list screen's list view, disease tab bar and pull-to-refresh layout in the
 * given source and stores them in the activity's package-visible fields, then wires the back and
 * help buttons to the activity's click handlers. bind does no work itself: constructing
 * RecipeListUnbinder performs every lookup and listener registration at once, so the activity's
 * layout must already be set when bind runs. Each lookup is a required one, and its description
 * string names the field or method being bound.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;


import jp.co.neofirst.kenkoappli.R;

/**
 * 生活習慣病レシピ一覧画面のビューバインダー
 */
public final class LcRecipeListActivity$$ViewBinder implements ViewBinder<LcRecipeListActivity> {
    @Override
    public Unbinder bind(final Finder finder, final LcRecipeListActivity target, final Object source) {
        return new RecipeListUnbinder(target, finder, source);
    }

    /**
     * Keeps the target and the two button views found during binding; its unbind method does
     * nothing.
     */
    private static final class RecipeListUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private LcRecipeListActivity target;

        private View backButtonView;
        private View helpButtonView;

        RecipeListUnbinder(final LcRecipeListActivity target, Finder finder, Object source) {
            this.target = target;
            target.recipeListView = finder.findRequiredViewAsType(source,
                    R.id.recipe_listView, "field 'recipeListView'", ListView.class);
            target.diseaseTabs = finder.findRequiredViewAsType(
                    source, R.id.diseaseTabs, "field 'diseaseTabs'", TabLayout.class);
            // The field name in each description string must match the activity's field, because
            // it is the name reported when the view is absent.
            target.swipeRefreshLayout = finder.findRequiredViewAsType(
                    source, R.id.recipe_swipeRefreshLayout, "field 'swipeRefreshLayout'",
                    SwipeRefreshLayout.class);
            View view;
            view = finder.findRequiredView(source, R.id.RecipeListBack, "method 'onBackClick'");
            backButtonView = view;
            // A debouncing listener drops a repeated click that arrives before the previous one
            // has been dispatched, so a rapid double tap calls onBackClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackClick();
                }
            });

            // The same view variable is reused; backButtonView already holds the back button, so
            // reassigning it here loses nothing.
            view = finder.findRequiredView(source, R.id.RecipeHelpButton, "method 'onHelpClick'");
            helpButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onHelpClick();
                }
            });


        }
    }
}

package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * 生活習慣病レシピ一覧画面のビューバインダー
 */
public final class LcRecipeListActivity$$ViewBinder implements e_2<LcRecipeListActivity> {
    /**
     * Returns the unbinder that holds the views bound for the target activity.
     */
    @Override
    public Unbinder a(final b_2 finder, final LcRecipeListActivity target, final Object source) {
        return new RecipeListUnbinder(target, finder, source);
    }

    /**
     * Binds the activity's views and connects the back and help buttons to its click handlers.
     */
    private static final class RecipeListUnbinder implements Unbinder {
        private LcRecipeListActivity target;

        /**
         * The button views are kept so the unbinder has a reference to each view it attached a
         * listener to.
         */
        private View backButtonView;
        private View helpButtonView;

        RecipeListUnbinder(final LcRecipeListActivity target, b_2 finder, Object source) {
            this.target = target;
            // The quoted names identify which field or method each lookup is for.
            target.recipeListView = finder.i(source,
                    R.id.recipe_listView, "field 'recipeListView'", ListView.class);
            target.diseaseTabs = finder.i(
                    source, R.id.diseaseTabs, "field 'diseaseTabs'", TabLayout.class);
            target.swipeRefreshLayout = finder.i(
                    source, R.id.recipe_swipeRefreshLayout, "field 'swipeRefreshLayout'",
                    SwipeRefreshLayout.class);
            View view;
            // The back button calls onBackClick, which finishes the activity with the push-right
            // transition.
            view = finder.h(source, R.id.RecipeListBack, "method 'onBackClick'");
            backButtonView = view;
            view.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onBackClick();
                }
            });

            // The help button calls onHelpClick, which opens the help screen.
            view = finder.h(source, R.id.RecipeHelpButton, "method 'onHelpClick'");
            helpButtonView = view;
            view.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onHelpClick();
                }
            });


        }
    }
}

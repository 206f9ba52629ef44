/*
 * Shows recipe lists in tabs. onCreate binds the views and gives the pager an adapter; the tab
 * layout then builds one tab per page, and each tab is replaced with a custom view whose title is
 * copied from the default tab. The back button, back press and finish all end with a PUSH_RIGHT
 * transition, and a separate button opens the other recipe list with PUSH_LEFT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import base.AsyncRunner;

import app.recipe.list.TanitaRecipePagerAdapter;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public final class TanitaRecipeListActivity extends AsyncRunner {

    private TanitaRecipePagerAdapter pagerAdapter;
    @BindView(R.id.tanita_recipe_list_tab_layout)
    TabLayout tanitaRecipeListTabLayout;
    @BindView(R.id.viewpager)
    CommonRecipeCustomViewPager mViewPager;

    @OnClick(R.id.go_to_finc_recipe_list)
    void goToTanitaRecipe() {
        startActivity(FincRecipeListActivity.newIntent(getBaseContext()));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    class TabView {
        @BindView(R.id.tanita_recipe_list_tab_title)
        TextView tabText;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TanitaRecipeListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_tanitarecipe_list);
        ButterKnife.bind(this);
        this.pagerAdapter = new TanitaRecipePagerAdapter(getSupportFragmentManager(), this);
        // Keeps two pages on each side of the current one alive, so neighbouring fragments are not
        // re-created when tabs switch.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);

        tanitaRecipeListTabLayout.setupWithViewPager(mViewPager);

        // Must run after setupWithViewPager, because the tabs and their titles exist only
        // afterwards. A new TabView holder binds each inflated layout, so tabText points into that
        // tab's own view.
        for (int i = 0; i < tanitaRecipeListTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tanitaRecipeListTabLayout.getTabAt(i);

            // Inflated without attaching to the tab layout, because setCustomView places it in the
            // tab.
            RelativeLayout tabRelativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tanita_recipe_list_custom_tablayout, tanitaRecipeListTabLayout, false);
            TabView tabelView = new TabView();
            ButterKnife.bind(tabelView, tabRelativeLayout);
            tabelView.tabText.setText(tab.getText());
            tab.setCustomView(tabRelativeLayout);
        }
    }

    @OnClick(R.id.tanita_recipe_list_back_button)
    void onBackClick() {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Overriding finish puts the transition on every close path, including onBackClick and
     * onBackPressed.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

}

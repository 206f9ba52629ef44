/*
 * Shows the recipe list as tabbed pages. onCreate binds the views, creates a RecipeListPresenter
 * and calls refreshStepData. dispatchUser builds the pager adapter from the user's course, links
 * the tabs to the pager and animates the tabs in. Leaving through the back button or the system
 * back key goes through the overridden finish, which applies the PUSH_RIGHT transition, while
 * switching to the Tanita list starts another screen on top.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import base.AsyncRunner;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.RecipeListView;
import app.presenter5.RecipeListPresenter;

import app.common.model.HealthIndexType;
import app.common.model.TransitionType;

import app.model.RecipeListModel;
import app.model.UserProfileModel;

import app.recipe.list.FincRecipeListPagerAdapter;

/**
 * FINCレシピ一覧画面.
 */
public final class FincRecipeListActivity
    extends AsyncRunner
    implements RecipeListView
{
    @BindView(R.id.finc_recipe_list_tab_layout)
    TabLayout fincRecipeListTabLayout;

    @BindView(R.id.finc_viewpager)
    CommonRecipeCustomViewPager mViewPager;

    /**
     * Created in dispatchUser; it stays null until the user profile arrives there.
     */
    private FincRecipeListPagerAdapter pagerAdapter;
    private RecipeListPresenter presenter;

    /**
     * 他の画面からIntentを使って本画面に来る際に呼び出す static メソッド.
     *         【補足】 Intent intent = FincRecipeListActivity.newIntent(this);
     */
    public static Intent newIntent(Context packageContext)
    {
        Intent i = new Intent(packageContext, FincRecipeListActivity.class);
        return i;
    }

    // 画面表示アニメーション（透明度と位置）
    private void animateTabLayout(TabLayout v)
    {
        // アニメーション
        ObjectAnimator animatorTab = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("translationX", 150f, 0f));

        // 1500mSでアニメーションする.
        animatorTab.setDuration(1500);

        animatorTab.start();
    }

    @Override
    public void showImage(Object tag, Bitmap bitmap)
    {
    }

    @Override
    public void dispatchUser(UserProfileModel list)
    {
        //指定コースがあれば
        final HealthIndexType course = list.getCourseType();
        String type;
        // The course code goes through Integer.parseInt and back to a string, so a code like "02"
        // becomes "2". A non-numeric code throws NumberFormatException. With no course, "1" is
        // passed to the adapter.
        if (null != course)
        {
            //Tab()リストのPagerポジションに一致させる
            type = String.valueOf(Integer.parseInt(course.getCode()));
        }
        else
        {
            //指定が無い場合は、タブリストの1番目を表示
            type = "1";
        }

        //FINCレシピ一覧
        pagerAdapter = new FincRecipeListPagerAdapter(getSupportFragmentManager(), this, type);
        mViewPager.setAdapter(pagerAdapter);

        // Fincレシピ一覧のタブを呼び出す
        fincRecipeListTabLayout.setupWithViewPager(mViewPager);
        animateTabLayout(fincRecipeListTabLayout);
    }

    @Override
    public void showRecipes(List<RecipeListModel> list)
    {
    }

    @Override
    public void finish()
    {
        // Both the back button and the system back key call finish, so this override gives them
        // the same exit animation.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @OnClick(R.id.finc_recipe_list_back_button)
    void onBackClick()
    {
        finish();
    }

    @OnClick(R.id.go_to_tanita_recipe_list)
    void goToTanitaRecipe()
    {
        // タニタレシピ一覧表示に切り替える
        Intent i = TanitaRecipeListActivity.newIntent(getBaseContext());
        startActivity(i);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_fincrecipe_list);
        ButterKnife.bind(this);

        presenter = new RecipeListPresenter(this, this);

        refreshStepData();
    }
}

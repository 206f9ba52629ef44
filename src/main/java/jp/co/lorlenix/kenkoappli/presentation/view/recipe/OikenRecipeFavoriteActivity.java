/*
 * Shows favorite recipes by inflating its layout, binding the header view and closing itself on
 * request. The back image button and the system back key both go through finish, which adds a
 * push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import base.AsyncRunner;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public class OikenRecipeFavoriteActivity extends AsyncRunner {

    @BindView(R.id.oiken_recipe_header_view)
    OikenRecipeHeaderView headerView;

    @Override
    public void finish() {
        // super.finish runs first and applyTransition follows, so every finish that goes through
        // this override gets the push-right animation, whichever path triggered it.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_favorite);
        ButterKnife.bind(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OikenRecipeFavoriteActivity.class);
    }

    @OnClick(R.id.oiken_recipe_back_imagebutton)
    /* package */ void onBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

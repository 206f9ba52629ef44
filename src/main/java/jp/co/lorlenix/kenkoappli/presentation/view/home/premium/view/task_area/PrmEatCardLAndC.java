/*
 * A recipe card in the eat area that shows a recipe title and thumbnail from the bound model. With
 * no model it shows a dash and no image URL, and a tap opens the recipe dialog in its detail mode.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.RecipeTypeDialog;
import jp.co.neofirst.kenkoappli.R;

/**
 * L&C レシピカード
 */
public class PrmEatCardLAndC extends AbsPrmEatCard {
    public PrmEatCardLAndC(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The banner image is fixed at construction, so it stays the same across phase changes and
        // data updates.
        mBannerLogoView.setImageResource(R.drawable.prm_top_activity_recipe_second_improvement_recipe_title);
    }

    /**
     * The card looks the same in both phases, so the phase flag is ignored.
     */
    @Override
    protected void setPhase(boolean second) {
        // do nothing
    }

    @Override
    protected void updateMessage() {
        if (model == null) {
            mMessageView.setText("-");
        } else {
            String titleText = model.getLcRecipeTitle();
            mMessageView.setText(titleText);
        }
    }

    @Override
    protected String getImageUrl() {
        // A null URL here means there is no model yet, which is a different case from the model
        // holding an empty thumbnail value.
        if (model == null) return null;

        return model.getLcThumbnail();
    }

    @Override
    protected void openDetail() {
        PremiumNavigator.INSTANCE.showRecipe(RecipeTypeDialog.RecipeType.LC_DETAIL);
    }
}

/*
 * A recipe card in the eat area that takes its title and image from the bound model, showing a
 * dash and no image URL until a model is set. A tap goes to a navigator call of its own rather
 * than the recipe-type dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

/**
 * タニタカード
 */
public class PrmEatCardTanita extends AbsPrmEatCard {
    public PrmEatCardTanita(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBannerLogoView.setImageResource(R.drawable.prm_top_activity_recipe_tanita_title);
    }

    @Override
    protected void setPhase(boolean second) {
        // do nothing
    }

    /**
     * The title is passed through unchanged, so a null title from the model clears the text
     * instead of showing the dash.
     */
    @Override
    protected void updateMessage() {
        if (model == null) {
            mMessageView.setText("-");
        } else {
            String titleText = model.getTanitaRecipeTitle();
            mMessageView.setText(titleText);
        }
    }

    @Override
    protected String getImageUrl() {
        if (model == null) return null;

        return model.getTanitaRecipeImage();
    }

    @Override
    protected void openDetail() {
        PremiumNavigator.INSTANCE.openTanitaRecipe();
    }
}

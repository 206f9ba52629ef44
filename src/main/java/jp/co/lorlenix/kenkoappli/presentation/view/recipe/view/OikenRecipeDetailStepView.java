/*
 * Shows one numbered recipe step. The constructor inflates the step layout into this LinearLayout
 * and binds its four child views. setStepData then fills in the number and the joined step text,
 * and either sizes the image slot or shows the border. hideBorder can hide the border afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.RecipeViews;

/**
 * stepのviewです。
 */
public class OikenRecipeDetailStepView extends LinearLayout {

    @BindView(R.id.txtNumber)
    CommonCircleView txtNumber;
    @BindView(R.id.txtRecipe)
    TextView txtRecipe;
    @BindView(R.id.imageRecipe)
    ImageView imageView;
    @BindView(R.id.border)
    View borderView;

    /**
     * Used when creating the view from code; it passes null attributes and no default style.
     */
    public OikenRecipeDetailStepView(Context context) {
        this(context, null, 0);
    }

    public OikenRecipeDetailStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.recipe_view_oiken_detail_step, this);

        // Must run after inflate, because the bound views exist only once the layout has been
        // added under this view.
        ButterKnife.bind(this);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the border keeps its space; a border that is already
     * GONE is left as it is.
     */
    public void hideBorder() {
        if (borderView.getVisibility() == VISIBLE) {
            borderView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 描画処理
     */
    public void setStepData(Integer stepNum, String recipe1, String recipe2, String image, int imageHeight) {
        // 加工
        recipe1 = (recipe1 != null) ? recipe1 : "";
        // Null parts become empty strings before they are joined, so recipe1 "Cut " with recipe2
        // null shows "Cut ". stepNum must not be null, because its toString is called.
        recipe2 = (recipe2 != null) ? recipe2 : "";
        // View描画
        txtNumber.setTitleText(stepNum.toString());
        txtRecipe.setText(recipe1 + recipe2);
        // With an empty image the border is shown and the image view is left untouched.
        if (RecipeViews.isStringEmpty(image)) {
            borderView.setVisibility(View.VISIBLE);
        } else {
            // The image gets the full parent width and the caller's height. The image string is
            // only stored as the view tag, not loaded here, and the border is removed from layout.
            LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
            imageView.setVisibility(View.VISIBLE);
            imageView.setTag(image);
            borderView.setVisibility(View.GONE);
        }
    }
}

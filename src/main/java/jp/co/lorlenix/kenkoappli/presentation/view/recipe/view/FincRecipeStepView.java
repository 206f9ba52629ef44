/*
 * One numbered cooking step: the constructor inflates the step layout into this LinearLayout and
 * binds its two views, after which bind writes the step number into the circle and the step text
 * into the text view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeResultStep;

/**
 * 作り方表示
 */
public class FincRecipeStepView extends LinearLayout {
  /**
   * 工程番号
   */
  @BindView(R.id.txtNumber)
  CommonCircleView txtNumber;

  /**
   * 作り方
   */
  @BindView(R.id.txtRecipe)
  TextView txtRecipe;

  /**
   * Finc用作り方View
   *
   * @param context context
   */
  public FincRecipeStepView(Context context) {
    super(context);
    init(context);
  }

  /**
   * 初期化
   *
   * @param context Context
   */
  private void init(Context context) {
    // Inflating with this as root returns this view, so the bind call fills the fields of this
    // object.
    ButterKnife.bind(inflate(context, R.layout.recipe_view_finc_step, this));
  }

  /**
   * 値セット
   *
   * @param stepNo 工程番号
   * @param step 作り方
   */
  public void bind(int stepNo, RecipeResultStep step) {
    txtNumber.setTitleText(String.valueOf(stepNo));
    txtRecipe.setText(step.getStep());
  }
}

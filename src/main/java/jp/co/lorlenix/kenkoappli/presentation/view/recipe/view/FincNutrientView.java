/*
 * Shows calorie, salt, fiber and protein figures. Each setter caps its float at 99999 with
 * clampToMax and turns it into text with String.valueOf. formatNumber then trims that text to at
 * most five characters without trailing zeros, and the setter puts the result on its own text
 * view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * 栄養素(FINCレシピ用)Viewクラス
 */
public class FincNutrientView extends LinearLayout {
  //摂取カロリー
  @BindView(R.id.txtParamCalorie)
  TextView txtParamCalorie;

  //塩分
  @BindView(R.id.txtParamSalt)
  TextView txtParamSalt;

  //食物繊維
  @BindView(R.id.txtParamFiber)
  TextView txtParamFiber;

  //たんぱく質
  @BindView(R.id.txtParamProtein)
  TextView txtParamProtein;

  public FincNutrientView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  /**
   * Viewを初期化する
   *
   * @param context ContextClass
   * @param attrs   Xmlに入力した属性
   */
  private void initView(Context context, AttributeSet attrs) {
    View childView = inflate(context, R.layout.recipe_view_detail_finc_nucrients_view, this);
    ButterKnife.bind(childView);
  }

  /**
   * Escape numeric values to Exclude unnecessary zeros at the end.
   *
   * @param charCalorie Original numeric value.
   * @return formattedCalorie Escape numeric value.
   */
  private String formatNumber(String charCalorie) {
    String formattedCalorie;
    // 10 - 5 is 5, so longer text is cut, not rounded: 123.45 becomes 123.4, and 1234.5 becomes
    // 1234., which the dot step below reduces to 1234.
    if (10 - 5 < charCalorie.length()) {
      // Leave only 5 characters.
      formattedCalorie = charCalorie.substring(0, 10 - 5);
    } else {
      formattedCalorie = charCalorie;
    }
    // Zeros are stripped only when a dot survives the cut. So 10000.5, cut to 10000, keeps its
    // zeros, while 3.0 loses its zero and then its dot to become 3.
    if (formattedCalorie.contains(".")) {
      // Exclude zeros at the end.
      // Exclude as many zeros continue at the end.
      while (formattedCalorie.endsWith("0")) {
        formattedCalorie = formattedCalorie.substring(0, formattedCalorie.length() - 1);
      }
      if (formattedCalorie.endsWith(".")) {
        // Exclude the last ".".
        formattedCalorie = formattedCalorie.substring(0, formattedCalorie.length() - 1);
      }
    }
    return formattedCalorie;
  }

  private float clampToMax(float value) {
    // Values above 99999 show as 99999, because String.valueOf gives 99999.0 and the
    // five-character cut leaves 99999. There is no lower limit, so negative values pass through
    // unchanged.
    return Math.min(99999f, value);
  }

  public void setCalorie(float calorie) {
    calorie = clampToMax(calorie);
    String charCalorie = String.valueOf(calorie);
    txtParamCalorie.setText(formatNumber(charCalorie));
  }

  public void setFiber(float fiber) {
    fiber = clampToMax(fiber);
    String charFiber = String.valueOf(fiber);
    txtParamFiber.setText(formatNumber(charFiber));
  }

  public void setProtein(float protein) {
    protein = clampToMax(protein);
    String charProtein = String.valueOf(protein);
    txtParamProtein.setText(formatNumber(charProtein));
  }

  public void setSalt(float salt) {
    salt = clampToMax(salt);
    String charSalt = String.valueOf(salt);
    txtParamSalt.setText(formatNumber(charSalt));
  }
}

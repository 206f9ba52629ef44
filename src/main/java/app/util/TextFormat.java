/*
 * Display-string helpers. They truncate text to 50 characters plus an ellipsis, look up recipe
 * brand and meal codes as string resources, and format numbers with grouping separators. The code
 * lookups return null for a null or unknown code. Formatting uses the default locale, so the
 * separators follow the device setting.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;

import jp.co.neofirst.kenkoappli.R;

public class TextFormat {
  /**
   * データを50文字程度に省略する
   *
   * @param text
   * @return
   */
  public static String truncate(String text) {
    int limit = 50;
    String glue = "…";
    // Text of exactly 50 characters is returned as is. Text of 51 returns the first 50 plus the
    // ellipsis, 51 characters in all.
    if (text.length() > limit) {
      String s = text.substring(0, limit);
      StringBuilder sb = new StringBuilder(s);
      sb.append(glue);
      s = sb.toString();
      return s;
    }
    return text;
  }

  /**
   * コンビニブランドを取得する
   *
   * @param code
   * @return
   */
  public static String getRecipeConvenienceBrand(Context context, String code) {
    if (isNull(code)) {
      return null;
    }

    // Null is screened first because a switch on a null String throws NullPointerException.
    switch (code) {
      case "9701":
        return context.getString(R.string.recipe_convenience_brand_seven_eleven);
      case "9702":
        return context.getString(R.string.recipe_convenience_brand_lawson);
      case "9703":
        return context.getString(R.string.recipe_convenience_brand_family_mart);
      default:
        return null;
    }
  }

  /**
   * レシピの食事区分を取得する
   *
   * @param code
   * @return
   */
  public static String getRecipeConvenienceMeal(Context context, String code) {
    if (isNull(code)) {
      return null;
    }

    // Each of the four codes maps to its own resource string; any other code gives null.
    switch (code) {
      case "9801":
        return context.getString(R.string.recipe_convenience_meal_healthy);
      case "9802":
        return context.getString(R.string.recipe_convenience_meal_balance);
      case "9803":
        return context.getString(R.string.recipe_convenience_meal_delicious);
      case "9804":
        return context.getString(R.string.recipe_convenience_meal_blood);
      default:
        return null;
    }
  }

  /**
   * 数値をカンマ区切りで桁区切りする
   *
   * @param value
   * @return
   */
  @SuppressLint("DefaultLocale")
  public static String formatInt(int value) {
    // %,d groups thousands, e.g. 1234567 gives 1,234,567 in a comma locale.
    return String.format("%,d", value);
  }

  /**
   * 数値をカンマ区切りで桁区切りする
   *
   * @param value
   * @return
   */
  public static String formatFloat1(float value) {
    // Formatter rounds half-up to one decimal, e.g. 1234.56f gives 1,234.6.
    return String.format("%,.1f", value);
  }

  /**
   * 数値をカンマ区切りで桁区切りする
   *
   * @param value
   * @return
   */
  @SuppressLint("DefaultLocale")
  public static String formatCount(int value) {
    return String.format("%,d", value);
  }

  /**
   * 小数点第三位以降を四捨五入する
   *
   * @param value
   * @return
   */
  public static String formatFloat2(float value) {
    // Two decimals with grouping, e.g. 1234.5f gives 1,234.50.
    return String.format("%,.2f", value);
  }

  public static boolean isNull(Object value) {
    return (value == null);
  }
}

/*
 * Static helpers for recipe screens. createRoundedBitmap paints a fixed-size rounded rectangle in
 * a colour resource, then draws the image with SRC_IN so that the picture only shows inside that
 * shape. The null-or-empty checks let callers skip absent data in one call. The nested CookingTip
 * enum maps numeric tip codes to a label and a drawable id.
 */
package app.common.security;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import jp.co.neofirst.kenkoappli.R;

/**
 * レシピ画面用の共通メソッド.
 */
public final class RecipeViews {

    /**
     * Gets the rounded bitmap.
     *
     * @param original
     *             Bitmap
     * @return 角丸の Bitmap
     */
    public static Bitmap createRoundedBitmap(final Context appContext, final Bitmap original) {
        // 新しい Bitmap を作成、背景色を設定
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(androidx.core.content.ContextCompat.getColor(appContext, R.color.recipe_lc_back));

        // The output is always 200 by 150 pixels, whatever the source size. The source is drawn
        // unscaled at the origin, so larger images are cropped and smaller ones leave background
        // colour showing.
        final Bitmap output = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // まず背景色を描画
        final RectF rect = new RectF(0.0f, 0.0f, 200, 150);
        // This opaque fill with 12-pixel corners must be drawn first. SRC_IN keeps source pixels
        // only where this shape has alpha, which leaves the corners transparent.
        canvas.drawRoundRect(rect, 12, 12, paint);

        // 次に画像を描画
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        if (original != null) {
            canvas.drawBitmap(original, 0, 0, paint);
        } else {
            // With no image, drawPaint under SRC_IN repaints only the rounded shape in the same
            // colour, which gives a plain rounded tile.
            canvas.drawPaint(paint);
        }

        return output;
    }

    /**
     * 値が空でない場合のみテキストを設定する.
     *
     * @param textView
     *             描画対象 TextView
     * @param value
     *             描画する値
     */
    public static void setTextIfNotEmpty(final TextView textView, final String value) {
         // A null or empty value leaves the view's existing text untouched rather than clearing
         // it.
         if (value != null && !value.isEmpty()) {
             textView.setText(value);
         }
    }
    
    /**
     * リストがnullまたは空かどうかを判定します。
     *
     * @param list
     *             リスト
     * @return 判定結果
     */
    public static boolean isListEmpty(final List<?> list) {
        // Null counts as empty, so callers need no separate null check; the same holds for
        // isSetEmpty and isStringEmpty.
        return list == null || list.isEmpty();
    }

    /**
     * Objectがnullかどうかを判定します。
     *
     * @param object
     *             Object
     * @return 判定結果
     */
    public static boolean isNull(final Object object) {
        return object == null;
    }

    /**
     * Setがnullまたは空かどうかを判定します。
     *
     * @param set
     *             set
     * @return 判定結果
     */
    public static boolean isSetEmpty(final Set<?> set) {
        return set == null || set.isEmpty();
    }

    /**
     * 文字列がnullまたは空かどうかを判定します。
     *
     * @param value
     *            String value
     * @return 判定結果
     */
    public static boolean isStringEmpty(final String value) {
        return value == null || value.isEmpty();
    }

    /**
     * 調理ポイント アイコン画像定義.
     */
    public enum CookingTip {

        /**
         * Codes are not contiguous (150 is followed by 152 and 153, then 156, 158 and 312), so
         * look them up by value, never by ordinal.
         */
        JUST_MIX(144, "混ぜるだけ", R.drawable.healthy_recipe_handy_points_144),
        JUST_CUT_AND_BURN(145, "切って焼くだけ", R.drawable.healthy_recipe_handy_points_145),
        JUST_SIMMER(146, "煮るだけ", R.drawable.healthy_recipe_handy_points_146),

        ONE_INGREDIENT(147, "食材１品で", R.drawable.healthy_recipe_handy_points_147),
        ONLY_MICROWAVE(148, "電子レンジだけ", R.drawable.healthy_recipe_handy_points_148),
        ONLY_FRYING_PAN(149, "フライパンひとつ", R.drawable.healthy_recipe_handy_points_149),

        ONLY_POT(150, "鍋ひとつ", R.drawable.healthy_recipe_handy_points_150),
        NOT_NEED_KNIFE(152, "包丁いらず", R.drawable.healthy_recipe_handy_points_152),
        STANDING_FOOD(153, "常備食材で", R.drawable.healthy_recipe_handy_points_153),
        
        ONLY_TOASTER(156, "オーブントースターだけ", R.drawable.healthy_recipe_handy_points_156),
        NOT_NEED_FORCE(158, "力がいらない料理", R.drawable.healthy_recipe_handy_points_158),

        CANNING(312, "缶詰で", R.drawable.healthy_recipe_handy_points_312);

        private int code;
        private String text;
        private int drawableRes;

        CookingTip(int code, String text, int drawableRes) {
            this.code = code;
            this.text = text;
            this.drawableRes = drawableRes;
        }

        /**
         * コードに一致する drawable を取得する.
         *
         * @param code
         *            コード
         * @return drawable リソースID
         */
        public static int findDrawableByCode(final int code) {
            int codeTmp = code;
            // This is a linear scan over all constants, and the first constant with a matching
            // code wins.
            for (CookingTip category : values()) {
                if (category.code == codeTmp) {
                    return category.drawableRes;
                }
            }
            // An unknown code such as 151 yields 0, which Android treats as no resource, so a
            // caller can test for 0 before using the id.
            return 0; // 該当するコードがない場合、0を返す
        }

    }
}

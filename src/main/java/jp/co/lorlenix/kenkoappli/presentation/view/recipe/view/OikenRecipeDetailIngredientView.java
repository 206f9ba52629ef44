/*
 * One ingredient row that can also act as a section heading. The constructor inflates the row
 * layout, binds its two text views and keeps the context for later resource lookups. bind shows
 * the ingredient name and, for ordinary rows, the quantity or, for moderate amounts, a fixed
 * string resource; ordinary rows under a heading get a left indent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DimenUtils;

import app.model.OikenRecipeDetailModel;

/**
 * 材料表示View
 */
public class OikenRecipeDetailIngredientView extends RelativeLayout {

    /**
     * 食材名
     */
    @BindView(R.id.txtFood)
    TextView txtFood;
    /**
     * 材料分量
     */
    @BindView(R.id.txtAmount)
    TextView txtAmount;

    private Context context;

    public OikenRecipeDetailIngredientView(Context context) {
        // Delegates with null attrs and style 0, so every construction path runs init and sets the
        // context field.
        this(context, null, 0);
    }

    public OikenRecipeDetailIngredientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * 初期処理
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        ButterKnife.bind(inflate(context, R.layout.recipe_view_oiken_ingredient_view, this));
    }

    /**
     * 値設定
     *
     * @param ingredient OikenRecipeDetailModel.Ingredient
     * @param hasSectionHeader セクションヘッダーの有無
     */
    public void bind(OikenRecipeDetailModel.Ingredient ingredient, boolean hasSectionHeader) {

        // セクションヘッダーでなく、かつセクションヘッダーがある場合は
        // 見出しにインデントを入れる。
        if (!ingredient.isSectionHeader() && hasSectionHeader) {
            // Only ordinary ingredients in a list with headings are indented; headings themselves
            // and lists without headings keep the layout's padding.
            int padding = DimenUtils.dpToPx(context, 15.0F);
            txtFood.setPadding(padding, 0, 0, 0);
        }

        // 食材名
        txtFood.setText(ingredient.getName2());

        // セクションヘッダーの場合は分量を表示しない
        if (!ingredient.isSectionHeader()) {
            // 分量
            txtAmount.setText(ingredient.getQuantity());
            // 適量の場合は、「適量」表記に変更
            txtAmount.setText(
                    !ingredient.isModerateAmount() ? ingredient.getQuantity() : context
                    .getString(R.string.oiken_recipe_detail_moderate_amount));
        }
    }
}

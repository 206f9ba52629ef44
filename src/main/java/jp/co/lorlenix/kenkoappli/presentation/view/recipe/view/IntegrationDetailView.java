/*
 * One ingredient row: the constructor inflates the row layout into this RelativeLayout and binds
 * the food and amount text views, and setFood then writes an ingredient's name and amount into
 * them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeIngredient;

/**
 * 材料・分量用View
 */
public class IntegrationDetailView extends RelativeLayout {

    /**
     * 食材
     */
    @BindView(R.id.txtFood)
    TextView txtFood;
    /**
     * 材料分量
     */
    @BindView(R.id.txtAmount)
    TextView txtAmount;

    public IntegrationDetailView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * 初期処理
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(inflate(context, R.layout.recipe_view_integration_detail, this));
    }

    /**
     * 食材と分量を設定する
     *
     * @param ingredient 材料データ
     */
    public void setFood(RecipeIngredient ingredient) {

        txtFood.setText(ingredient.getFood());

        String amount;
        // The unit is appended with no space, so amount "200" and unit "g" show as "200g"; a null
        // unit shows the amount alone.
        if(ingredient.getUnit() == null) {
            amount = ingredient.getAmount();
        } else {
            amount = ingredient.getAmount() + ingredient.getUnit();
        }

        txtAmount.setText(amount);
    }
}

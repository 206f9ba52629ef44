/*
 * Displays energy, salt and price strings on the convenience recipe detail screen. The constructor
 * inflates the nutrient layout into this view and binds the three text fields. Each setter then
 * copies its string unchanged into one field, so the caller must do any number or unit formatting
 * beforehand.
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
 * コンビニレシピ詳細画面の栄養素Viewクラス
 */
public class ConvenienceDetailNutrientView extends LinearLayout {

    //摂取カロリー
    @BindView(R.id.txtParamEnergy)
    TextView txtParamEnergy;

    //食塩
    @BindView(R.id.txtParamSalt)
    TextView txtParamSalt;

    //価格
    @BindView(R.id.txtParamPrice)
    TextView txtParamPrice;

    public ConvenienceDetailNutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Viewを初期化する
     *
     * @param context ContextClass
     */
    private void initView(Context context) {
        // Inflating with this as parent returns this view, so binding it fills the three fields
        // that the setters write to.
        View childView = inflate(context, R.layout.recipe_view_detail_convenience_nucrients_view,
                this);
        ButterKnife.bind(childView);
    }

    /**
     * カロリーのセッター
     *
     * @param energy カロリー
     */
    public void setEnergy(String energy) {
        txtParamEnergy.setText(energy);
    }

    /**
     * 価格のセッター
     *
     * @param price 価格
     */
    public void setPrice(String price) {
        txtParamPrice.setText(price);
    }

    /**
     * 塩分のセッター
     *
     * @param salt 塩分
     */
    public void setSalt(String salt) {
        txtParamSalt.setText(salt);
    }

}

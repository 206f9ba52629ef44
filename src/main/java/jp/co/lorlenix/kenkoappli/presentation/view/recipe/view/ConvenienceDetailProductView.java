/*
 * Presents one product of a convenience recipe. The constructor inflates the list item layout into
 * this view and binds its fields, bindProduct copies the values present in a product model into
 * the text views, and setBitmapImage fills the thumbnail separately. bindProduct only stores the
 * model's image string in productImage through Lombok's @Data setter, so the caller must turn it
 * into a Bitmap and pass that in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.ConvenienceRecipeDetailProductModel;

import app.util.TextFormat;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * コンビニレシピ詳細画面の商品Viewクラス
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ConvenienceDetailProductView extends LinearLayout {

    //商品名
    @BindView(R.id.convenience_detail_product_name)
    TextView productName;

    //サムネイル
    @BindView(R.id.convenience_detail_product_image_thumbnail)
    ImageView thumbnail;

    //摂取カロリー
    @BindView(R.id.convenience_detail_product_energy_input)
    TextView energy;

    //塩分
    @BindView(R.id.convenience_detail_product_salt_input)
    TextView salt;

    //炭水化物
    @BindView(R.id.convenience_detail_product_carbohydrate_input)
    TextView carbohydrate;

    //脂質
    @BindView(R.id.convenience_detail_product_lipid_input)
    TextView lipid;

    //たんぱく質
    @BindView(R.id.convenience_detail_product_protein_input)
    TextView protein;

    //価格
    @BindView(R.id.convenience_detail_product_price_input)
    TextView price;

    //Bitmap変換前のImage
    private String productImage = null;

    /**
     * This view has no constructor that takes an AttributeSet, so it can be created only from
     * code, not by XML layout inflation.
     */
    public ConvenienceDetailProductView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Viewを初期化する
     *
     * @param context ContextClass
     */
    private void initView(Context context) {
        View childView = inflate(context, R.layout.detail_layout_convenience_list_item, this);
        ButterKnife.bind(childView);
    }

    /**
     * ViewにParamを表示する
     *
     * @param productParam レシピ詳細　商品Model
     */
    public void bindProduct(ConvenienceRecipeDetailProductModel productParam) {
        // Each field is written only when TextFormat.isNull does not flag its value, so a missing
        // value leaves whatever the view already showed, such as layout text or an earlier
        // bindProduct call's value. A null productParam fails on this first getter.
        if (!TextFormat.isNull(productParam.getProductName())) {
            productName.setText(productParam.getProductName());
        }
        if (!TextFormat.isNull(productParam.getProductImage())) {
            setProductImage(productParam.getProductImage());
        }
        if (!TextFormat.isNull(productParam.getIntakeCalorie())) {
            energy.setText(TextFormat.formatInt(productParam.getIntakeCalorie()));
        }
        if (!TextFormat.isNull(productParam.getSalt())) {
            // Each figure uses its own TextFormat helper: salt uses formatFloat2, while protein,
            // lipid and carbohydrate below use formatFloat1. Calorie uses formatInt and price uses
            // formatCount.
            salt.setText(TextFormat.formatFloat2(productParam.getSalt()));

        }
        if (!TextFormat.isNull(productParam.getProtein())) {
            protein.setText(TextFormat.formatFloat1(productParam.getProtein()));

        }
        if (!TextFormat.isNull(productParam.getLipid())) {
            lipid.setText(TextFormat.formatFloat1(productParam.getLipid()));

        }
        if (!TextFormat.isNull(productParam.getCarbohydrate())) {
            carbohydrate.setText(TextFormat.formatFloat1(productParam.getCarbohydrate()));

        }
        if (!TextFormat.isNull(productParam.getPrice())) {
            price.setText(TextFormat.formatCount(productParam.getPrice()));
        }

    }

    /**
     * サムネイルのセッター
     *
     * @param bitmap サムネイル
     */
    public void setBitmapImage(Bitmap bitmap) {
        thumbnail.setImageBitmap(bitmap);
    }

}

/*
 * Shows a product title. The constructor inflates the product title layout into this view and
 * binds txtTitle, and setTitle then writes the given string into it unchanged.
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
 * コンビニレシピ詳細画面の商品タイトルViewクラス
 */
public class ConvenienceDetailProductTitleView extends LinearLayout {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    public ConvenienceDetailProductTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Viewを初期化する
     *
     * @param context ContextClass
     */
    private void initView(Context context) {
        // Because this view is the parent, inflate returns it, so the bind call fills txtTitle
        // before any setTitle call can happen.
        View childView = inflate(context, R.layout.recipe_view_detail_convenience_product_title_view
                , this);
        ButterKnife.bind(childView);
    }

    /**
     * 商品タイトルのセッター
     *
     * @param productTitle 商品タイトル
     */
    public void setTitle(String productTitle) {
        txtTitle.setText(productTitle);
    }
}

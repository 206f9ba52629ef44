/*
 * A titled block that shows a recipe point. init inflates and binds the layout and sets a fixed
 * title. setResultPoint then fills in the description and makes it visible.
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
 * レシピ詳細画面：ポイントViewｸﾗｽ
 *
 */

public class OikenRecipeDetailPointView extends LinearLayout {


    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    public OikenRecipeDetailPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(View.inflate(context, R.layout.recipe_view_oiken_points_view, this));
        txtTitle.setText(R.string.oiken_recipe_detail_label_point);
    }

    public void setResultPoint(String point) {
        // Visibility is forced on at each call, whatever the layout's initial state. A null or
        // empty point still leaves the description view visible.
        txtDescription.setVisibility(VISIBLE);
        txtDescription.setText(point);
    }
}

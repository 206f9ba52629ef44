/*
 * A horizontal row that shows a label, an optional value and a unit as three TextViews in an
 * inflated layout. The constructor inflates and binds the children, then takes the label and unit
 * text from XML attributes. setLabelValueUnit later replaces all three texts and changes how the
 * unit takes up space depending on whether a value is present.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

/**
 * レシピ詳細画面：ラベル値単位表示View
 *
 */

public class OikenRecipeDetailLabelValueUnitView extends LinearLayout {

    @BindView(R.id.oiken_recipe_label_text)
    TextView labelText;

    @BindView(R.id.oiken_recipe_value_text)
    TextView valueText;

    @BindView(R.id.oiken_recipe_unit_text)
    TextView unitText;

    public OikenRecipeDetailLabelValueUnitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailLabelValueUnitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        // inflate with this as root attaches the layout's children to this view and returns this,
        // so the fields are bound before they are used below.
        ButterKnife.bind(inflate(context, R.layout.recipe_view_oiken_label_value_unit_view, this));

        // レイアウトの設定
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        if (attrs != null) {

            TypedArray typed =
                    context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.labelValueUnitAttrs, defStyle, 0);

            try {

                // Index 0 gives the label and index 1 gives the unit, following the order of
                // StyleableAttributes.labelValueUnitAttrs. An attribute left out of the XML yields
                // null, so that text stays empty.
                this.labelText.setText(typed.getString(0));
                this.unitText.setText(typed.getString(1));

            } finally {
                typed.recycle();
            }
        }
    }

    public void setLabelValueUnit(String label, String value, String unit) {
        labelText.setText(label);
        // A null value hides the value view with GONE so it takes no space. An empty string still
        // counts as present and keeps the view visible.
        if (value != null) {
            valueText.setText(value);
            valueText.setVisibility(VISIBLE);
        }
        else
            valueText.setVisibility(GONE);

        // valueの有無によって、文字の配置を左詰め(value あり)または空白分まで右詰め(ビューの幅分右まで左詰め: value なし)にする。
        LayoutParams params = (LayoutParams)unitText.getLayoutParams();
        params.weight = value != null ? 0 : 1;
        unitText.setLayoutParams(params);
        unitText.setText(unit);
    }

}

/*
 * Panel showing six nutrient values as text. The constructor inflates the layout, binds the views
 * and, when XML attributes are present, sets the title from them. Each setter turns a float into a
 * string with String.valueOf and shortens it with trimValue; every setter except setLipid first
 * caps the value at 99999 with floorMax.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

/**
 * 栄養素情報表示用View
 */
public class NutrientView extends LinearLayout {

    /**
     * タイトル
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * エネルギー
     */
    @BindView(R.id.txtParamCalorie)
    TextView txtParamCalorie;
    /**
     * 食塩相当量
     */
    @BindView(R.id.txtParamSalt)
    TextView txtParamSalt;
    /**
     * 食物繊維
     */
    @BindView(R.id.txtParamFiber)
    TextView txtParamFiber;
    /**
     * たんぱく質
     */
    @BindView(R.id.txtParamProtein)
    TextView txtParamProtein;
    /**
     * 炭水化物
     */
    @BindView(R.id.txtParamCarbohydrate)
    TextView txtParamCarbohydrate;
    /**
     * 脂質
     */
    @BindView(R.id.txtParamLipid)
    TextView txtParamLipid;

    public NutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初期処理
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(inflate(context, R.layout.recipe_view_detail_nucrients_view, this));

        // attrs is null when the view is built in code, so the title is set only for views
        // inflated from XML.
        if (attrs != null) {

            // 初期化指定を受けとる
            TypedArray TypedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.NUTRIENT_VIEW_ATTRS);

            // The title comes from index 1 of the styled attribute array; recycle must follow so
            // the TypedArray goes back to the shared pool.
            String title = TypedArray.getString(1);
            txtTitle.setText(title);
            TypedArray.recycle();
        }
    }

    /**
     * 値の末尾処理を行う
     */
    private String trimValue(String value) {
        // 5文字までに切り詰める
        if(value.length() >= 6) {
            // Strings of six or more characters keep their first five, so "1234.5" becomes "1234."
            // and "99999.0" becomes "99999".
            value = value.substring(0, 5);
        }

        if(value.contains(".")) { // 小数点を含む場合のみ
            // Trailing zeros are stripped only after a decimal point, so "100" keeps its zeros.
            // Example: "100.0" loses its zero to "100." and the next step drops the point, giving
            // "100"; "0.0" ends as "0".
            while (true) { // 末尾が"0000"の場合を考慮
                if (value.endsWith("0")) {
                    value = value.substring(0, value.length() - 1);
                } else {
                    break;
                }
            }
            // 上記処理後末尾が「.」の場合考慮
            if (value.endsWith(".")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    /**
     * エネルギー
     *
     * @param value float
     */
    public void setCalorie(float value) {
        value = floorMax(value);
        String cal = String.valueOf(value);

        txtParamCalorie.setText(trimValue(cal));
    }

    /**
     * 塩分
     *
     * @param value float
     */
    public void setSalt(float value) {
        value = floorMax(value);
        String salt = String.valueOf(value);

        txtParamSalt.setText(trimValue(salt));
    }

    /**
     * 食物繊維
     *
     * @param value float
     */
    public void setFiber(float value) {
        value = floorMax(value);
        String fiber = String.valueOf(value);

        txtParamFiber.setText(trimValue(fiber));
    }

    /**
     * タンパク質
     *
     * @param value float
     */
    public void setProtein(float value) {
        value = floorMax(value);
        String protein = String.valueOf(value);

        txtParamProtein.setText(trimValue(protein));
    }

    /**
     * 炭水化物
     *
     * @param value float
     */
    public void setCarbohydrate(float value) {
        value = floorMax(value);
        String carboh = String.valueOf(value);

        txtParamCarbohydrate.setText(trimValue(carboh));
    }

    /**
     * 脂質
     *
     * @param value float
     */
    public void setLipid(float value) {
        String lipid = String.valueOf(value);

        txtParamLipid.setText(trimValue(lipid));
    }

    /**
     * 99999を上限とした値を返す
     * @param value float
     */
    private float floorMax(float value) {
        // This is only an upper cap; negative values pass through unchanged.
        final float maxValue = 99999.00000f;    // 上限値

        // 99999を超えていれば99999に設定
        value = Math.min(maxValue, value);

        return value;
    }
}

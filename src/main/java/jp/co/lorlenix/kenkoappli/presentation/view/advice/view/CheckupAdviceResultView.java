/*
 * A compound view that inflates a layout with title, value and unit texts. Its look comes from XML
 * attributes read once at construction: title text and color, value color, whether the title
 * shows, and which of two title backgrounds to use. Callers then fill the value and unit through
 * the setters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

public class CheckupAdviceResultView extends LinearLayout {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_value)
    TextView textValue;
    @BindView(R.id.text_unit)
    TextView textUnit;


    private String titleText;
    private int valueColor;
    private int titleColor;
    private boolean showTitle;
    private boolean isCurrent;


    public CheckupAdviceResultView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
        View rootView = View.inflate(context, R.layout.advice_view_checkup_result, this);
        ButterKnife.bind(rootView, this);

        // When no attributes are given, nothing is styled and the title keeps whatever the
        // inflated layout defines.
        if (attrs != null) {
            // The numeric arguments below are positions within this attribute array, not resource
            // ids.
            TypedArray preferences = context.obtainStyledAttributes(attrs, StyleableAttributes.CHECKUP_ADVICE_RESULT_VIEW);
            titleText = preferences.getString(4);
            // Colors are read as plain integers, and a missing color defaults to 0.
            valueColor = preferences.getInteger(2, 0);
            titleColor = preferences.getInteger(3, 0);
            // showTitle and isCurrent both default to true when the attribute is absent.
            showTitle = preferences.getBoolean(1, true);
            isCurrent = preferences.getBoolean(0, true);
            textTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            if (showTitle) {
                textTitle.setText(titleText);
                textTitle.setTextColor(titleColor);
                textTitle.setBackgroundResource(isCurrent ? R.drawable.background_advice_now : R.drawable.background_advice_target);
                // These padding values are raw pixels, not dp.
                textTitle.setPadding(15, 5, 15, 5);
            }
            textValue.setTextColor(valueColor);
            // A TypedArray must be recycled once it has been read.
            preferences.recycle();
        }
    }

    public void setTextUnit(final String unit) {
        this.textUnit.setText(unit);
    }

    public void setTextValue(final String value) {
        this.textValue.setText(value);
    }

}

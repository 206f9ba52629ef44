/*
 * A label and value row. The constructor inflates and binds the two TextViews, then takes the
 * label from the standard android:text attribute. The setters fill the value from a resource id,
 * from a CharSequence, or masked as a password.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class NewProfileItemView extends FrameLayout {
    public NewProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_profile_item_new, this);
        ButterKnife.bind(this, view);

        // The array has one element, so index 0 is android:text; recycle follows the read.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        String text = ta.getString(0);
        ta.recycle();

        // An absent or empty attribute leaves the label that the layout supplies.
        if (!TextUtils.isEmpty(text))
            labelTextView.setText(text);
    }

    /**
     * Takes a resource id: setValueText(5) looks up resource 5 rather than showing 5, so pass a
     * String for literal numbers.
     */
    public void setValueText(int textId) {
        valueTextView.setText(textId);
    }

    /**
     * Sets the input type to the text class with the password variation, so the value is shown
     * masked.
     */
    public void setMaskedText(int textId) {
        valueTextView.setText(textId);
        valueTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setValueText(CharSequence text) {
        valueTextView.setText(text);
    }

    @BindView(R.id.profileLabel1)
    TextView labelTextView;

    @BindView(R.id.profileValue1)
    TextView valueTextView;
}

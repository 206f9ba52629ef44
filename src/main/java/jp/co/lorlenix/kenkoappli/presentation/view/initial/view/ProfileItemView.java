package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * A labeled row showing one profile value. It inflates its own layout, takes the label from the
 * android:text attribute given in XML, and lets callers set the value as text, as a string
 * resource, or masked.
 */
public final class ProfileItemView extends FrameLayout {
    
    @BindView(R.id.profileLabel)
    TextView labelTextView;
    
    @BindView(R.id.profileValue)
    TextView valueTextView;
    
    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Inflating must come before binding, because binding looks the views up among the
        // children just added to this layout.
        FrameLayout.inflate(context, R.layout.initial_view_profile_item, this);
        ButterKnife.bind(this, this);
        
        // Reads only android:text; recycle returns the styled-attribute array to the system once
        // the string is copied out.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
        String labelText = a.getString(0);
        a.recycle();
        
        // When the attribute is absent or empty, the label text from the layout stays as it is.
        if (!TextUtils.isEmpty(labelText)) {
            labelTextView.setText(labelText);
        }
    }
    
    public void setValueText(CharSequence text) {
        valueTextView.setText(text);
    }
    
    public void setValueText(int resId) {
        valueTextView.setText(resId);
    }
    
    public void setMaskedText(int resId) {
        valueTextView.setText(resId);
        // The password variation makes the TextView mask the characters. It is applied after the
        // text, and neither setValueText overload resets it.
        valueTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}

/*
 * A device setting item that inflates its own layout into itself and binds the radio indicator and
 * device image. It sets the image from the first entry of the DeviceButton styleable attributes.
 * It shows the checked state by toggling the indicator's selected state.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

/**
 * Generic device item.
 * Layout is customview_layout_device_button.xml
 */
public final class GenericDeviceButton extends DeviceSettingItemView {

    public GenericDeviceButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Equivalent of View.inflate(context, R.layout.customview_layout_device_button, this);
        View root = FrameLayout.inflate(context, R.layout.customview_layout_device_button, this);
        // Binding must come before the attribute block below, which uses mDeviceImage.
        ButterKnife.bind(this, root);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttributes.DeviceButton);
            // When the attribute is absent getDrawable returns null, which leaves the image empty.
            Drawable sourceDrawable = ta.getDrawable(0);
            mDeviceImage.setImageDrawable(sourceDrawable);
            ta.recycle();
        }
    }

    @BindView(R.id.deviceRadioButton)
    View mRadioButton;
    @BindView(R.id.device_image)
    ImageView mDeviceImage;

    /**
     * Reflects the checked state on the radio button.
     * @param checked is this item checked?
     */
    @Override
    public void setChecked(boolean checked) {
        // The selected state is set rather than a checked state, so the indicator's look depends
        // on drawables that react to the selected state.
        mRadioButton.setSelected(checked);
    }
}

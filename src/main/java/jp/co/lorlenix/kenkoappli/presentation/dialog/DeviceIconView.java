/*
 * Compound frame layout that shows an icon and a message, both taken from XML attributes. The
 * constructor reads the two styled attributes, inflates its own layout into itself, binds the two
 * child views and puts the attribute values into them.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

final public class DeviceIconView extends FrameLayout {
    @BindView(R.id.deviceIconView)
    ImageView mImageView;

    @BindView(R.id.deviceMessage)
    TextView mTextView;

    public DeviceIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is read as the icon drawable and index 1 as the message text; if an attribute is
        // not set, these calls give null.
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttributes.DEVICE_ICON_VIEW);
        final Drawable icon = ta.getDrawable(0);
        final String text = ta.getString(1);
        // The TypedArray is recycled as soon as both values are copied out, before the values are
        // used.
        ta.recycle();

        final View container = FrameLayout.inflate(context, R.layout.initial_view_device_icon_view, this);
        // Binding on the inflated container fills the two fields that are used just below.
        ButterKnife.bind(this, container);

        mImageView.setImageDrawable(icon);
        mTextView.setText(text);
    }
}

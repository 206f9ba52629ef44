/*
 * A navigation bar whose constructor reads styled attributes, inflates a normal or dark layout
 * into itself, binds its four child views, and sets the title and the left and right controls from
 * a type code. Clicks on the left label, the left image or the right label are forwarded to
 * optional listeners registered later, and a click is ignored while its listener is null. setType
 * reapplies a type code after construction, and the other setters each change a single text, image
 * or color. Views are bound only in the constructor, so every other method relies on it having
 * run.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

public final class NavBar extends FrameLayout {

    @BindView(R.id.navbarCenterLabel) TextView centerLabel;

    @BindView(R.id.navbarLeftLabel) TextView leftLabel;

    @BindView(R.id.navbarRightLabel) TextView rightLabel;

    @BindView(R.id.navbarLeftImage) ImageView leftImage;

    @Nullable private OnLeftLabelClickListener leftLabelClickListener;

    @Nullable private OnRightLabelClickListener rightLabelClickListener;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }

    /**
     * カスタム属性設定
     *
     * @param context
     * @param attrs
     */
	private void applyAttributes(Context context, AttributeSet attrs) {
		// These defaults apply when attrs is null: an empty title, type 0, and color 1, which
		// selects the normal layout.
		String title = "";
		int type = 0;
		int color = 1;
		if (attrs != null) {
			// Indexes into the styled array are 0 for the title, 1 for the color and 2 for the
			// type.
			TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.navBar);
			color = a.getInteger(1, 1);
			type = a.getInteger(2, 0);
			title = a.getString(0);
			a.recycle();
		}

		// 黒色の場合は違うデザインを使用
		View view = inflate(context,
				color == -1 ? R.layout.customview_view_navbar_dark
						: R.layout.customview_view_navbar, this);

		// inflate with this as root returns this NavBar, so binding it fills the BindView fields,
		// which stay null until this line.
		ButterKnife.bind(view);

		centerLabel.setText(title);

		// Type codes not listed here leave the layout's own label texts and image visibility
		// untouched. For example, type 2 puts the cancel text on the left and the save text on the
		// right, and hides the image.
		switch (type) {
		case -1:
			leftLabel.setText("");
			leftImage.setVisibility(GONE);
			break;

		case 0:
			leftLabel.setText(R.string.custom_view_navbar_back);
			leftImage.setVisibility(VISIBLE);
			break;

		case 4:
			// Only this case keeps the layout's left label text, and it pads the image 100 pixels
			// on its right.
			leftImage.setPadding(0, 0, 100, 0);
			leftImage.setVisibility(VISIBLE);
			break;

		case 1:
			leftLabel.setText(R.string.custom_view_navbar_close);
			leftImage.setVisibility(GONE);
			break;

		case 2:
			leftLabel.setText(R.string.custom_view_navbar_cancel);
			rightLabel.setText(R.string.custom_view_navbar_save);
			leftImage.setVisibility(GONE);
			break;

		case 3:
			leftLabel.setText(R.string.custom_view_navbar_notebook);
			leftImage.setVisibility(GONE);
			break;

		case 5:
			leftLabel.setText(R.string.custom_view_navbar_cross);
			leftImage.setVisibility(GONE);
			break;

		case 6:
			leftLabel.setText(R.string.custom_view_navbar_back);
			// Type 6 is the only case that recolors the left label and swaps the left image
			// drawable.
			leftLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.LC2004));

			leftImage.setImageResource(R.drawable.column_back_icon);
			leftImage.setVisibility(VISIBLE);
			break;
		}}

    @OnClick({R.id.navbarLeftLabel, R.id.navbarLeftImage})
    public void onLeftLabelClick() {
        if (leftLabelClickListener != null) {
            leftLabelClickListener.onLeftLabelClick2();
        }
    }

    @OnClick(R.id.navbarRightLabel)
    public void onRightLabelClick(View view) {
        if (rightLabelClickListener != null) {
            rightLabelClickListener.onRightLabelClick2();
        }
    }

    public void setLeftLabel(String title) {
        leftLabel.setText(title);
    }
    
    public void setTitle(CharSequence title) {
        centerLabel.setText(title);
    }

    @FunctionalInterface
    public interface OnLeftLabelClickListener {

        /**
         * 左ラベルのクリック時に呼ばれる.
         */
        void onLeftLabelClick2();
    }

    @FunctionalInterface
    public interface OnRightLabelClickListener {

        /**
         * 右ラベルのクリック時に呼ばれる.
         */
        void onRightLabelClick2();
    }

    /**
     * Unlike the constructor, this switch has no case 3, and its case 4 adds no padding. Each case
     * sets only what it names, so a right label text, label color or image set by an earlier type
     * stays in place.
     */
    public void setType(int type) {
    	Context context = getContext();

    	switch (type) {
    	case -1:
    		leftLabel.setText("");
    		leftImage.setVisibility(GONE);
    		break;

    	case 0:
    		leftLabel.setText(R.string.custom_view_navbar_back);
    		leftImage.setVisibility(VISIBLE);
    		break;

    	case 4:
    		leftImage.setVisibility(VISIBLE);
    		break;

    	case 1:
    		leftLabel.setText(R.string.custom_view_navbar_close);
    		leftImage.setVisibility(GONE);
    		break;

    	case 2:
    		leftLabel.setText(R.string.custom_view_navbar_cancel);
    		rightLabel.setText(R.string.custom_view_navbar_save);
    		leftImage.setVisibility(GONE);
    		break;

    	case 5:
    		leftLabel.setText(R.string.custom_view_navbar_cross);
    		leftImage.setVisibility(GONE);
    		break;

        case 6:
            leftLabel.setText(R.string.custom_view_navbar_back);
            leftLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.LC2004));

            leftImage.setImageResource(R.drawable.column_back_icon);
            leftImage.setVisibility(VISIBLE);
            break;
    	}}

    public void setLeftLabel(int resId) {
        leftLabel.setText(resId);
    }

    public void setTitle(int resId) {
        centerLabel.setText(resId);
    }
    
    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }
    
    public void setOnLeftLabelClickListener(OnLeftLabelClickListener listener) {
		this.leftLabelClickListener = listener;
	}

	public void setRightLabelClickListener(OnRightLabelClickListener rightListener) {
		this.rightLabelClickListener = rightListener;
	}

    public void setTitleTextColor(int color) {
        centerLabel.setTextColor(color);
    }
}

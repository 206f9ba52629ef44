package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * Google Fit item.
 * layout is customview_layout_google_button_container.xml
 */
public final class GoogleFitButton extends DeviceSettingItemView {
    public GoogleFitButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Equivalent of View.inflate(context, R.layout.customview_layout_google_button_container, this);
        View root = FrameLayout.inflate(context, R.layout.customview_layout_google_button_container, this);
        ButterKnife.bind(this, root);
    }

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Replaces the container's content with the selected or deselected Google Fit view.
     * @param checked is this item checked?
     */
    @Override
    public void setChecked(boolean checked) {
        // The previous state view is removed before the new one is added, so the container always
        // holds exactly one child.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        View view;
        if (checked) {
            // Inflating with a null parent returns the layout's root unattached, and addView below
            // then attaches it.
            view = FrameLayout.inflate(getContext(),
                 R.layout.customview_layout_google_fit_selected,
                 null);
        }
        else {
            view = FrameLayout.inflate(getContext(),
                 R.layout.customview_layout_google_fit_deselected,
                 null);
        }
        container.addView(view);
    }
}

/*
 * Navigation bar for the walkthrough: it builds one radio dot per page, marks the current page and
 * picks the right button's image. Button taps are forwarded to the hosting WalkThroughActivity.
 * initPages must run before setPosition, because setPosition clamps against pageCount and reads
 * the dots that initPages creates.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

public final class WalkThroughNavigation extends FrameLayout {

    /**
     * Set only by initPages; setPosition uses it to clamp the index and detect the last page.
     */
    private int pageCount;
    /**
     * Image shown on the right button only on the last page; every other page shows the proceed
     * image.
     */
    private int rightButtonResId;

    @BindView(R.id.walkThroughPageIndicator)
    RadioGroup mPageIndicator;
    @BindView(R.id.walkThroughRightButton)
    ImageView mRightButton;

    public WalkThroughNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(
                this,
                inflate(context, R.layout.onboarding_layout_walk_throuch_navigation, this));

    }

    public void initPages(int pageCount, boolean finish) {
        this.pageCount = pageCount;
        // finish picks which image the last page gets, either the finish image or the start image.
        rightButtonResId = finish ? R.drawable.walk_through_right_button_finish : R.drawable.walk_through_right_button_start;
        // Clears earlier dots so that calling initPages again does not stack a second set.
        mPageIndicator.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < this.pageCount; i++) {
            RadioButton radio = new RadioButton(context);
            // Dots are display only; the page can change only through setPosition.
            radio.setFocusable(false);
            radio.setClickable(false);
            radio.setPadding(5, 0, 5, 0);
            radio.setButtonDrawable(R.drawable.selector_walk_through_radio_button);
            mPageIndicator.addView(radio);
        }
        // Selects the first page, which also sets the right button image for that page.
        setPosition(0);
    }

    @OnClick(R.id.walkThroughLeftButton)
    void onLeftClicked() {
        ((WalkThroughActivity)ResourceUtils.getActivity(this)).goBack();
    }

    @OnClick(R.id.walkThroughRightButton)
    void onRightClicked() {
        ((WalkThroughActivity)ResourceUtils.getActivity(this)).onNextClicked();
    }

    public void setPosition(int position) {
        // Out-of-range positions snap to the nearest valid page: with pageCount 3, position 5
        // becomes 2, the last page, which shows rightButtonResId.
        int i = ResourceUtils.clamp(position, 0, pageCount - 1);
        // Checking a RadioButton inside a RadioGroup unchecks the one checked before.
        Checkable radio = (Checkable)mPageIndicator.getChildAt(i);
        radio.setChecked(true);
        if (i == pageCount - 1) {
            mRightButton.setImageResource(rightButtonResId);
        } else {
            mRightButton.setImageResource(R.drawable.walk_through_rigut_button_proceed);
        }
    }
}

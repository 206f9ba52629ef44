package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 検診結果セル用のViewPager。ページの高さに合わせて自身の高さを決める(wrap_content対応)。
 */
public class AdviceCustomViewPager extends ViewPager {

    public AdviceCustomViewPager(Context context) {
        super(context);
    }

    public AdviceCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A plain ViewPager fills the height it is offered; here an unspecified or at-most height
        // is replaced by the tallest page, so the cell rows stack in the category view and the pager
        // can sit inside a scroll view.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page gets the pager's own width spec but an unspecified height, so it
                // reports its natural height and is not squeezed by the height offered to the
                // pager.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no pages the height stays 0, so an empty pager is measured 0 pixels tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

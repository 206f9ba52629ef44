/*
 * A scrolling box that lays out condition items in wrapping rows, with a height of one row or two
 * rows. initView places a wrapping FlexboxLayout inside this ScrollView and hands it to a
 * KibunConditionList, which getAdapter returns. The first onMeasure derives both heights from a
 * sample item. After each flexbox layout, updateHeight picks between the two heights, and content
 * beyond two rows scrolls. Taps reach the click listener through a gesture detector.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.view.GestureDetectorCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListKibunConditionView extends ScrollView {

    private FlexboxLayout flexboxLayout;
    private KibunConditionList conditionAdapter;
    private Context context;

    private OnClickListener clickListener;
    private GestureDetectorCompat gestureDetector;
    /**
     * Both heights are 0 until the first onMeasure computes them from a sample item.
     */
    private int collapsedHeight;
    private int expandedHeight;

    public OikenRecipeListKibunConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeListKibunConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flexboxLayout = new FlexboxLayout(context);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);

        // Runs updateHeight after every layout of the flexbox, so the height follows items that
        // are added or removed later.
        flexboxLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateHeight());
        addView(flexboxLayout, layoutParams);
        conditionAdapter = new KibunConditionList(context, flexboxLayout);

        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick(OikenRecipeListKibunConditionView.this);
                }
                return true;
            }
        });
    }

    private void updateHeight() {
        // Example: a sample item of 40px including margins plus 16px of total padding gives
        // collapsed 56 and expanded 96. One row gives content 56, under 96, so the height is 56.
        // Two rows give 96, not under 96, so 96. Three rows give 136, which stays at 96 and
        // scrolls.
        int contentHeight = flexboxLayout.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        int newHeight = contentHeight < expandedHeight ? collapsedHeight : expandedHeight;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Changing the params only when the height differs ends the cycle, since setLayoutParams
        // causes another layout that fires the listener again.
        if (layoutParams.height != newHeight) {
            layoutParams.height = newHeight;
            setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // initialize collapsed and expanded heights
        if (expandedHeight == 0) {
            // Runs only while expandedHeight is 0. The sample is inflated with the flexbox as
            // parent so it receives FlexboxLayout params, which the cast and margins below rely
            // on. It is then measured without limits.
            View itemView = LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_search_condition_kibun_list_item, flexboxLayout, false);
            itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) itemView.getLayoutParams();
            int itemHeight = itemView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            int paddingVertical = flexboxLayout.getPaddingTop() + flexboxLayout.getPaddingBottom() + getPaddingTop() + getPaddingBottom();
            collapsedHeight = itemHeight + paddingVertical;
            // The expanded height is exactly one more item row than the collapsed height.
            expandedHeight = collapsedHeight + itemHeight;

            // The first measure is forced to exactly one row, before any updateHeight call.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(collapsedHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Keeps the listener instead of handing it to View, so only taps confirmed by the gesture
        // detector call it.
        clickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super runs first so scrolling keeps working, and its result is returned; the detector's
        // result is ignored.
        boolean result = super.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return result;
    }

    public KibunConditionList getAdapter() {
        return conditionAdapter;
    }
}

/*
 * A wrapping row layout for kibun condition chips, laid out left to right and wrapped onto new
 * lines from the top-left. At construction it creates a KibunConditionList, hands it this view,
 * and exposes it through getAdapter. While the layout has no children, measurement forces its
 * height to one list item's height plus that item's margins and this view's padding. The empty
 * view therefore keeps a single row's height instead of collapsing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchKibunConditionView extends FlexboxLayout {

    private Context context;
    private KibunConditionList conditionList;
    /**
     * Zero means the spec has not been computed yet. Once set, it holds an EXACTLY height spec for
     * one empty row and is reused on later passes.
     */
    private int cachedMeasureSpec;

    public OikenRecipeSearchKibunConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeSearchKibunConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
        setAlignContent(AlignContent.FLEX_START);

        // Built once per view and returned by getAdapter, so every caller shares this one
        // instance.
        conditionList = new KibunConditionList(context, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is overridden only when there are no children. With children, the parent's
        // height spec passes through unchanged.
        if (getChildCount() == 0) {
            if (cachedMeasureSpec == 0) {
                // A throwaway item is inflated with this view as parent but is not attached, so it
                // receives FlexboxLayout layout params that carry its margins. Measuring it with
                // UNSPECIFIED gives its natural height. Example: item height 40, margins 4 and 4,
                // padding 8 and 8 give an exact height of 64.
                View tempView = LayoutInflater.from(getContext()).inflate(R.layout.recipe_layout_oiken_recipe_search_condition_kibun_list_item, this, false);
                tempView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                ViewGroup.MarginLayoutParams lp = (FlexboxLayout.LayoutParams) tempView.getLayoutParams();

                cachedMeasureSpec = MeasureSpec.makeMeasureSpec(tempView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }

            heightMeasureSpec = cachedMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public KibunConditionList getAdapter() {
        return conditionList;
    }
}

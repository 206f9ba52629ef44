/*
 * A RecyclerView that measures itself at zero height whenever its adapter has no items, and
 * otherwise uses the height spec it is given.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OikenRecipeSearchKibunListRecyclerView extends RecyclerView {

    public OikenRecipeSearchKibunListRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeSearchKibunListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        // An adapter must be set before the first measure, because this reads its item count
        // directly. An EXACTLY spec of 0 hides the empty list without changing its visibility.
        if (getAdapter().getItemCount() == 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}

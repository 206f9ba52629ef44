/*
 * Image view that reserves a square area before any image arrives. On attach it sets match-parent
 * width and wrap-content height and hides itself. On measure, unless the parent fixes the height
 * exactly, it makes the height equal to the width spec's size.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageViewだが、画像がロードされる前に縦横を既定のサイズにする。
 *
 * */
public final class FixedAspectImageView extends AppCompatImageView {
    private static final String TAG = FixedAspectImageView.class.getSimpleName();

    /**
     *
     * Inflaterで作成される場合に呼ばれるコンストラクタ。
     */
    public FixedAspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // レイアウト決めておく
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(params);

        // 非表示にしておく
        setVisibility(View.INVISIBLE);
    }

    /**
     * 高さが確定していない場合は、幅から高さを決める。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height, such as a fixed dp size, is measured the normal ImageView way.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The width spec's size is used whatever its mode, so a 720 px width gives a 720×720 view.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int)(width * 1.0F);
        setMeasuredDimension(width, height);
    }
}

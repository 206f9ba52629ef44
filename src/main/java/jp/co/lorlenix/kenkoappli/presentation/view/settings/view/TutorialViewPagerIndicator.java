/*
 * A horizontal, centred row of dot images, one per page. setup rebuilds the dots and selects the
 * first one. setCurrentPosition marks only the dot at the given index as selected, and the
 * selector drawable shows the state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.co.neofirst.kenkoappli.R;

/**
 * チュートリアルのページ位置を点で表示するインジケーター
 */
public final class TutorialViewPagerIndicator extends LinearLayout {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   XMLパラメータ
     */
    public TutorialViewPagerIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * ページ数分の点を作り直し、先頭ページを選択状態にする
     *
     * @param context   コンテキスト
     * @param pageCount ページ数
     */
    public void setup(final Context context, final int pageCount) {
        // Removing the old dots first lets setup run again with a new page count without leaving
        // extra dots.
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            final ImageView dot = new ImageView(context);
            dot.setImageResource(R.drawable.selector_walk_through_radio_button);
            // Padding is in raw pixels: 5 on the left and right, none above or below.
            dot.setPadding(5, 0, 5, 0);
            addView(dot);
        }
        setCurrentPosition(0);
    }

    /**
     * 表示中のページの点だけを選択状態にする
     *
     * @param position ページ位置
     */
    public void setCurrentPosition(final int position) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // A position outside 0..count-1 leaves every dot unselected; with a pageCount of 0,
            // the call from setup selects nothing.
            getChildAt(i).setSelected(i == position);
        }
    }
}

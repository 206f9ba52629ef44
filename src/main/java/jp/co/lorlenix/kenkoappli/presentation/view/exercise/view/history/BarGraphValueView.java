/*
 * Shows one value label and slides it sideways so that it sits over a chosen column of a
 * seven-column graph. setIntValue and setFloatValue set the text and the column index, and a
 * pre-draw listener applies the matching horizontal offset before every draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * 歩数ごとの棒グラフの値部分。
 */
public final class BarGraphValueView extends FrameLayout {

    /**
     * 各項目のインデックス。
     */
    private int index;

    /**
     * 各項目の歩数。
     */
    @BindView(R.id.valueTextView)
    TextView mTextView;

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public BarGraphValueView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // バインド
        ButterKnife.bind(this, inflate(context, R.layout.exercise_view_bar_graph_value, this));

        // 本体の位置を設定
        getViewTreeObserver().addOnPreDrawListener(this::alignToBar);

        // 庇(ひさし)の部分が隠れないようにする
        setClipChildren(false);
    }

    /**
     * 各項目の位置調整。
     */
    private boolean alignToBar() {
        float barWidth = getWidth() / 7f;
        // 中央(インデックス3)を基準に横方向へずらす
        int index = this.index - 3;
        // Each column is a seventh of this view's width, counted from the centre column 3. With a
        // width of 700, index 0 shifts the label by -300 px and index 6 shifts it by +300 px.
        setTranslationX(barWidth * index);
        // Returning true lets the pending draw go ahead with the new offset.
        return true;
    }

    /**
     * 各項目の小数点値を設定。
     *
     * @param index 各項目のインデックス
     * @param value 各項目の小数点値
     */
    void setFloatValue(int index, float value) {
        this.index = index;
        // String.format without a locale uses the device's default locale, which sets the decimal
        // mark here and the grouping mark in setIntValue.
        mTextView.setText(String.format("%.1f", value));
    }

    /**
     * 各項目の整数値を設定。
     *
     * @param index 各項目のインデックス
     * @param value 各項目の整数値
     */
    void setIntValue(int index, int value) {
        this.index = index;
        mTextView.setText(String.format("%,d", value));
    }
}

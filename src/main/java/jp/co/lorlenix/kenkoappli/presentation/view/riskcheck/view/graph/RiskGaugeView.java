/*
 * Shows one disease's risk either as a scale with three numeric labels and a ResultCircleView
 * positioned along it, or as a no-data text. setData picks the mode. For a non-null result it
 * fills the lowest, middle and highest labels, sets the circle's value text, and turns the actual
 * value into a 0 to 1 ratio that drives the circle's position, size and color. For null it hides
 * the scale and shows the text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckResultModel;

/**
 * 病別のグラフ領域
 */
public final class RiskGaugeView extends FrameLayout {
    /**
     * Logger
     */
    @SuppressWarnings("unused")
    private static final String TAG = RiskGaugeView.class.getSimpleName();

    @BindView(R.id.resultGraphDiseaseName)
    TextView mDiseaseNameView;
    @BindView(R.id.checkResultGradientBar)
    View layoutGraphBackground;
    @BindView(R.id.riskGaugeLeftLabel)
    TextView mLeftLabel;
    @BindView(R.id.riskGaugeRightLabel)
    TextView mRightLabel;
    @BindView(R.id.riskGaugeCenterLabel)
    TextView mCenterLabel;
    @BindView(R.id.txtDataNull)
    TextView mNullDataTextView;
    @BindView(R.id.resultCircleView)
    ResultCircleView mValueCircle;
    @BindView(R.id.layoutDataExist)
    View mValidDataLayout;

    public RiskGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(
            context,
            R.layout.riskcheck_view_graph_custom_view,
            this
        );
        // Bound fields are null until this runs, so the setters depend on it.
        ButterKnife.bind(view, this);
    }

    /**
     * Receives actual, lowest and highest in that order from setSlideCircle. Values above the
     * highest are capped first, and results below the lowest are clamped to 0 afterwards. Example:
     * lowest 2, highest 12 and actual 7 give (7 − 2) / 10 = 0.5; actual 20 is capped to 12 and
     * gives 1.
     */
    private void updateOffsetRatio(
        float mInitialValue,
        float minValue, float constValue) {
        // 現在の値が max を越えている場合は max 値使う。
        // 変化による割合を0f〜1fで取得 UIの伸縮に使える.
        float x = Math.min(mInitialValue, constValue);
        // 変化による設定。
        float ratio = (x - minValue) / (float)(constValue - minValue);
        if (ratio < 0f) {
            ratio = 0f;
        } else if (ratio > 1f) {
            ratio = 1f;
        }
        mValueCircle.setOffsetRatio(ratio);
    }

    /**
     * Despite the local names, constValue holds the lowest value and initialValue the highest. The
     * left label shows the lowest, the right the highest, and the center their rounded mean.
     * Example: 0.4 and 9 give the under-one-percent string on the left, round(4.7) = 5 in the
     * center, and 9 on the right.
     */
    private void setGaugeLabels(RiskCheckResultModel m) {
        float constValue = m.getLowestValue();
        float initialValue = m.getHighestValue();
        int constValueInt = Math.round(constValue);
        // Rounding comes first, so only values below 0.5 take the under-one string; 0.5 rounds to
        // 1 and prints "1".
        if (constValueInt < 1) {
            mLeftLabel.setText(R.string.riskcheck_lowest_under_one_percent);
        } else {
            mLeftLabel.setText(String.valueOf(constValueInt));
        }
        int initialValueInt = Math.round(initialValue);
        int centerValueInt = Math.round((constValue + initialValue) / 2f);
        mRightLabel.setText(String.valueOf(initialValueInt));
        mCenterLabel.setText(String.valueOf(centerValueInt));
    }

    /**
     * 　サークルの数値を表示し,setOffsetRatio 更新
     *
     * @param result リスクの結果
     */
    private void setSlideCircle(RiskCheckResultModel result) {
        float initialValue = result.getActualValue();
        float constValue = result.getLowestValue();
        float mMaxValue = result.getHighestValue();
        // Same rounding rule as the left label: an actual value below 0.5 rounds to 0 and shows
        // the under-one-percent string.
        int initialValueInt = Math.round(initialValue);
        // 1未満の場合は文字列出力
        String text = initialValueInt == 0 ? getContext().getString(
            R.string.riskcheck_radarchart_under_one_percent
        ) : Integer.toString(initialValueInt);
        mValueCircle.setValueText(text);
        // update offset ratio
        updateOffsetRatio(initialValue, constValue, mMaxValue);
    }

    /**
     * リスクの結果を設定する。
     */
    void setData(
        RiskCheckResultModel result) {
        // INVISIBLE keeps each view's space, so switching between the two states does not shift
        // the layout.
        if (result != null) {
            mValidDataLayout.setVisibility(VISIBLE);
            mNullDataTextView.setVisibility(INVISIBLE);
            // 最大、最小、中央値を設定
            setGaugeLabels(result);
            // サークルの数値を表示
            setSlideCircle(result);
        } else {
            mValidDataLayout.setVisibility(INVISIBLE);
            mNullDataTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * 病名を設定する。
     */
    public void setDiseaseName(int stringIdentifierResId) {
        mDiseaseNameView.setText(stringIdentifierResId);
    }

    /**
     * 該当なし用のテキストを変える。
     */
    public void setNoDataText(String text) {
        mNullDataTextView.setText(text);
    }

}

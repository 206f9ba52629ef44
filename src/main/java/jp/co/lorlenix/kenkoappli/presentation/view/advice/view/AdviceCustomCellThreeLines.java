/*
 * Table row with two cells of three stacked text lines each, where each cell may carry an advice
 * item. The whole cell layout, not a single text view, is the click target: setItems highlights
 * and wires the cells that have an item, setTexts fills all six lines, and a tap sends the cell's
 * screen position and advice text to the callback from setAdviceCustomCellSelectCallback. Nothing
 * is reported until both the callback and that cell's item are set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.advice.callback.AdviceCellSelectCallback;
import app.model.AdviceMyMedicalResultAdviceModel;

public class AdviceCustomCellThreeLines extends LinearLayout implements View.OnClickListener {

    public AdviceCustomCellThreeLines(Context context) {
        super(context);
        initView(context);
    }

    @BindView(R.id.layout_first)
    LinearLayout layoutFirst;
    @BindView(R.id.layout_second)
    LinearLayout layoutSecond;

    @BindView(R.id.txt_first_high)
    ResizeTextView txtFirstHigh;

    @BindView(R.id.txt_first_middle)
    ResizeTextView txtFirstMiddle;

    @BindView(R.id.txt_first_low)
    ResizeTextView txtFirstLow;

    @BindView(R.id.txt_second_high)
    ResizeTextView txtSecondHigh;

    @BindView(R.id.txt_second_middle)
    ResizeTextView txtSecondMiddle;

    @BindView(R.id.txt_second_low)
    ResizeTextView txtSecondLow;

    private AdviceMyMedicalResultAdviceModel firstItem;
    private AdviceMyMedicalResultAdviceModel secondItem;
    /**
     * Null until set; while null, onClick returns at once.
     */
    protected AdviceCellSelectCallback selectCallback;

    private void initView(Context context) {
        View layout = View.inflate(context, R.layout.advice_view_custom_cell_three_lines, this);
        ButterKnife.bind(this, layout);
    }

    /**
     * A non-null item makes its layout orange and clickable; a null item only drops the click
     * listener and keeps any earlier background.
     */
    public void setItems(AdviceMyMedicalResultAdviceModel firstItem,
                         AdviceMyMedicalResultAdviceModel secondItem) {

        if (firstItem != null) {
            layoutFirst.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            layoutFirst.setOnClickListener(this);
        } else {
            layoutFirst.setOnClickListener(null);
        }
        this.firstItem = firstItem;

        if (secondItem != null) {
            layoutSecond.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            layoutSecond.setOnClickListener(this);
        } else {
            layoutSecond.setOnClickListener(null);
        }
        this.secondItem = secondItem;
    }

    /**
     * Arguments map in order to the first cell's high, middle and low lines, then to the second
     * cell's.
     */
    public void setTexts(String firstHigh, String firstMiddle, String firstLow,
                         String secondHigh, String secondMiddle, String secondLow) {

        txtFirstHigh.setText(firstHigh);
        txtFirstMiddle.setText(firstMiddle);
        txtFirstLow.setText(firstLow);

        txtSecondHigh.setText(secondHigh);
        txtSecondMiddle.setText(secondMiddle);
        txtSecondLow.setText(secondLow);
    }

    @Override
    public void onClick(View v) {
        if (selectCallback == null) {
            return;
        }

        // location receives the tapped layout's x and y on screen, which go to the callback ahead
        // of the advice text.
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Ids other than the two layouts fall through the switch and report nothing.
        switch (v.getId()) {
            case R.id.layout_first:
                if (firstItem != null) {
                    selectCallback.onCellSelected(location[0], location[1], firstItem.getAdvice());
                }
                break;

            case R.id.layout_second:
                if (secondItem != null) {
                    selectCallback.onCellSelected(location[0], location[1], secondItem.getAdvice());
                }
                break;
        }
    }

    public void setAdviceCustomCellSelectCallback(AdviceCellSelectCallback callback) {
        selectCallback = callback;
    }
}

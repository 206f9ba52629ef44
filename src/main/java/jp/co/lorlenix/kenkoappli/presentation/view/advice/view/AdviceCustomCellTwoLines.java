/*
 * Table row with two cells of two text lines, high and low, each cell optionally tied to an advice
 * item. setItems makes cells that have an item orange and clickable, setTexts fills the four
 * lines, and a tap on a cell layout passes its screen position and advice text to the callback
 * from setAdviceCustomCellSelectCallback. A tap reports nothing unless the callback and that
 * cell's item are both set.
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

public class AdviceCustomCellTwoLines extends LinearLayout implements View.OnClickListener {

    public AdviceCustomCellTwoLines(Context context) {
        super(context);
        initView(context);
    }

    @BindView(R.id.layout_first)
    LinearLayout layoutFirst;
    @BindView(R.id.layout_second)
    LinearLayout layoutSecond;

    @BindView(R.id.txt_first_high)
    ResizeTextView txtFirstHigh;

    @BindView(R.id.txt_first_low)
    ResizeTextView txtFirstLow;

    @BindView(R.id.txt_second_high)
    ResizeTextView txtSecondHigh;

    @BindView(R.id.txt_second_low)
    ResizeTextView txtSecondLow;

    private AdviceMyMedicalResultAdviceModel firstItem;
    private AdviceMyMedicalResultAdviceModel secondItem;
    /**
     * Null until set; onClick ignores taps while it is null.
     */
    protected AdviceCellSelectCallback selectCallback;

    private void initView(Context context) {
        View layout = View.inflate(context, R.layout.advice_view_custom_cell_two_lines, this);
        ButterKnife.bind(this, layout);
    }

    /**
     * A null item only removes the listener, so a background set for an earlier non-null item
     * remains when the same row is given new items.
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
     * Arguments go to the first cell's high and low lines, then to the second cell's.
     */
    public void setTexts(String firstHigh, String firstLow,
                         String secondHigh, String secondLow) {

        txtFirstHigh.setText(firstHigh);
        txtFirstLow.setText(firstLow);

        txtSecondHigh.setText(secondHigh);
        txtSecondLow.setText(secondLow);
    }

    @Override
    public void onClick(View v) {
        if (selectCallback == null) {
            return;
        }

        // Filled with the tapped layout's on-screen x and y, passed to the callback before the
        // advice text.
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Only the two layout ids are handled; any other id does nothing.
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

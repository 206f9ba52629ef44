/*
 * Table row with two text cells, each optionally tied to an advice item. setItems decides which
 * cells are clickable and highlighted, setTexts fills their text, and the callback set through
 * setAdviceCustomCellSelectCallback receives the tapped cell's screen position and advice text. A
 * tap reports nothing until both a callback and the item for that cell are set.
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

public class AdviceCustomCell extends LinearLayout implements View.OnClickListener {

    public AdviceCustomCell(Context context) {
        super(context);
        initView(context);
    }

    @BindView(R.id.txt_first)
    ResizeTextView txtFirst;

    @BindView(R.id.txt_second)
    ResizeTextView txtSecond;

    private AdviceMyMedicalResultAdviceModel firstItem;
    private AdviceMyMedicalResultAdviceModel secondItem;
    /**
     * Null until set; while null, onClick returns at once.
     */
    protected AdviceCellSelectCallback selectCallback;

    private void initView(Context context) {
        View layout = View.inflate(context, R.layout.advice_view_custom_cell, this);
        ButterKnife.bind(this, layout);
    }

    /**
     * A non-null item gets the orange background and a click listener; a null item only loses its
     * listener, so a background set for an earlier item stays when the row is reused.
     */
    public void setItems(AdviceMyMedicalResultAdviceModel firstItem,
                         AdviceMyMedicalResultAdviceModel secondItem) {

        if (firstItem != null) {
            txtFirst.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            txtFirst.setOnClickListener(this);
        } else {
            txtFirst.setOnClickListener(null);
        }
        this.firstItem = firstItem;

        if (secondItem != null) {
            txtSecond.setBackgroundResource(R.drawable.selector_outofvalue_orange);
            txtSecond.setOnClickListener(this);
        } else {
            txtSecond.setOnClickListener(null);
        }
        this.secondItem = secondItem;
    }

    public void setTexts(String first, String second) {
        txtFirst.setText(first);
        txtSecond.setText(second);
    }

    @Override
    public void onClick(View v) {
        if (selectCallback == null) {
            return;
        }

        // Filled with the tapped cell's on-screen x and y, which go to the callback ahead of the
        // advice text.
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // The view id tells which cell was tapped, and the item is checked again so a cell without
        // an item reports nothing.
        switch (v.getId()) {
            case R.id.txt_first:
                if (firstItem != null) {
                    selectCallback.onCellSelected(location[0], location[1], firstItem.getAdvice());
                }
                break;

            case R.id.txt_second:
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

/*
 * Displays one labelled figure: a title, an integer drawn by BitmapDigitsView, and a unit. Title
 * and unit come from layout attributes read once in the constructor. Only the number changes
 * later, through setValue.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.styles.StyleableAttributes;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

public final class OrgValueView extends FrameLayout {

    @BindView(R.id.orgPastValueTitle)
    TextView           mTitleView;
    @BindView(R.id.orgPastValue)
    BitmapDigitsView   mValueView;
    @BindView(R.id.orgPastValueUnit)
    TextView           mUnitView;

    public OrgValueView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.organization_view_past_value, this);
        ButterKnife.bind(this, view);

        final TypedArray attrStyleable = context.obtainStyledAttributes(attrs, StyleableAttributes.attrSet100);
        // Index 0 of attrSet100 is read as the title and index 1 as the unit. An attribute absent
        // from the layout yields null.
        final String valueTitle = attrStyleable.getString(0);
        final String unit = attrStyleable.getString(1);
        // Recycled once both strings are read; the TypedArray must not be used afterwards.
        attrStyleable.recycle();

        // 項目名, 単位設定
        this.mTitleView.setText(valueTitle);
        this.mUnitView.setText(unit);
    }

    void setValue(final int value) {
        this.mValueView.setValue(value);
    }
}

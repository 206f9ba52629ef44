/*
 * A read-only display row: the constructor inflates a fixed layout and keeps its text view, and
 * setValue writes the given text into it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.co.neofirst.kenkoappli.R;

/**
 * Shows a profile value that cannot be edited on the screen.
 */
public final class FixedItemView extends FrameLayout {

    private final TextView valueView;

    public FixedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_fixed_item, this);
        valueView = view.findViewById(R.id.fixedItemValue);
    }

    public void setValue(CharSequence value) {
        // A null value shows as empty text.
        valueView.setText(value);
    }
}

/*
 * Wraps the parental-confirmation check box in a FrameLayout that serves as a form condition.
 * check() passes when this view is hidden or the box is ticked. Every change of the tick is
 * forwarded to the registered ActionCallback, so the owner can re-evaluate its conditions.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class ParentalCheckBox extends FrameLayout implements ConditionChecker {

    @BindView(R.id.parentalConfirmationCheckBox)
    CheckBox mCheckBox;

    private ActionCallback listener;


    public ParentalCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.layout_parental_checkbox, this);
        // Inflating with this as the root returns this view, so binding it fills mCheckBox; this
        // must happen before the listener is set up below.
        ButterKnife.bind(view);

        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
    }


    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // リスナーに変更を通知
        if (listener != null) listener.onAction();
    }

    @Override
    public boolean check() {

        // A hidden box is not required, so it passes whatever its tick state.
        if (getVisibility() != VISIBLE) return true;

        return mCheckBox.isChecked();
    }


    /**
     * Clears the checked state, so after a reset the check fails until the visible box is ticked again.
     */
    public void reset() {
        // The change listener fires only if the box was ticked, since a check box notifies only on
        // an actual state change.
        mCheckBox.setChecked(false);
    }

    public void setFieldChangeListener(ActionCallback listener) {
        this.listener = listener;
    }

}

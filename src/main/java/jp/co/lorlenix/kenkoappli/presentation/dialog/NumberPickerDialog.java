/*
 * Shows a modal picker for a number with one decimal place, built from two wheels: an integer
 * wheel limited to minValue..maxValue and a tenths wheel labelled .0 to .9. The constructor builds
 * the dialog, binds both pickers and fills them from the starting value. Each wheel change calls
 * onValueChanged, and the integer wheel's listener holds the tenths wheel at .0 while the integer
 * wheel sits on maxValue. Done dismisses and passes the combined value to onConfirmed; cancel
 * dismisses and calls onCancelled.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class NumberPickerDialog {

    public interface NumberPickerListener {
        void onConfirmed(float value);
        void onCancelled();
        void onValueChanged();
    }

    private final MaterialDialog dialog;
    private final NumberPickerListener listener;

    @BindView(R.id.intPartPicker)
    NumberPicker mIntPartPicker;

    @BindView(R.id.pointPartPicker)
    NumberPicker mPointPartPicker;

    public NumberPickerDialog(Context context, CharSequence title, float value, int minValue, int maxValue,
                              NumberPickerListener listener){

        this.listener = listener;

        // The theme is set on the caller's context only while the dialog is built, so its views
        // take NumberPickerTheme. It is then reset to AppTheme, which the context keeps
        // afterwards.
        context.setTheme(R.style.NumberPickerTheme);
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_layout_customview_dialog_number_picker, false);
        dialog = builder.build();
        // Binding must come before setupPickers, which reads the picker fields.
        ButterKnife.bind(this, dialog);
        context.setTheme(R.style.AppTheme);

        TextView titleView = (TextView)ButterKnife.findById(dialog, R.id.numberPickerTitle);
        titleView.setText(title);

        setupPickers(value, minValue, maxValue);
    }

    private void setupPickers(float value, int minValue, int maxValue){
        int intPart = (int)value;
        // Both parts truncate rather than round: for 12.37, intPart is 12, and 12.37 * 10 = 123.7
        // becomes 123, so pointPart is 123 % 10 = 3.
        int pointPart = ((int)(value * 10))%10;

        mIntPartPicker.setMinValue(minValue);
        mIntPartPicker.setMaxValue(maxValue);
        mIntPartPicker.setValue(intPart);
        mIntPartPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onIntPartChanged(maxValue, picker, oldVal, newVal));

        // at the maximum integer value only ".0" can be chosen
        final int maxPointValue = (intPart < maxValue) ? 9 : 0;
        mPointPartPicker.setDisplayedValues(decimalLabels);
        mPointPartPicker.setMinValue(0);
        mPointPartPicker.setMaxValue(maxPointValue);
        mPointPartPicker.setValue(pointPart);
        mPointPartPicker.setOnValueChangedListener(this::onPointPartChanged);
    }

    private void onIntPartChanged(int maxValue, NumberPicker picker, int oldVal, int newVal){
        // With maxValue 200, moving to 200 forces the tenths to .0 and locks them there, so the
        // result cannot pass 200.0. Moving back below 200 reopens .1 to .9.
        if(newVal >= maxValue){
            mPointPartPicker.setValue(0);
            mPointPartPicker.setMaxValue(0);
        } else {
            mPointPartPicker.setMaxValue(9);
        }
        listener.onValueChanged();
    }

    public void show(Activity activity){
        dialog.show();
        SessionTimeoutManager.attachTouchMonitor(activity, dialog);
    }

    private static final String[] decimalLabels = { ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9" };

    @OnClick(R.id.numberPickerCancel)
    void onCancelClicked() {
        dialog.dismiss();
        listener.onCancelled();
    }

    @OnClick(R.id.numberPickerDone)
    void onDoneClicked() {
        dialog.dismiss();
        // An integer of 65 and tenths of 4 give 65 + 4 / 10.0 = 65.4.
        final float value = mIntPartPicker.getValue() + (float)(mPointPartPicker.getValue()) / 10.0f;
        listener.onConfirmed(value);
    }

    private void onPointPartChanged(NumberPicker picker, int oldVal, int newVal){
        listener.onValueChanged();
    }
}

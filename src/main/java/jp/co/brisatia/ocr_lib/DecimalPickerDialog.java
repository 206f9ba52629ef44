/*
 * Two number pickers build a one-decimal value: the first lists a blank then each integer from min
 * to max, the second a blank then the tenths .0 to .9. The id argument picks the range; an unknown
 * id leaves just a blank and 0. Choosing max limits the tenths wheel to .0, and leaving max
 * restores the full list with .0 selected. OK assembles the text and reports it through
 * onDecimalPicked, Clear reports an empty string, and Cancel reports nothing.
 */
package jp.co.brisatia.ocr_lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import app.util2.IdRes;
import app.util2.LayoutRes;
import app.util2.StringRes;

import java.util.ArrayList;
import java.util.List;

public class DecimalPickerDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View layout = inflater.inflate(LayoutRes.decimalPickerDialog, null, false);

        final List<String> choices = new ArrayList<>();

        Bundle args = getArguments();
        final int id = args.getInt("id");
        final int max, min;
        if ( id == IdRes.decimal10To100 ){
            max = 100;
            min = 10;
        }else if ( id == IdRes.decimal100To250 ){
            max = 250;
            min = 100;
        }else if ( id == IdRes.decimal20To250){
            max = 250;
            min = 20;
        }else if ( id == IdRes.decimal3To20){
            max = 20;
            min = 3;
        }else{
            max = 0;
            min = 0;
        }
        // Index 0 is the blank and index k holds min + k - 1; the range 3 to 20 gives 19 entries.
        for(int loop = min; loop <= max; loop++){
            if(choices.size() == 0){
                choices.add(" ");
            }
            choices.add(loop + "");
        }
        final NumberPicker picker1 = (NumberPicker)layout.findViewById(IdRes.integerPartPicker);
        final NumberPicker picker2 = (NumberPicker)layout.findViewById(IdRes.decimalPartPicker);
        // Index 0 is the blank and index d + 1 holds the tenths digit d.
        final String[] values2 = {" ", ".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"};

        picker1.setMaxValue(choices.size()-1);
        picker1.setMinValue(0);
        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker1.setDisplayedValues(choices.toArray(new String[0]));
        picker1.setWrapSelectorWheel(false);
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                String[] valuesOnlyDotZero = {".0"};
                // newVal 0 is the blank entry, so it is never parsed.
                if(newVal != 0){

                    if(Integer.parseInt(choices.get(newVal)) >= max){
                        // Value and range drop to 0..0 before the single .0 entry is installed, so
                        // the wheel never holds an index past the new list.
                        picker2.setValue(0);
                        picker2.setMaxValue(0);
                        picker2.setMinValue(0);
                        picker2.setDisplayedValues(valuesOnlyDotZero);
                    }else{
                        // Only moving off max triggers the restore; moves between other integers
                        // keep the wheel as it is.
                        if((oldVal != 0) && (Integer.parseInt(choices.get(oldVal)) == max)){
                            // Installs the eleven-entry list before widening the range to 0..10,
                            // then selects index 1, the .0 entry.
                            picker2.setDisplayedValues(values2);
                            picker2.setMaxValue(values2.length - 1);
                            picker2.setMinValue(0);
                            picker2.setValue(1);
                        }
                    }
                }else{
                    if((oldVal != 0) && (Integer.parseInt(choices.get(oldVal)) == max)){
                        picker2.setDisplayedValues(values2);
                        picker2.setMaxValue(values2.length - 1);
                        picker2.setMinValue(0);
                        picker2.setValue(1);
                    }
                }
            }
        });
        // Range 0..10 matches the eleven entries of values2.
        picker2.setMaxValue(10);
        picker2.setMinValue(0);
        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker2.setDisplayedValues(values2);
        picker2.setWrapSelectorWheel(false);

        String valueText = args.getString("value");
        int position2 = 0;
        // Only a value within [min, max] is preset. The integer part maps to index int - min + 1
        // and a tenths digit d to d + 1. Example: "25.3" with min 20 selects indices 6 and 4. A
        // non-numeric string selects the blanks.
        try {
            if (valueText != null && !valueText.equals("")
                        && !(Double.valueOf(valueText) < min)
                        && !(max < Double.valueOf(valueText))){
                String[] value_tok = valueText.split("\\.", -1);
                picker1.setValue(Integer.valueOf(value_tok[0]) - min + 1);
                if (2 <= value_tok.length) {
                    if ((value_tok[1] != null) && !value_tok[1].equals("")) {
                        position2 = Integer.valueOf(value_tok[1]) + 1;
                    } else {
                        position2 = 0;
                    }
                }
            }else{
                picker1.setValue(0);
            }
        } catch (NumberFormatException e) {
            picker1.setValue(0);
            position2 = 0;
        }
        picker2.setValue(position2);

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int value1 = picker1.getValue();
                int value2 = picker2.getValue();
                String val1Str = choices.get(value1);
                // Index 0 on either wheel becomes an empty part. With min 20: 25 and blank give
                // 25.0, blank and .3 give 20.3, 25 and .3 give 25.3, and both blank give an empty
                // string.
                if(value1 == 0){
                    val1Str = "";
                }
                String val2Str = values2[value2];
                if(value2 == 0) {
                    val2Str = "";
                }
                StringBuilder valueStr = new StringBuilder().append(val1Str).append(val2Str);
                if(val1Str.equals("") &&
                        !(val2Str.equals(""))){
                    valueStr = valueStr.insert(0, min);
                }else if(!val1Str.equals("") &&
                        val2Str.equals("")){
                    valueStr = valueStr.append(".0");
                }
                if (listener != null) {
                    listener.onDecimalPicked(id, valueStr.toString());
                }
            }
        });

        builder.setNegativeButton(StringRes.cancel, null);
        builder.setNeutralButton(StringRes.clear, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onDecimalPicked(id, "");
                }
            }
        });

        builder.setView(layout);

        return builder.create();
    }
}

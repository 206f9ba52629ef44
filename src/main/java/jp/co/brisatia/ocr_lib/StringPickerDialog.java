/*
 * One number picker shows a fixed list of strings chosen by the id argument: genderField gets a
 * blank and two entries, signField a blank and five sign levels, and any other id an empty list.
 * The value argument preselects a matching entry, with extra spellings accepted; a null or
 * unmatched value selects the blank. OK reports the entry's text, or an empty string for the
 * blank, through onChoicePicked; Clear reports an empty string and Cancel reports nothing.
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

public class StringPickerDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View layout = inflater.inflate(LayoutRes.numberPickerDialog, null, false);
        final NumberPicker picker = (NumberPicker)layout.findViewById(IdRes.numberPicker);

        final List<String> choices = new ArrayList<>();

        Bundle args = getArguments();

        final int id = args.getInt("id");

        final String value = args.getString("value");

        int position = 0;

        if(id == IdRes.genderField) {
            choices.add(" ");
            choices.add("男性");
            choices.add("女性");
            // A switch on a null string throws, hence the guard.
            if(value != null){
                switch (value) {
                    case "男":
                    case "男性":
                        position = 1;
                        break;
                    case "女":
                    case "女性":
                        position = 2;
                        break;
                }
            }

        }else if(id == IdRes.signField){
            choices.add(" ");
            choices.add("-");
            choices.add("±");
            choices.add("+");
            choices.add("++");
            choices.add("+++");
            if(value != null) {
                switch (value) {
                    case "-":
                        position = 1;
                        break;
                    // The ASCII form "+-" selects the same entry as "±".
                    case "+-":
                    case "±":
                        position = 2;
                        break;
                    case "+":
                        position = 3;
                        break;
                    case "++":
                        position = 4;
                        break;
                    case "+++":
                        position = 5;
                        break;
                }
            }
        }

        // An empty list still gets the range 0..0 rather than a maximum of -1.
        picker.setMaxValue(choices.isEmpty() ? 0 : choices.size() - 1);
        picker.setMinValue(0);
        picker.setValue(position);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(choices.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int pos = picker.getValue();
                // Index 0 is the blank; for signField, index 4 reports "++".
                String valueTxt = choices.get(pos);
                if(pos == 0){
                    valueTxt = "";
                }
                if (listener != null) {
                    listener.onChoicePicked(id, valueTxt);
                }
            }
        });

        builder.setNegativeButton(StringRes.cancel, null);
        builder.setNeutralButton(StringRes.clear, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onChoicePicked(id, "");
                }
            }
        });

        builder.setView(layout);

        return builder.create();
    }
}

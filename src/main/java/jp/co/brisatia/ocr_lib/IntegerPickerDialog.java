/*
 * One number picker offers a blank followed by every integer in a range picked by the id argument;
 * an unknown id leaves a blank and 0. The value argument preselects its entry. OK reports the
 * chosen number as text, or an empty string for the blank, through onIntegerPicked; Clear reports
 * an empty string and Cancel reports nothing.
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

public class IntegerPickerDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View layout = inflater.inflate(LayoutRes.numberPickerDialog, null, false);

        Bundle args = getArguments();
        final int id = args.getInt("id");
        final String value = args.getString("value");

        final int max, min;
        // The three integer0To1000 ids share one range; every range includes both ends.
        if (id == IdRes.integer18To74) {
            max = 74;
            min = 18;
        } else if (id == IdRes.integer60To300) {
            max = 300;
            min = 60;
        } else if (id == IdRes.integer30To150) {
            max = 150;
            min = 30;
        } else if (id == IdRes.integer10To2000) {
            max = 2000;
            min = 10;
        } else if (id == IdRes.integer10To500) {
            max = 500;
            min = 10;
        } else if (id == IdRes.integer20To1000) {
            max = 1000;
            min = 20;
        }else if((id == IdRes.integer0To1000First) ||
                (id == IdRes.integer0To1000Second) ||
                (id == IdRes.integer0To1000Third)){
            max = 1000;
            min = 0;
        } else if ( id == IdRes.integer20To600) {
            max = 600;
            min = 20;
        } else {
            max = 0;
            min = 0;
        }

        final List<String> choices = new ArrayList<>();
        // Index 0 is the blank and index k holds min + k - 1; the range 10 to 2000 gives 1992
        // entries.
        for (int loop = min; loop <= max; loop++) {
            if (choices.size() == 0) {
                choices.add(" ");
            }
            choices.add(loop + "");
        }

        final NumberPicker picker = (NumberPicker) layout.findViewById(IdRes.numberPicker);

        // The last index is the last entry, so the wheel covers the blank and every integer.
        picker.setMaxValue(choices.size() - 1);
        picker.setMinValue(0);
        int position = 0;
        // Empty, null, non-numeric or out-of-range values select the blank. Example: "60" with
        // min 18 selects index 43.
        if(value != null && !value.equals("")){
            try {
                if (Integer.parseInt(value) >= min && max >= Integer.parseInt(value)) {
                    position = Integer.valueOf(value) - min + 1;
                }
            } catch (NumberFormatException e) {
                position = 0;
            }
        }
        // Set before the displayed values are installed; the index alone decides the selection.
        picker.setValue(position);

        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(choices.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 43 with min 18 reports "60"; index 0 reports an empty string.
                int pos = picker.getValue();
                String valueTxt = choices.get(pos);
                if(pos == 0){
                    valueTxt = "";
                }
                if (listener != null) {
                    listener.onIntegerPicked(id, valueTxt);
                }
            }
        });

        builder.setNegativeButton(StringRes.cancel, null);
        builder.setNeutralButton(StringRes.clear, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onIntegerPicked(id, "");
                }
            }
        });

        builder.setView(layout);

        return builder.create();
    }
}

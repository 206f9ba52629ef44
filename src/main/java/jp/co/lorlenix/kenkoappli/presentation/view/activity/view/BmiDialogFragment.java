/*
 * Shows an untitled dialog with a close button, and mirrors its open state on the host screen:
 * onStart asks the BmiHistoryActivity to select its objective BMI, and onDismiss asks it to
 * deselect it. The host must be a BmiHistoryActivity, because both calls cast getActivity() to
 * that type. onStart also attaches the session-timeout touch monitor to this fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

/**
 * 目標BMIの説明ダイアログ。
 * 表示中は画面の目標BMIを選択状態にする。
 */
public final class BmiDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // Android requires the title feature to be requested before setContentView, otherwise the
        // call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_fragment_dialog_bmi);
        dialog.findViewById(R.id.bmiDialogClose).setOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible again, so the selection is reapplied,
        // for example after returning from another screen.
        SessionTimeoutManager.attachTouchMonitorToFragment(this);
        ((BmiHistoryActivity) getActivity()).selectObjectiveBmi();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity is gone when the dialog is dismissed while the screen is torn down.
        if (getActivity() != null) {
            ((BmiHistoryActivity) getActivity()).deselectObjectiveBmi();
        }
    }
}

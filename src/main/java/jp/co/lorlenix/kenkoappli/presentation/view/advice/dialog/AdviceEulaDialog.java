/*
 * Dialog with an agree button: agreeing dismisses the dialog and calls the listener's onConfirm,
 * while closing or cancelling dismisses it and calls onCancel2.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

public final class AdviceEulaDialog extends AdviceCommonDialog {

    ResultListener listener;

    @BindView(R.id.btn_agree) Button btnAgree;

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_advice_dialog_eula;
    }

    @OnClick(R.id.btn_agree)
    void onClick() {
        // Dismissal happens before the callback, and when no listener is set both paths just close
        // the dialog.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void onDismissRequested() {
        dismiss();
        if (listener != null) {
            listener.onCancel2();
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }
}

/*
 * Dialog with a photo button. A tap dismisses the dialog and then calls onConfirm, while a close
 * or cancel dismisses it and then calls onCancel2; each callback is skipped when no listener is
 * set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

public final class AdviceOCRDialog extends AdviceCommonDialog {

    ResultListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_advice_dialog_ocr;
    }

    @OnClick(R.id.btn_photo)
    void onClick() {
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

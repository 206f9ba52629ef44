/*
 * Guide dialog with one confirm button. Tapping it dismisses the dialog and calls onConfirm, while
 * the close button or a cancel dismisses it and calls onCancel2; each callback runs only if a
 * listener has been set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

public final class AdviceGuideDialog extends AdviceCommonDialog {

    ResultListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_advice_dialog_guide;
    }

    @OnClick(R.id.btnAgree)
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

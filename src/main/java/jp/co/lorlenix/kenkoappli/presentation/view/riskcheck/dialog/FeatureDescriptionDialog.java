/*
 * Walks the user through three pages of feature description in one dialog and reports the outcome
 * to an optional listener. The next buttons step from page one to two and from two to three by
 * swapping visibility. The start button closes the dialog and reports onConfirm, while
 * onDismissRequested closes it and reports onCancel2.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;
import jp.co.neofirst.kenkoappli.R;

public final class FeatureDescriptionDialog extends AdviceCommonDialog {

    /**
     * This is set only through setListener and is not restored with the fragment, so it may be
     * null; each callback checks for that.
     */
    AdviceCommonDialog.ResultListener listener;

    // **********************************
    // ButterKnife
    // **********************************

    @BindView(R.id.layoutMain01)
    LinearLayout layoutMain01;
    @BindView(R.id.layoutMain02)
    LinearLayout layoutMain02;
    @BindView(R.id.layoutMain03)
    LinearLayout layoutMain03;

    // **********************************
    // DialogFragment overrides
    // **********************************

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches cannot close the dialog, so it ends only through the
        // start button or onDismissRequested.
        setCancelable(false);
    }

    public void setListener(AdviceCommonDialog.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismissRequested() {
        dismiss();
        if (listener != null) {
            listener.onCancel2();
        }
    }

    @OnClick({R.id.btnNext1, R.id.btnNext2, R.id.btnStart})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext1:
                layoutMain01.setVisibility(View.GONE);
                layoutMain02.setVisibility(View.VISIBLE);
                break;

            case R.id.btnNext2:
                layoutMain02.setVisibility(View.GONE);
                layoutMain03.setVisibility(View.VISIBLE);
                break;

            case R.id.btnStart:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.riskcheck_fragment_dialog_feature_description;
    }
}

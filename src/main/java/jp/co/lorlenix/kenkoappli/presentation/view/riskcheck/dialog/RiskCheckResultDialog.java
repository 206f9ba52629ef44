/*
 * Asks the user, after a risk check, whether to go on to advice or return home, with wording
 * chosen by one boolean flag. newInstance stores the flag in the arguments, onCreate reads it back
 * from saved state or the arguments, and onSaveInstanceState keeps it across re-creation.
 * onCreateDialog builds a title-less dialog, binds its views and picks the message. Both buttons
 * dismiss the dialog and then call the hosting RiskCheckResultActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckResultActivity;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckResultDialog extends DialogFragment {

    /*アドバイス済のときと入力済のときで結果表示画面のダイアログの文言が変わる*/
    private boolean adviceDone;
    @BindView(R.id.gotoAdviceMessage) TextView mMessageView;

    /**
     * @param checkupHasDone 健康診断結果
     *                       true ： 健康診断結果有
     *                       false： 健康診断結果無
     * @return ダイアログFragment
     */
    public static DialogFragment newInstance(boolean checkupHasDone) {
        Bundle bundle = new Bundle();
        // The caller's checkupHasDone value is stored under "AdviceHasDone" and later read into
        // adviceDone, so both names refer to this one flag.
        bundle.putBoolean("AdviceHasDone", checkupHasDone);
        DialogFragment dialog = new RiskCheckResultDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // The window background is made transparent, and outside touches no longer cancel the
        // dialog. The back key is not blocked here.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.checkResultConfirm)
    void onConfirmClicked() {
        // The host is cast to RiskCheckResultActivity, as it is in onLaterClicked, so this dialog
        // must only be shown from that screen.
        dismiss();
        ((RiskCheckResultActivity) getActivity()).openAdvice();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments. With neither, adviceDone keeps its default of
        // false.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            adviceDone = bundle.getBoolean("AdviceHasDone");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        Activity context = getActivity();

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.riskcheck_layout_risk_check_result);
        // Binding must come after setContentView so that mMessageView exists before the message is
        // chosen.
        ButterKnife.bind(this, dialog);

        /*ダイアログ文言*/
        if (adviceDone) {
            // アドバイス済
            mMessageView.setText(R.string.result_to_advice_message_done);
        } else {
            // アドバイス未
            mMessageView.setText(R.string.result_to_advice_message_not_done);
        }
        return dialog;
    }

    @OnClick(R.id.checkResultLater)
    void onLaterClicked() {
        dismiss();
        /*ホームに遷移する*/
        ((RiskCheckResultActivity) getActivity()).navigateToHome();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("AdviceHasDone", adviceDone);
    }
}

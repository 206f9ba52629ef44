package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

import k1.f_2;

/**
 * Uses the platform DialogFragment and getActivity(), whereas FaqDialog uses the androidx
 * fragment.
 */
public final class PasswordMismatchDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        f_2.d_2 builder = new f_2.d_2(activity);
        builder.t(R.string.LT0006);
        builder.e(R.string.password_not_match);
        builder.r(R.string.password_dialog_cloe);
        builder.c(false);
        return builder.b();
    }
}

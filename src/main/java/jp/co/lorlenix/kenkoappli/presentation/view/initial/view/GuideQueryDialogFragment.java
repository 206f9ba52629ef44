package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;
import jp.co.neofirst.kenkoappli.R;

import k1.b_2;
import k1.f_2;

/**
 * Dialog whose answer reaches the PremiumGuideStartFragment currently shown by the host activity,
 * but only when the dialog is dismissed.
 */
public final class GuideQueryDialogFragment extends BaseDialogFragment {
    /**
     * Stays false if the dialog closes without a button press.
     */
    private boolean yesSelected;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        f_2.d_2 builder = new f_2.d_2(activity);
        builder.e(R.string.prm_guide_query);
        builder.r(R.string.prm_guide_yes);
        builder.n(R.string.prm_guide_no);
        builder.q(this::onYesClicked);
        builder.p(this::onNoClicked);

        return builder.b();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // The host must be a PremiumFuncGuideActivity showing a PremiumGuideStartFragment, or
        // these casts throw ClassCastException.
        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity)getActivity();
        PremiumGuideStartFragment fragment = (PremiumGuideStartFragment)activity.currentFragment();

        if (fragment != null) {
            fragment.onQueryAnswered(yesSelected);
        }
    }

    /**
     * The yes button stores false and the no button stores true. onQueryAnswered receives exactly
     * this value.
     */
    private void onYesClicked(@NonNull final f_2 dialog, @NonNull final b_2 action){
        yesSelected = false;
    }
    private void onNoClicked(@NonNull final f_2 dialog, @NonNull final b_2 action){
        yesSelected = true;
    }
}

/*
 * Asks a yes-or-no guide question in a Material dialog and passes the stored answer to the start
 * guide page once the dialog closes. The button handlers only record a flag; the hand-off happens
 * in onDismiss. onDismiss casts the host to PremiumFuncGuideActivity and its current fragment to
 * PremiumGuideStartFragment, so the dialog only works on that screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class GuideQueryDialogFragment extends BaseDialogFragment {
    /**
     * Value handed to onQueryAnswered; it stays false when the dialog closes without either button
     * being pressed.
     */
    private boolean yesSelected;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(R.string.prm_guide_query);
        builder.positiveText(R.string.prm_guide_yes);
        builder.negativeText(R.string.prm_guide_no);
        builder.onPositive(this::onYesClicked);
        builder.onNegative(this::onNoClicked);

        return builder.build();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity)getActivity();
        // A teardown for a configuration change is no answer; the dialog is re-created.
        if (activity.isChangingConfigurations()) {
            return;
        }
        PremiumGuideStartFragment fragment = (PremiumGuideStartFragment)activity.currentFragment();

        // With no current fragment the answer is dropped and nobody is told.
        if (fragment != null) {
            fragment.onQueryAnswered(yesSelected);
        }
    }

    private void onYesClicked(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action){
        yesSelected = false;
    }
    private void onNoClicked(@NonNull final MaterialDialog dialog, @NonNull final DialogAction action){
        yesSelected = true;
    }
}

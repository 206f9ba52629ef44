/*
 * Asks the user to confirm before a meal destination is opened, then runs that MealDestination
 * with its argument when they tap yes. The destination and argument arrive in the arguments Bundle
 * from newInstance and are written back in onSaveInstanceState, so a dialog recreated after
 * rotation or process death still knows what to perform.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class RecipeDialogFragment extends DialogFragment {
    private MealDestination destination;
    private String argument;

    static DialogFragment newInstance(MealDestination transition, String argument) {
        Bundle arg = new Bundle();
        arg.putSerializable("Transition", transition);
        arg.putString("Argument", argument);
        DialogFragment fragment = new RecipeDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the original arguments when both exist; a Bundle lacking the keys
        // leaves both fields null.
        Bundle data = savedInstanceState != null ? savedInstanceState : getArguments();
        if (data != null) {
            destination = (MealDestination) data.getSerializable("Transition");
            argument = data.getString("Argument");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Transition", destination);
        outState.putString("Argument", argument);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.app_top_recipe_dialog_title);
        builder.content(R.string.app_top_recipe_dialog_text);
        builder.positiveText(R.string.org_yes);
        builder.negativeText(R.string.org_no);
        // The lambda captures the activity fetched when the dialog is built, and only the positive
        // button runs the destination; the negative button just closes the dialog.
        builder.onPositive((dialog, which) -> onConfirm(activity, dialog, which));

        return builder.build();
    }

    private void onConfirm(OrganizationTopActivity activity, MaterialDialog dialog, DialogAction which) {
        destination.perform(activity, argument);
    }
}

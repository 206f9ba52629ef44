/*
 * Abstract base for framework dialog fragments that stops outside touches from cancelling the
 * dialog once the activity exists, and registers the fragment with SessionTimeoutManager each time
 * it starts.
 */
package app.common.sync;

import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        SessionTimeoutManager.attachTouchMonitorToFragment(BaseDialogFragment.this);
    }
}

/*
 * Fixed-size informational dialog opened from a walkthrough page. Its content comes from
 * onCreateView, its window is reshaped in onActivityCreated, and it is made non-cancelable, so the
 * close button is the way out.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.security.DimenUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

// region class body
public final class TargetStepsInfoDialog extends DialogFragment {
    // region override, handler methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not used;
        // the size comes from the window attributes set later.
        final View view = inflater.inflate(R.layout.onboarding_fragment_dialog_target_steps_info, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached on every start, so the monitor is in place again each time the dialog comes
        // back to the foreground.
        SessionTimeoutManager.attachTouchMonitorToSupportFragment(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        // Back presses and taps outside the dialog no longer close it.
        dialog.setCancelable(false);
        final Window window = dialog.getWindow();
        // Without a window the method returns early, and the dialog stays non-cancelable but is
        // not resized or made transparent.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        final FragmentActivity context = getActivity();
        // Sizes the window at 356 by 308 dp, converted to pixels with DimenUtils against the host
        // activity, and centres it.
        lp.width = DimenUtils.dpToPx(context, 356.0F);
        lp.height = DimenUtils.dpToPx(context, 308.0F);

        window.setAttributes(lp);
    }
    // endregion

    // region layout handlers

    @OnClick(R.id.dialog_close)
    public void close() {
        dismiss();
    }


    // endregion
}
// endregion

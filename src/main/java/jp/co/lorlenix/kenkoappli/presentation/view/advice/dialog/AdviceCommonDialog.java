/*
 * Base for the advice dialogs. newInstance picks a concrete subclass from an integer type and
 * records that type in the arguments, and each subclass supplies its layout id and its own dismiss
 * behaviour through onDismissRequested. The base creates a title-less dialog, inflates the
 * subclass layout and binds its views with ButterKnife, then styles the window once the activity
 * exists. Both the close button and cancellation are routed to onDismissRequested.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

public abstract class AdviceCommonDialog extends DialogFragment {

    /**
     * Types 0, 1, 3, 4 and 5 map to dialogs; any other value, 2 included, throws
     * IllegalArgumentException.
     */
    private static AdviceCommonDialog createDialog(int dialogType) {
        switch (dialogType) {
            case 0: {
                return new AdviceEulaDialog();
            }
            case 1: {
                return new AdviceOCRDialog();
            }
            case 3: {
                return new AdviceSimulationInputDialog();
            }
            case 4: {
                return new AdviceSimulationResultDialog();
            }
            case 5: {
                return new AdviceHealthTypeDetailDialog();
            }
            default: {
                throw new IllegalArgumentException("invalid dialogType: " + dialogType);
            }
        }
    }

    public static AdviceCommonDialog newInstance(final int dialogType) {
        AdviceCommonDialog dialog = createDialog(dialogType);
        Bundle args = new Bundle(1);
        args.putInt("dialogType", dialogType);
        dialog.setArguments(args);
        return dialog;
    }

    public abstract int getLayoutId();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        final Window window = getDialog().getWindow();
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        final WindowManager.LayoutParams attrs = window.getAttributes();

        attrs.gravity = Gravity.CENTER;
        window.setAttributes(attrs);

        window.getAttributes().windowAnimations = R.style.Animation_Dialog_SlideY;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling the dialog, for example with the back key, reaches subclasses through the
        // same hook as the close button.
        onDismissRequested();
    }

    public abstract void onDismissRequested();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final, so every subclass is inflated and bound the same way; getLayoutId is the only
        // layout hook.
        final View v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.dialog_close)
    public void close() {
        onDismissRequested();
    }

    /**
     * onConfirm is called after a positive action and onCancel2 after a dismiss request, by those
     * subclasses that hold a listener.
     */
    public interface ResultListener {
        void onConfirm();
        void onCancel2();
    }

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The touch monitor for session timeout is attached each time the dialog starts, after its
        // view exists.
        SessionTimeoutManager.attachTouchMonitorToFragment(this);
    }
}

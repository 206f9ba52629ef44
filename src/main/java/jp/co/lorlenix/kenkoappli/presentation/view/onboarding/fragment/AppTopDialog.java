/*
 * Full-screen dialog without a title, showing positive, negative and close buttons. The positive
 * and negative buttons dismiss the dialog and then notify the listener given to setListener, while
 * close only dismisses it. The layout is bound to the dialog in onCreateDialog, and
 * onActivityCreated applies full screen and a transparent background afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.neofirst.kenkoappli.R;

public final class AppTopDialog extends BaseDialogFragment {

    /**
     * May be null, and the handlers check for that. It is not stored in arguments or saved state,
     * so after recreation it stays null until setListener is called again.
     */
    private Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_app_top);
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.negativeButton)
    void onNegativeClicked() {
        // Dismissal is requested before the callback runs, so the listener is notified while the
        // dialog is already going away.
        dismiss();
        if (listener != null) {
            listener.onNegative2();
        }
    }

    @OnClick(R.id.positiveButton)
    void onPositiveClicked() {
        dismiss();
        if (listener != null) {
            listener.onPositive2();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFullScreen();
        makeBackgroundTransparent();
    }

    @OnClick(R.id.appTopClose)
    void onCloseClicked() {
        dismiss();
    }

    public interface Listener {
        void onPositive2();
        void onNegative2();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

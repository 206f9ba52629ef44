/*
 * Full-screen dialog without a title, showing a positive and a negative button. Either button
 * dismisses the dialog and then calls the matching method of the listener given to setListener.
 * The layout is bound in onCreateDialog, and full screen and a transparent background are applied
 * in onActivityCreated.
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

public final class AppTopQRDataDialog extends BaseDialogFragment {

    /**
     * Null is allowed, and then the buttons only dismiss. It is not saved across recreation, so it
     * must be set again afterwards.
     */
    private Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_app_top_qr_data);
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    @OnClick(R.id.qrDataNegativeButton)
    void onNegativeClicked() {
        dismiss();
        if (listener != null) {
            listener.onNegative();
        }
    }

    @OnClick(R.id.qrDataPositiveButton)
    void onPositiveClicked() {
        // Dismissal comes first, so the listener sees the dialog already dismissing when
        // onPositive runs.
        dismiss();
        if (listener != null) {
            listener.onPositive();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFullScreen();
        makeBackgroundTransparent();
    }

    public interface Listener {
        void onPositive();
        void onNegative();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

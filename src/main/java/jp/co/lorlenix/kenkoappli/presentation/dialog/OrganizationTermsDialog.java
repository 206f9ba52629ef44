/*
 * Shows the organization terms page in a full-screen, title-less dialog with one of two footers.
 * newInstance stores an APPROVAL or READING type in the arguments. onCreate restores the type from
 * saved state if present, else from the arguments, and onSaveInstanceState writes it back under
 * the same key. onCreateDialog shows the matching footer and loads a bundled HTML page, and
 * onActivityCreated stretches the window and clears its background. The positive button calls
 * whichever known registration or profile activity hosts the dialog and then dismisses; the
 * negative and close buttons only dismiss.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterAddInfoActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;
import jp.co.neofirst.kenkoappli.R;

public class OrganizationTermsDialog extends DialogFragment{

    @BindView(R.id.organizationWebView)
    HealthyWebView webView;

    @BindView(R.id.organizationFooterApproval)
    LinearLayout popupFooterApproval;

    @BindView(R.id.organizationFooterReading)
    LinearLayout popupFooterReading;

    /**
     * Set in onCreate, which runs before onCreateDialog reads it.
     */
    private TermsDialogType dialogType;

    public enum TermsDialogType{
        APPROVAL,
        READING
    }

    public static OrganizationTermsDialog newInstance(TermsDialogType dialogType){
        Bundle args = new Bundle();
        args.putSerializable("DialogType", dialogType);

        final OrganizationTermsDialog dialog = new OrganizationTermsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);

        final Window window = dialog.getWindow();
        if (window != null) {
            // MATCH_PARENT on both sides plus a fully transparent ColorDrawable(0) make the window
            // fill the screen with no background. This runs after onCreateDialog, so getDialog
            // returns the built dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments, so the type survives recreation; both
        // hold it under DialogType.
        final Bundle input = (savedInstanceState != null)? savedInstanceState: getArguments();
        if(input != null){
            dialogType = (TermsDialogType)input.getSerializable("DialogType");

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_organization_terms);
        ButterKnife.bind(this, dialog);

        // dialogType must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (dialogType){
            case APPROVAL:
                popupFooterApproval.setVisibility(View.VISIBLE);
                popupFooterReading.setVisibility(View.GONE);
                break;
            case READING:
                popupFooterApproval.setVisibility(View.GONE);
                popupFooterReading.setVisibility(View.VISIBLE);
        }

        webView.setCallback(new HealthyWebView.WebViewCallback() {
            @Override
            public void onTitleReceived(String title) {
                final ViewGroup.LayoutParams params = webView.getLayoutParams();
                // Once the page title arrives, the web view's height is fixed at its measured
                // height.
                params.height = webView.getMeasuredHeight();
                webView.setLayoutParams(params);
            }

            @Override
            public void onLoadFailed() {

            }
        });
        webView.loadUrl("file:///android_asset/agreement_organization.html");


        return dialog;
    }

    @OnClick(R.id.organizationPositiveButton)
    void onPositiveButton(){
        final Activity activity = getActivity();
        // If the host is none of these three activities, the button only dismisses.
        if(activity instanceof UserRegisterProfileActivity){
            ((UserRegisterProfileActivity) activity).onStepCountSkipped();
        } else if(activity instanceof ProfileEditActivity){
            ((ProfileEditActivity)activity).dismissGuide();
        } else if(activity instanceof UserRegisterAddInfoActivity){
            ((UserRegisterAddInfoActivity) activity).skipOrganizationAndProceed();
        }
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("DialogType", dialogType);
    }

    @OnClick(R.id.organizationCloseButton)
    void onBackButton(){
        dismiss();
    }

    @OnClick(R.id.organizationNegativeButton)
    void onNegativeButton(){
        dismiss();
    }
}

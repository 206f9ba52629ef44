/*
 * Shows a page from a caller-supplied URL in a full-screen, title-less dialog with a single close
 * button. newInstance stores the URL in the arguments. onCreate restores it from saved state if
 * present and otherwise from the arguments, and onSaveInstanceState writes it back under the same
 * key. onCreateDialog binds the web view and starts loading the URL, and onActivityCreated
 * stretches the window and clears its background.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

public class TermsDialog extends DialogFragment {

    @BindView(R.id.termsWebView)
    HealthyWebView webView;

    private String contentUrl;

    public static DialogFragment newInstance(String contentUrl){

        final Bundle args = new Bundle();
        // Stored with putSerializable but read in onCreate with getString, which returns it
        // because the stored object is a String.
        args.putSerializable("ContentURL", contentUrl);

        final DialogFragment dialog = new TermsDialog();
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
            // Runs after onCreateDialog, so getDialog returns the built dialog. MATCH_PARENT sizes
            // and a transparent ColorDrawable(0) let the window fill the screen with no
            // background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority, so a recreated dialog loads the URL it held before.
        final Bundle input = (savedInstanceState != null)? savedInstanceState: getArguments();
        if(input != null){
            contentUrl = input.getString("ContentURL");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_terms);
        ButterKnife.bind(this, dialog);

        webView.setCallback(new HealthyWebView.WebViewCallback() {
            @Override
            public void onTitleReceived(String title) {
                final ViewGroup.LayoutParams params = webView.getLayoutParams();
                // When the page title arrives, the web view's height is pinned to its measured
                // height.
                params.height = webView.getMeasuredHeight();
                webView.setLayoutParams(params);
            }

            @Override
            public void onLoadFailed() {

            }
        });
        webView.loadUrl(contentUrl);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("ContentURL", contentUrl);
    }

    @OnClick(R.id.termsCloseButton)
    void onBackButton(){
        dismiss();
    }
}

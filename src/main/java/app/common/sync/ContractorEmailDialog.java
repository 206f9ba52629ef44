/*
 * Shows the contractor's registered PC and mobile mail addresses beside two radio buttons. When
 * the update button is pressed, the chosen type is reported through SelectionCallback. The PC
 * option starts checked. The update button does not close the dialog, and show makes it
 * non-cancelable, so the caller must call dismiss after handling the selection.
 */
package app.common.sync;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.MailAddressType;
import com.afollestad.materialdialogs.MaterialDialog;

/** 契約者メールアドレス選択ダイアログ */
public class ContractorEmailDialog {

    /** ダイアログ */
    protected MaterialDialog dialog;

    private RadioButton pcRadio;

    private RadioButton mobileRadio;

    private SelectionCallback callback;

    public ContractorEmailDialog(Activity activity, String pc, String mobile) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.dialog_layout_update_contractor_email, false);

        dialog = builder.build();
        // The custom layout must supply the radio buttons, texts and update button looked up
        // below; a missing id fails with a NullPointerException when the view is used.
        View view = dialog.getCustomView();

        pcRadio = view.findViewById(R.id.pcMailRadioButton);
        TextView pcText = view.findViewById(R.id.registeredPcMail);
        setEmailText(activity, pcText, pc);

        mobileRadio = view.findViewById(R.id.mobileMailRadioButton);
        TextView mobileText = view.findViewById(R.id.registeredMobileMail);
        setEmailText(activity, mobileText, mobile);

        pcRadio.setChecked(true);

        Button okButton = view.findViewById(R.id.updateButton);
        okButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(callback != null){
                    // The choice is read when the button is pressed: PC checked gives COMPUTER,
                    // anything else gives MOBILE.
                    callback.onSelected(pcRadio.isChecked() ? MailAddressType.COMPUTER : MailAddressType.MOBILE);
                }
            }
        });

        // A transparent decor lets the custom layout's own background act as the frame.
        dialog.getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setEmailText(Context context, TextView textView, String mail) {
        // A null or empty address shows the no-entry text. Otherwise the registered label is
        // followed directly by the address, with no separator added here.
        textView.setText(TextUtils.isEmpty(mail) ? context.getString(R.string.update_contractor_email_no_entry) :
                        context.getString(R.string.update_contractor_email_registered) + mail);
    }

    public void dismiss() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.show();
            SessionTimeoutManager.attachTouchMonitor(activity, dialog);
        }
    }

    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    public interface SelectionCallback {
        void onSelected(MailAddressType mailAddressType);
    }
}

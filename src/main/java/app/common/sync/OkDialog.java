/*
 * Shows a fixed description layout in a MaterialDialog whose only action, the OK button, closes
 * it; nothing is reported to the caller. show also registers the dialog with
 * SessionTimeoutManager.
 */
package app.common.sync;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

/** OKダイアログ */
public class OkDialog {

    /** ダイアログ */
    protected MaterialDialog dialog;

    public OkDialog(Activity activity) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.dialog_layout_register_course_type_description, false);

        dialog = builder.build();

        // The layout must contain okButton; without it, setOnClickListener fails with a
        // NullPointerException.
        Button okButton = ButterKnife.findById(dialog.getCustomView(), R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        dialog.dismiss();
                        }
                });

        // A transparent decor lets the layout draw its own frame instead of the default window
        // background.
        dialog.getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.show();
            SessionTimeoutManager.attachTouchMonitor(activity, dialog);
        }
    }
}

package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.neofirst.kenkoappli.R;

import k1.b_2;
import k1.f_2;

public final class FaqDialog extends DialogFragment {
    private static final Uri FAQ_URL = Uri.parse("http://event.insurer.example/promotion/qa/index.html");

    /**
     * Both callback arguments are ignored; the FAQ page opens through an ACTION_VIEW intent.
     */
    private void openFaqSite(f_2 dialog, b_2 action) {
        startActivity(new Intent("android.intent.action.VIEW", FAQ_URL));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        f_2.d_2 builder = new f_2.d_2(activity);
        builder.t(R.string.user_register_faq_dialog_title);
        builder.e(R.string.user_register_faq_dialog_message);
        builder.n(android.R.string.cancel);
        builder.r(android.R.string.ok);
        // This lambda is the only caller of openFaqSite.
        builder.q((dialog, action) -> openFaqSite(dialog, action));
        return builder.b();
    }
}

/*
 * Shows a password-check screen with a message chosen by the caller. When performAuth runs, it
 * returns RESULT_OK to the caller and finishes. createIntent resolves the message resource to a
 * string stored under "Message". onCreate restores that message into mMessageTextView from saved
 * state or the launch extras, and onSaveInstanceState writes the displayed text back under the
 * same key.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

public final class PremiumPassAuthActivity extends AbsPrmPassAuthActivity {

    @NonNull
    public static Intent createIntent(@NonNull Context context, int messageRes) {
        String message = context.getString(messageRes);
        Intent intent = new Intent(context, PremiumPassAuthActivity.class);
        intent.putExtra("Message", message);
        return intent;
    }

    /**
     * The result flag is not read; every call reports RESULT_OK.
     */
    @Override
    protected void performAuth(boolean result) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = savedInstanceState;

        // 復元
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            CharSequence message = bundle.getString("Message");
            if (message != null) {
                mMessageTextView.setText(message);
            }
        }
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        CharSequence message = mMessageTextView.getText();
        outState.putString("Message", message.toString());
    }
}

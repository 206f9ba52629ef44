/*
 * Handles a broadcast by walking every extra in its bundle. Each key and value is formatted into
 * one text line, and each line is passed with the context to Launcher.start, so an intent with
 * three extras makes three calls.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

import app.common.browser.Launcher;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class FirebaseDataReceiver extends WakefulBroadcastReceiver {

    private final String className = FirebaseDataReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The intent must carry extras, since the loop runs directly over the bundle's keys; keys
        // come in whatever order keySet() gives.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // A null value is shown as the text <NULL>, so the formatted line always has something
            // in the VALUE slot.
            if (value == null) {
                value = "<NULL>";
            } else {
                value = value.toString();
            }
            // The line is formatted with the default locale; for example, key pushId with value 12
            // gives "PUSH [KEY: pushId, VALUE: 12]".
            String msg = String.format(Locale.getDefault(),
                    "PUSH [KEY: %s, VALUE: %s]", key, value);
            Launcher.start(msg, context);
        }
    }
}

/*
 * A Logger that can also receive an Intent to handle.
 */
package health.auth;

import android.content.Intent;

public interface IntentHandler extends Logger {
    void handleIntent(Intent intent);
}

/*
 * Wraps a clickable text span so that a tap asks the given accessibility node to perform action
 * `requestCode`, passing this span's id in a bundle under the key ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickSpan extends ClickableSpan {

    private final int spanId;
    private final AccessibilityNodeInfoCompat host;
    private final int requestCode;

    public AccessibleClickSpan(int spanId, AccessibilityNodeInfoCompat host, int requestCode) {
        this.spanId = spanId;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The action id is whatever `requestCode` the constructor received, and the boolean that
        // performAction returns is ignored.
        host.performAction(requestCode, args);
    }
}

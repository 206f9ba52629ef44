package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import accessibility.c_2;

public final class AccessibleClickSpan extends ClickableSpan {

    private final int spanId;
    private final c_2 host;
    private final int requestCode;

    public AccessibleClickSpan(int spanId, c_2 host, int requestCode) {
        this.spanId = spanId;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.Q(requestCode, args);
    }
}

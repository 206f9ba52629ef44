/*
 * WebView for a medication-notebook page that exposes a JavaScript object named BRIDGE_NAME and
 * passes the page's requests to a NotebookBridge. setBridgeInterface supplies that bridge,
 * registers it as the WebViewCallback and adds the JavaScript object, which Android makes visible
 * from the page's next load. Page calls arrive on a WebView thread and are posted to the main
 * thread. Results go back through the onExecute...Completed methods, which build a call to a page
 * function and evaluate it. A geolocation prompt is held in geolocationOrigin and
 * geolocationCallback until onGeolocationPermissions answers it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import org.json.JSONObject;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * お薬手帳の WebView。ページからの要求 (撮影、取り込み、書き出し、QRコード読み取り、位置情報) を
 * JavaScript ブリッジ経由で NotebookBridge に渡し、結果を JavaScript の関数呼び出しでページに返す。
 */
public class NotebookWebView extends HealthyWebView {

    /** ページから呼ぶブリッジオブジェクトの名前 */
    public static final String BRIDGE_NAME = "KenkoAppliNotebook";

    /**
     * ページからの要求を受け取る画面。ページの読み込み結果も受け取る。
     */
    public interface NotebookBridge extends HealthyWebView.WebViewCallback {
        void onCameraRequested(String requestType);

        void onImportRequested();

        void onExportRequested(String exportToken);

        void onQrCodeRequested(String requestType);

        void onLocationPermissionRequested();
    }

    /**
     * Bound to the main looper, so posted bridge calls run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NotebookBridge bridge;
    /**
     * Pending geolocation prompt; both fields are null when nothing is waiting.
     */
    private String geolocationOrigin;
    private GeolocationPermissions.Callback geolocationCallback;

    public NotebookWebView(Context context) {
        super(context);
        init();
    }

    public NotebookWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In the layout editor preview, the settings and client are not set up.
        if (isInEditMode()) {
            return;
        }
        // Without this, the page's geolocation requests would not reach
        // onGeolocationPermissionsShowPrompt.
        getSettings().setGeolocationEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The answer comes back through onGeolocationPermissions once the user has decided.
                geolocationOrigin = origin;
                geolocationCallback = callback;
                // If no bridge is set yet, the prompt is still stored and waits for
                // onGeolocationPermissions.
                if (bridge != null) {
                    bridge.onLocationPermissionRequested();
                }
            }
        });
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void setBridgeInterface(NotebookBridge bridge) {
        this.bridge = bridge;
        setCallback(bridge);
        // A new PageBridge is added each time this is called.
        addJavascriptInterface(new PageBridge(), BRIDGE_NAME);
    }

    public void onExecuteCameraCompleted(int code, String callbackId, String message) {
        // Example: code 0, callbackId "c1" and a null message evaluate
        // onExecuteCameraCompleted(0,"c1",null);
        callPage("onExecuteCameraCompleted", code, callbackId, message);
    }

    public void onExecuteImportCompleted(int code, String body, String message) {
        callPage("onExecuteImportCompleted", code, body, message);
    }

    public void onExecuteExportCompleted(int code, String exportToken, String message) {
        callPage("onExecuteExportCompleted", code, exportToken, message);
    }

    public void onExecuteQrCodeCompleted(int code, String callbackId, int currentIndex, int totalNum, Integer hash, String content) {
        // A null hash is written as the JavaScript value null.
        callPage("onExecuteQrCodeCompleted", code, callbackId, currentIndex, totalNum, hash, content);
    }

    public void onGeolocationPermissions(boolean allow) {
        if (geolocationCallback != null) {
            // The last argument, false, means the answer is not remembered, so the page's next
            // request prompts again.
            geolocationCallback.invoke(geolocationOrigin, allow, false);
            // Cleared so each prompt is answered once, and a call with no pending prompt does
            // nothing.
            geolocationCallback = null;
            geolocationOrigin = null;
        }
    }

    /**
     * Calls a function of the page with the given arguments, quoted as JavaScript values.
     */
    private void callPage(String function, Object... args) {
        // Builds "function(arg1,arg2,...);" in one pass, with a comma before every argument except
        // the first.
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            // Strings go through JSONObject.quote, which wraps them in double quotes and escapes
            // quotes, backslashes and control characters, so the text stays inside its argument.
            // Other values use String.valueOf, so numbers stay literal and null becomes null.
            // Example: (1, "a\"b", null) gives f(1,"a\"b",null);
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        script.append(");");
        // The null callback means the script's return value is ignored.
        evaluateJavascript(script.toString(), null);
    }

    /**
     * Methods the page calls; they arrive on a WebView thread and are passed on on the main thread.
     */
    private final class PageBridge {
        @JavascriptInterface
        public void executeCamera(final String requestType) {
            // JavascriptInterface methods run on a WebView thread, not the UI thread, so the call
            // is posted; bridge is read only when the posted task runs.
            mainHandler.post(() -> bridge.onCameraRequested(requestType));
        }

        @JavascriptInterface
        public void executeImport() {
            // Same main-thread handoff as executeCamera.
            mainHandler.post(() -> bridge.onImportRequested());
        }

        @JavascriptInterface
        public void executeExport(final String exportToken) {
            // The export token from the page is passed through unchanged and comes back in
            // onExecuteExportCompleted.
            mainHandler.post(() -> bridge.onExportRequested(exportToken));
        }

        @JavascriptInterface
        public void executeQrCode(final String requestType) {
            // Same main-thread handoff; the result returns through onExecuteQrCodeCompleted.
            mainHandler.post(() -> bridge.onQrCodeRequested(requestType));
        }
    }
}

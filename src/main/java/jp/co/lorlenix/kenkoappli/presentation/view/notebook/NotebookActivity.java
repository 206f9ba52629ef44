/*
 * Hosts the notebook web page and serves its native requests: camera photo upload, QR scanning,
 * file import from a downloads folder, export and location permission. On create it first opens a
 * password screen. The page URL is built and loaded only when the presenter calls onNotebookError
 * without an error, and that call also registers this activity as the page's bridge. Each bridge
 * request checks runtime permissions and either acts at once or resumes in
 * onRequestPermissionsResult; outcomes, including denial and cancel, go back through the web
 * view's onExecute...Completed methods. callbackId, exportToken and traceKey carry a request's
 * context across those asynchronous steps and are saved across recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

import app.common.model.ResultCode;
import app.common.model.ScreenNavigation;
import app.common.security.Logger;
import app.common.security.PermissionUtils;
import app.common.security.TextConverter;
import app.model.DialogModel;
import app.model.NotebookLoginKeyModel;
import app.presenter2.NotebookPresenter;
import app.presenter2.RequestCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Activity used to show a WebView with the Notebook URL.
 *
 */
public final class NotebookActivity extends BaseHomeActivity implements RequestCallback, NotebookWebView.NotebookBridge,
        FileChooserDialog.FileCallback, HealthyWebView.WebViewCallback, NavBar.OnLeftLabelClickListener {
    private static final String TAG = NotebookActivity.class.getName();
    /**
     * Extra key for the push payload; getPushPayload reads it and the value goes into the page
     * URL.
     */
    private static final String INTENT_PUSH_PAYLOAD_KEY = NotebookActivity.class.getName() + ".INTENT_PUSH_PAYLOAD";
    /**
     * Bundle keys under which onSaveInstanceState stores the three request-context fields that
     * onCreate restores; BUNDLE_REQUEST_TYPE_KEY holds callbackId.
     */
    private static final String BUNDLE_REQUEST_TYPE_KEY = NotebookActivity.class.getName() + ".BUNDLE_REQUEST_TYPE";
    private static final String BUNDLE_EXPORT_TOKEN_KEY = NotebookActivity.class.getName() + ".BUNDLE_EXPORT_TOKEN";
    private static final String BUNDLE_TRACE_KEY_NAME = NotebookActivity.class.getName() + ".BUNDLE_TRACE_KEY";

    private static final String[] CAMERA_PERMISSIONS = new String[] {Manifest.permission.CAMERA};
    private static final String[] STORAGE_PERMISSIONS = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final String NOTEBOOK_SITE_ID = "01";

    /**
     * The activity request codes (camera, password screen) and the permission request codes
     * (camera, QR, export, import, location) are all distinct, so each handler can branch on the
     * code alone.
     */
    private static final int CAMERA_REQUEST_CODE = 101;
    private static final int PREMIUM_PASS_AUTH_REQUEST_CODE = 102;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 201;
    private static final int QR_REQUEST_CODE = 202;
    private static final int EXPORT_REQUEST_CODE = 203;
    private static final int IMPORT_REQUEST_CODE = 204;
    private static final int LOCATION_REQUEST_CODE = 205;

    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.notebookWebView)
    NotebookWebView notebookWebView;

    /**
     * Created in onCreate before the password screen is launched, because the auth result handler
     * calls cancelUpload on it.
     */
    private NotebookPresenter presenter;

    /**
     * Set from the login model in onNotebookError and read only by doExport; it is not part of the
     * saved instance state.
     */
    private String loginKey;

    private String exportToken;
    private String traceKey;

    /**
     * Request type handed in by the page for camera or QR. Every camera and QR completion sends it
     * back unchanged, so the page can match each answer to its request.
     */
    private String callbackId;

    /**
     * File picked in the chooser. It is reset to null whenever the chooser opens, so null at
     * dismissal means nothing was picked.
     */
    private File importFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notebook_activity_notebook);
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);

        if (savedInstanceState != null) {
            callbackId = savedInstanceState.getString(BUNDLE_REQUEST_TYPE_KEY);
            exportToken = savedInstanceState.getString(BUNDLE_EXPORT_TOKEN_KEY);
            traceKey = savedInstanceState.getString(BUNDLE_TRACE_KEY_NAME);
        }

        presenter = new NotebookPresenter(this.getApplicationContext(), this);

        // The password screen is launched on every create, including recreation; onActivityResult
        // handles its result under PREMIUM_PASS_AUTH_REQUEST_CODE.
        startActivityForResult(PremiumPassAuthActivity.createIntent(
                this, R.string.notebook_confirm_password), PREMIUM_PASS_AUTH_REQUEST_CODE);
    }

    @Override
    public void onStatusChanged(boolean isCompleted, String message) {
        // On failure the message is dropped, and an empty string goes with the FAILURE code.
        if (isCompleted) {
            notebookWebView.onExecuteCameraCompleted(ResultCode.SUCCESS.getCode(), callbackId, message);
        } else {
            notebookWebView.onExecuteCameraCompleted(ResultCode.FAILURE.getCode(), callbackId, "");
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCameraRequested(String requestType) {
        // Stored before the permission check so the id is still known when the answer arrives in
        // onRequestPermissionsResult or onActivityResult.
        callbackId = requestType;

        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasPermissions(this, permissions)) {
            // Permission has already been granted
            launchCamera();
        } else {
            // Permission has not been granted yet. Request it directly.
            requestPermissions(permissions, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onImportRequested() {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasPermissions(this, permissions)) {
            // Permission has already been granted
            showFileChooser();
        } else {
            // Permission has not been granted yet. Request it directly.
            requestPermissions(permissions, IMPORT_REQUEST_CODE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onExportRequested(String exportToken) {
        // Kept in the field because the export may run later, after the permission dialog, and
        // doExport reads it from there.
        this.exportToken = exportToken;

        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasPermissions(this, permissions)) {
            // Permission has already been granted
            doExport();
        } else {
            // Permission has not been granted yet. Request it directly.
            requestPermissions(permissions, EXPORT_REQUEST_CODE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onQrCodeRequested(String requestType) {
        this.callbackId = requestType;

        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasPermissions(this, permissions)) {
            // Permission has already been granted
            startQrScan();
        } else {
            // Permission has not been granted yet. Request it directly.
            requestPermissions(permissions, QR_REQUEST_CODE);
        }
    }

    @Override
    public void onNotebookError(NotebookLoginKeyModel model, String baseUrl, @Nullable NotebookError error) {
        dismissDialogs();
        // A non-null error only shows a dialog with its message; no URL is loaded and loginKey
        // stays unchanged.
        if (error != null) {
            createStepSyncDialog(new DialogModel(
                    getResources().getString(jp.co.neofirst.kenkoappli.R.string.LT0001), error.getMessage()));
        } else {
            loginKey = model.getLoginKey(); // for doExport

            // Load the notebook URL
            final String urlString = buildUrl(model, baseUrl, getPushPayload());
            notebookWebView.loadUrl(urlString);
            // Registering the bridge lets this activity receive the page's camera, QR, import,
            // export and location requests.
            notebookWebView.setBridgeInterface(this);
        }
    }

    /**
     * Also stores the model's trace key in traceKey, which doExport and onSaveInstanceState use.
     * Parameters are appended as given, in a fixed order. For example, a model with the initial
     * flag set gives initial_flag=1, and an intent without a payload gives push_payload= with
     * nothing after it.
     */
    private String buildUrl(NotebookLoginKeyModel model, String baseUrl, String initialPayload) {
        traceKey = model.getTraceKey();
        return baseUrl + "/kenkoappli/?"
                + "alliance_site_id=" + NOTEBOOK_SITE_ID
                + "&alliance_site_login_key=" + model.getLoginKey()
                + "&alliance_site_login_token=" + model.getLoginToken()
                + "&initial_flag=" + (model.isInitialFlag() ? "1" : "0")
                + "&push_payload=" + initialPayload
                + "&alliance_site_trace_key=" + traceKey;
    }

    @Override
    public void onRequestFailed(ResultCode code, @Nullable String body, String message) {
        // Presenter request failures reach the page as an import result that carries the
        // presenter's code, body and message.
        notebookWebView.onExecuteImportCompleted(code.getCode(), body, message);
    }

    /**
     * Remembers the file picked in the chooser; nothing is sent until onFileChooserDismissed fires.
     */
    @Override
    public void onFileSelection(FileChooserDialog dialog, File file) {
        this.importFile = file;
    }

    @Override
    public void onFileChooserDismissed(FileChooserDialog dialog) {
        // Dismissal, not selection, starts the upload, so a chooser closed without a pick ends as
        // CANCEL.
        if (importFile != null) {
            presenter.downloadFile(importFile);
        } else {
            notebookWebView.onExecuteImportCompleted(ResultCode.CANCEL.getCode(), "", "");
        }
    }

    @Override
    public void onSaveResult(boolean isSuccess, String exportToken, String message) {
        // The token sent back is the one the presenter passes in, not the exportToken field.
        final ResultCode code = isSuccess ? ResultCode.SUCCESS : ResultCode.FAILURE;
        notebookWebView.onExecuteExportCompleted(code.getCode(), exportToken, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes other than the scanner's own, so the
        // camera and password branches below are reached only for those other results.
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Empty or null scan contents are reported as CANCEL, with index and total 0 and a
            // null hash.
            if (TextUtils.isEmpty(result.getContents())) {
                notebookWebView.onExecuteQrCodeCompleted(ResultCode.CANCEL.getCode(), this.callbackId,
                        0, 0, null, "");
            } else {
                // The defaults describe a single code, index 1 of 1 with hash 0, and apply
                // whenever the raw bytes lack the header checked below.
                int currentIndex = 1;
                int totalNum = 1;
                int hash = 0;
                final byte[] rawBytes = result.getRawBytes();
                // The header is read only when there are at least three raw bytes and the high
                // nibble of the first byte is 3. Example: bytes 0x32, 0x4A, 0x7C give currentIndex
                // 2+1=3, totalNum 4+1=5 and hash (0xA<<4)|0x7 = 0xA7 = 167, so both counts are
                // stored one less than their value.
                if (rawBytes != null && rawBytes.length >= 3 && (rawBytes[0] & 0xF0) == 0x30) {
                    currentIndex = (rawBytes[0] & 0x0F) + 1;
                    totalNum = ((rawBytes[1] & 0xF0) >> 4) + 1;
                    hash = ((rawBytes[1] & 0x0F) << 4) | ((rawBytes[2] & 0xF0) >> 4);
                }
                // Only the text contents are converted and sent; the raw bytes serve just to
                // extract the three numbers above.
                final String content = TextConverter.convert(result.getContents());
                notebookWebView.onExecuteQrCodeCompleted(ResultCode.SUCCESS.getCode(),
                        this.callbackId, currentIndex, totalNum, hash, content);
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK comes only from the camera screen's successful onFileReady, which
                // always attaches the photo file under EXTRA_PHOTO_FILE.
                File photoFile =
                        (File) data.getSerializableExtra(NotebookCameraActivity.EXTRA_PHOTO_FILE);
                presenter.uploadFile(photoFile);
            } else if (resultCode == RESULT_CANCELED) {
                notebookWebView.onExecuteCameraCompleted(ResultCode.CANCEL.getCode(), this.callbackId, "");
            } else {
                notebookWebView.onExecuteCameraCompleted(ResultCode.FAILURE.getCode(), this.callbackId, "");
            }
        } else if (requestCode == PREMIUM_PASS_AUTH_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    // On successful password entry the navigation target is set, any running
                    // upload is cancelled and a blocking progress is shown. The page itself is
                    // loaded only from onNotebookError.
                    presenterExtra.setNavigation(ScreenNavigation.MEDICINE);
                    presenter.cancelUpload();
                    showBlockingProgress();
                    break;
                case RESULT_CANCELED:
                // Cancel and any unexpected result code both leave the screen through
                // goHomeByMode.
                default:
                    onAuthCancelled();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the permission request is interrupted, is ignored, so the
        // page gets no answer for that request.
        if (grantResults.length > 0) {
            if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    // Camera permission has been granted, preview can be displayed
                    launchCamera();
                } else {
                    // Permission request was denied.
                    notebookWebView.onExecuteCameraCompleted(ResultCode.FAILURE.getCode(), this.callbackId, "");
                }
            } else if (requestCode == QR_REQUEST_CODE) {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    startQrScan();
                } else {
                    notebookWebView.onExecuteQrCodeCompleted(ResultCode.FAILURE.getCode(), this.callbackId, 0, 0, null, "");
                }
            } else if (requestCode == IMPORT_REQUEST_CODE) {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    showFileChooser();
                } else {
                    notebookWebView.onExecuteImportCompleted(ResultCode.FAILURE.getCode(), "", "");
                }
            } else if (requestCode == EXPORT_REQUEST_CODE) {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    doExport();
                } else {
                    notebookWebView.onExecuteExportCompleted(ResultCode.FAILURE.getCode(), "", "");
                }
            } else if (requestCode == LOCATION_REQUEST_CODE) {
                // onLocationPermissionRequested always asks for fine and coarse location, so
                // indices 0 and 1 both exist for this code.
                Logger.log(TAG, "Request permission result " + permissions[0] + ": "
                        + (grantResults[0] == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
                Logger.log(TAG, "Request permission result " + permissions[1] + ": "
                        + (grantResults[1] == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
                // Either location permission is enough to allow geolocation in the page.
                boolean allow = PermissionUtils.isAnyGranted(grantResults);
                notebookWebView.onGeolocationPermissions(allow);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read in onCreate; a null field is saved as null and restored as
        // null.
        outState.putString(BUNDLE_REQUEST_TYPE_KEY, callbackId);
        outState.putString(BUNDLE_EXPORT_TOKEN_KEY, exportToken);
        outState.putString(BUNDLE_TRACE_KEY_NAME, traceKey);
    }

    @Override
    public void onTitleReceived(String title) {
        // do nothing
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    private void launchCamera() {
        startActivityForResult(NotebookCameraActivity.createIntent(this.getApplicationContext()),
                CAMERA_REQUEST_CODE);
    }

    private void startQrScan() {
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        scanIntegrator.setOrientationLocked(false);
        scanIntegrator.setBeepEnabled(false);
        scanIntegrator.setBarcodeImageEnabled(false);
        scanIntegrator.initiateScan();
    }

    private void doExport() {
        // Uses loginKey from the last successful onNotebookError and exportToken and traceKey from
        // the fields, so it depends on the page having been loaded first.
        presenter.submitNotebook(loginKey, exportToken, traceKey);
    }

    private void showFileChooser() {
        // Cleared before showing, so a pick from an earlier chooser is not uploaded if this one is
        // dismissed without a pick.
        importFile = null;
        File top = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; the page then gets
        // an import FAILURE.
        if (top == null) {
            notebookWebView.onExecuteImportCompleted(ResultCode.FAILURE.getCode(), "", "");
            return;
        }
        ChooserDialogFragment.ChooserDialogBuilder builder = new ChooserDialogFragment.ChooserDialogBuilder(this);
        // Only .txt files under the app's Downloads folder are listed; the builder creates a
        // ChooserDialogFragment through its build override.
        builder.initialPath(top.getAbsolutePath()).extensionsFilter(".txt").show(this);
    }

    @Override
    public void onLocationPermissionRequested() {
        androidx.core.app.ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_REQUEST_CODE);
    }

    private String getPushPayload() {
        String payload = getIntent().getStringExtra(INTENT_PUSH_PAYLOAD_KEY);
        // A missing or empty extra becomes an empty string, so the URL never carries null as the
        // payload.
        return TextUtils.isEmpty(payload) ? "" : payload;
    }

    private void onAuthCancelled() {
        goHomeByMode();
    }

    @Override
    public void onLeftLabelClick2() {
        onAuthCancelled();
    }

    /**
     * Callers pass the push payload here; it ends up in the page URL's push_payload parameter.
     */
    public static Intent createIntent(Context context, String pushPayload) {
        Intent intent = new Intent(context, NotebookActivity.class);
        intent.putExtra(INTENT_PUSH_PAYLOAD_KEY, pushPayload);
        return intent;
    }

    /**
     * Chooser dialog that also attaches SessionTimeoutManager's touch monitor to its dialog when
     * it starts.
     */
    public static class ChooserDialogFragment extends FileChooserDialog {
        @Override
        public void onStart() {
            super.onStart();
            SessionTimeoutManager.attachTouchMonitor(this.getActivity(), this.getDialog());
        }

        static class ChooserDialogBuilder extends FileChooserDialog.Builder {
            <ActivityType extends androidx.appcompat.app.AppCompatActivity & FileChooserDialog.FileCallback> ChooserDialogBuilder(ActivityType host) {
                super(host);
            }

            @Override
            public FileChooserDialog build() {
                FileChooserDialog dialogFragment = new ChooserDialogFragment();
                Bundle builderBundle = new Bundle();
                // The parent FileChooserDialog reads its settings from the builder stored under
                // this key, so the key must stay builder.
                builderBundle.putSerializable("builder", this);
                dialogFragment.setArguments(builderBundle);
                return dialogFragment;
            }
        }

    }
}

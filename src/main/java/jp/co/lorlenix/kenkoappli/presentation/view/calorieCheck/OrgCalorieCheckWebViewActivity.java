/*
 * Shows a web page whose URL is requested through an AsyncRunner, and hands that page photos from
 * the camera or the image picker. onCreate binds the view, enables JavaScript, asks for
 * permissions on Android 6 and later, shows a blocking progress and requests the URL. The web
 * view's callbacks onCamera and onLibrary start activities under request codes 1 and 2.
 * onActivityResult then rotates, shrinks and JPEG-encodes the image and passes it as Base64 to
 * window.webViewCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import presenter.AsyncJob;
import presenter.AsyncRunner;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.common.security.NetworkUtil;
import app.common.sync.CloseDialog;
import app.model.DialogModel;
import model.UrlModel;
import org.apache.commons.io.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view.OrgCalorieCheckWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public class OrgCalorieCheckWebViewActivity extends BaseHomeActivity
        implements AsyncJob, HealthyWebView.WebViewCallback, OrgCalorieCheckWebView.CustomSchemeCallback {

    @BindView(R.id.CalorieCheckWebView)
    OrgCalorieCheckWebView webView;

    /**
     * Built in onCreate with this activity as its AsyncJob callback, before requestUrl is called
     * on it.
     */
    private AsyncRunner presenter;

    private final static String TAG = OrgCalorieCheckWebView.class.getName();
    /**
     * All three are requested together under code 102, which onRequestPermissionsResult does not
     * record.
     */
    private final static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Content URI that onCamera created for the camera to write into. onActivityResult falls back
     * to it when the result has no data string, and it is never cleared.
     */
    private String pendingImageUri;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caloriecheck_activity_caloriecheck);
        // Must run before webView is used, because it assigns that field from the layout.
        ButterKnife.bind(this);
        readIntentExtras(savedInstanceState);
        presenter = new AsyncRunner(getApplicationContext(), this);
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);

        // JavaScript must be on for sendResultToWeb, which calls window.webViewCallback in the
        // page.
        OrgCalorieCheckWebViewActivity.this.webView.getSettings().setJavaScriptEnabled(true);
        // Runtime permission requests exist only from API 23; on older versions permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        }

        showBlockingProgress();
        presenter.requestUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    private void readIntentExtras(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle params = intent.getExtras();
        }
    }

    @Override
    public void loadPageUrl(UrlModel urlModel) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            webView.loadUrl(urlModel.getUrl());
            dismissDialogs();
        } else showNetworkError();
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    public void showNetworkError() {
        showServerErrorDialog();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including onBack and error dialog closes.
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void onLibrary() {
        //画像選択のChooserアプリを起動
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Limits results to content that can be opened as a stream, which the later bitmap and
        // EXIF reads need.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Filter to show only images, using the image MIME data type.
        // If one wanted to search for ogg vorbis files, the type would be "audio/ogg".
        // To search for all documents available via installed storage providers,
        // it would be "*/*".
        intent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "選択");
        startActivityForResult(chooserIntent, 2);
    }

    @Override
    public void onCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Only used as the TITLE of the new MediaStore row; the camera writes to the inserted
            // content URI, not to this path.
            String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/dummy.jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, dir);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                // Creates an empty image entry and returns its URI. If it returns null, or if a
                // SecurityException is thrown, the camera is not started.
                Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values);
                if (imageUri == null) return;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Saved because camera apps given EXTRA_OUTPUT often return a null Intent, leaving
                // this URI as the only way to find the photo.
                pendingImageUri = imageUri.toString();
                // Started with request code 1 only when a camera app resolved.
                startActivityForResult(intent, 1);
            } catch (SecurityException e) {
                Logger.warn(TAG, "Could not start the camera.", e);
            }
        }
    }

    @Override
    public void onTitleReceived(String title) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both request codes share the decode and send path; every other code goes to the
        // superclass.
        if (requestCode == 1/*Camera*/ || requestCode == 2/*File*/) {
            Uri[] uriArr = null;
            // On cancel uriArr stays null and the method returns, so the page gets no callback.
            if (resultCode == RESULT_OK) {
                // With no Intent, such as a typical camera result, the inserted URI is used; a
                // picker result supplies its own URI through getDataString.
                if (data == null) {
                    if (pendingImageUri != null)
                        uriArr = new Uri[]{Uri.parse(pendingImageUri)};
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    } else if (pendingImageUri != null)
                        uriArr = new Uri[]{Uri.parse(pendingImageUri)};
                }
            }
            if (uriArr == null) return;
            Uri uri = uriArr[0];
            if (uri == null) return;

            Bitmap bitmap;
            try {
                // A read error is logged and nothing is sent to the page.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                bitmap = rotateBitmapByExif(bitmap, uri);
            } catch (IOException e) {
                Logger.error(TAG, "calorieCheck", e);
                return;
            }
            if (bitmap == null) return;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 30 keeps the payload small. NO_WRAP omits line breaks, which would otherwise
            // split the JavaScript string literal.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
            String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            bitmap.recycle();
            if (requestCode == 1) {
                sendResultToWeb("camera", base64);
            } else {
                sendResultToWeb("library", base64);
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the 90, 180 and 270 degree tags rotate the image; every other orientation leaves it as
     * is. Resizing always follows.
     */
    private Bitmap rotateBitmapByExif(Bitmap selectedImage, Uri uri) {
        int orientation = readExifOrientation(uri);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                selectedImage = rotateBitmap(selectedImage, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                selectedImage = rotateBitmap(selectedImage, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                selectedImage = rotateBitmap(selectedImage, 270);
                break;
        }
        selectedImage = resizeBitmap(selectedImage);
        return selectedImage;
    }

    /**
     * Opens a second stream on the same URI. A missing tag gives ORIENTATION_NORMAL, and a null
     * stream or an IOException leaves ORIENTATION_UNDEFINED, so neither case rotates the image.
     */
    private int readExifOrientation(Uri uri) {
        InputStream in = null;
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in != null) {
                ExifInterface exif = new ExifInterface(in);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException e) {
            Logger.warn(TAG, "Could not get the orientation.", e);
        } finally {
            IOUtils.closeQuietly(in);
        }

        Logger.debug(TAG, "orientation: " + orientation);
        return orientation;
    }

    /**
     * Fits landscape images into 1600 by 1200 and portrait or square ones into 1200 by 1600,
     * keeping the ratio. For example, 4000 by 2000 becomes 1600 by 800. 1500 by 1600 first gets
     * width 1500, which exceeds 1200, so the result is 1200 by 1280.
     */
    private Bitmap resizeBitmap(Bitmap bitmap) {
        int maxWidth = 1600;
        int maxHeight = 1200;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float ratio = width / height;
        if (width > height) {
            if (width > maxWidth || height > maxHeight) {
                width = maxWidth;
                height = width / ratio;
                if (height > maxHeight) {
                    height = maxHeight;
                    width = height * ratio;
                }
                return Bitmap.createScaledBitmap(bitmap, Math.round(width), Math.round(height), true);
            }
        } else if (width <= height) {
            // 縦長の画像は幅1200・高さ1600に収める
            if (width > maxHeight || height > maxWidth) {
                height = maxWidth;
                width = height * ratio;
                if (width > maxHeight) {
                    width = maxHeight;
                    height = width / ratio;
                }
                return Bitmap.createScaledBitmap(bitmap, Math.round(width), Math.round(height), true);
            }
        }
        return bitmap;
    }

    /**
     * For 90 and 270 degrees the new bitmap has width and height swapped. The input is recycled,
     * so callers may use only the returned bitmap.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    private void sendResultToWeb(String type, String base64) {
        // Both values sit inside single-quoted JavaScript strings. The Base64 alphabet has no
        // quote characters, so the literal stays intact.
        webView.evaluateJavascript(String.format("window.webViewCallback('%s','%s');", type, base64), null);
    }

    @Override
    public void onLog() {
        presenterExtra.sendScreenLog(ScreenNavigation.ORG_CALORIE_CHECK);
    }

    @Override
    protected void showErrorDialog(DialogModel exceptionDialogModel, final CloseDialog.CloseCallback closeCallback) {
        super.showErrorDialog(exceptionDialogModel, new CloseDialog.CloseCallback() {
            @Override
            public void onClose() {
                OrgCalorieCheckWebViewActivity.this.finish();
            }
        });
    }

    /**
     * カメラ・ファイルストレージの権限をリクエストし、許可状態を保管する。
     */
    private void requestPermissions() {
        // The request is asynchronous, so the checks below see the state from before the user
        // answers.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 102);
        // カメラ、ファイルストレージの権限確認
        int cameraResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int fileResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> permissionList = new ArrayList<>();

        // 未許可の権限をListに追加する
        if (cameraResult == PackageManager.PERMISSION_GRANTED) {
            hasCameraPermission = true;
        } else {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (fileResult == PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = true;
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Listに記録されたすべて権限をリクエストする
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]),
                    101);
        }
    }

    // 権限許可可否
    public boolean hasCameraPermission = false;
    /**
     * Set true when a permission is already granted or is granted under code 101; nothing sets
     * them back to false.
     */
    public boolean hasStoragePermission = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 許可した権限の処理
        switch (requestCode) {
            case 101:   // リクエストコード101: 許可状態を保管する
                // An empty grant array means the request was cancelled. Otherwise entries match by
                // index, and only CAMERA and WRITE_EXTERNAL_STORAGE are recorded.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (permissions[i].equals(Manifest.permission.CAMERA)) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                hasCameraPermission = true;
                            }
                        } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                hasStoragePermission = true;
                            }
                        }
                    }
                }
                break;
            // Other codes, including 102, are ignored.
            default:
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OrgCalorieCheckWebViewActivity.class);
    }

    @Override
    protected boolean canGoBack() {
        // Back is always allowed, and onBack finishes the screen with the downward modal
        // transition.
        return true;
    }

    @Override
    public void onBack() {
        finish();
    }
}

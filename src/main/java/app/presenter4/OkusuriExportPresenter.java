/*
 * Handles the medicine-data export screen. It fetches the login key data, runs the export, writes
 * the returned text to the app's downloads folder, and reads an export text file back. It also
 * prepares photos by shrinking them into a cache JPEG and Base64-encoding a given file. The
 * network steps run in background tasks and report through ExportView callbacks, while the file
 * and bitmap methods run on the calling thread. savePhotoFile writes a file that convertPhotoFile
 * can encode, and one root path stored in PreferenceStore is passed both to the export client and
 * to showExportData.
 */
package app.presenter4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import app.common.model.ResultCode;
import app.model.NotebookLoginKeyModel;
import app.common.security.Clock;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.common.security.TextConverter;

import org.apache.commons.io.FileUtils;

import org.jdeferred.DoneCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.NotebookServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.MedicationDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.NotebookExportClient;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStore;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import org.apache.commons.io.IOUtils;
import org.jdeferred.FailCallback;
import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

/**
 * おくすりプラスデータエクスポート画面のPresenter
 */
public final class OkusuriExportPresenter extends UserSessionManager {
    /**
     * Log tag passed to Logger.error by the two photo methods.
     */
    private static final String TAG = "x7.f7";

    private final ExportView view;
    /**
     * Queried through getStoragePath each time a path is needed; no path value is kept in a field.
     */
    private final PreferenceStore storage2;

    public OkusuriExportPresenter(Context context, ExportView view) {
        super(context, view);
        this.view = view;
        storage2 = new PreferenceStore(context);
    }

    /**
     * ファイルをBase64エンコードし、結果を画面へ通知する
     *
     * @param src 変換するファイル
     */
    public void convertPhotoFile(final File src) {
        // fis starts as null so the finally block can close it even when opening the file fails.
        // The whole file is read into memory before encoding, and Base64.DEFAULT inserts line
        // breaks into the encoded output.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(src);
            final byte[] bs = IOUtils.toByteArray(fis);

            final String base64 = Base64.encodeToString(bs, Base64.DEFAULT);
            view.onConvertResult(true, base64);
        } catch (IOException e) {
            // Only IOException is caught here; in that case the view receives false and a null
            // string.
            Logger.error(TAG, "convertPhotoFile", e);
            view.onConvertResult(false, null);
        } finally {
            // The source file is handed to FileUtils.deleteQuietly in every case, success or failure, before the
            // stream is closed.
            FileUtils.deleteQuietly(src);
            IOUtils.closeQuietly(fis);
        }
    }

    /**
     * おくすりプラスデータエクスポートテキストファイルの読込処理
     *
     * @param src エクスポートテキストファイル
     */
    public void readExportFile(final File src) {
        // Runs on the calling thread and decodes the file as Shift_JIS. On a read error the view
        // receives FAILURE with empty strings, so the name and text it gets are not null in that
        // case.
        try {
            final String fileName = src.getName();
            final String encoding = "Shift_JIS";
            final String fileContent = FileUtils.readFileToString(src, encoding);
            view.onReadResult(ResultCode.SUCCESS, fileName, fileContent);
        } catch (IOException e) {
            view.onReadResult(ResultCode.FAILURE, "", "");
        }
    }

    /**
     * おくすりプラスのデータをエクスポートしてファイルに保存する
     */
    public void requestExport(final String loginId, final String solutionId, final String apiKey) {
        // The network call runs in the when task; done receives the response and fail receives any
        // exception thrown there.
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, NotebookCommonResponse<Notebook002Result>>() {
                    @Override
                    protected NotebookCommonResponse<Notebook002Result> doInBackgroundSafe(final Void... voids) throws IOException, NotebookServerException {
                        // The root path is read when the background task runs, not when
                        // requestExport is called. The fixed "01" is sent along with the caller's
                        // three values, which are not changed.
                        final NotebookExportClient dataSource = new NotebookExportClient(context, getStoragePath());
                        return dataSource.exportNotebook("01", loginId, solutionId, apiKey);
                    }
                })
                .done(new DoneCallback<NotebookCommonResponse<Notebook002Result>>() {
                    @Override
                    public void onDone(final NotebookCommonResponse<Notebook002Result> response) {
                        try {
                            // A non-null error object takes priority: its code and message go to
                            // the view, and no file is written. Otherwise the export text is saved
                            // before success is reported, so a true result means saveExportText
                            // returned without throwing.
                            final NotebookError error = response.getError();
                            if (error != null) {
                                view.onExportResult(false, error.getCode(), error.getMessage());
                            } else {
                                final String data = response.getResponse().getExportData();
                                saveExportText(data);
                                view.onExportResult(true, null, null);
                            }
                        } catch (Throwable t) {
                            // Any exception here, for example an IOException from saveExportText,
                            // becomes a failure with null code and message. Failures of the
                            // background task itself go through notifyFailure instead.
                            view.onExportResult(false, null, null);
                        }
                    }
                })
                .fail(new FailCallback<Throwable>() {
                    @Override
                    public void onFail(final Throwable e) {
                        notifyFailure(view, e);
                    }
                });
    }

    /**
     * おくすりプラス薬情リストを受けるコースの詳細取得
     */
    public void requestCourseDetail() {
        // Fetches the login key data with the session's authorization header. On success the view
        // receives the key model together with the stored root path and a null error.
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<CA140Result>>() {
                    @Override
                    protected CACommonResponse<CA140Result> doInBackgroundSafe(final Void... voids) throws IOException, CoreServerException {
                        final MedicationDataSource dataSource = new MedicationDataSource(context, ownerId);
                        return dataSource.fetchMedication(getAuthorizationHeader());
                    }
                })
                .done(new DoneCallback<CACommonResponse<CA140Result>>() {
                    @Override
                    public void onDone(final CACommonResponse<CA140Result> response) {
                        try {
                            if (isSuccess(response)) {
                                NotebookLoginKeyModel model = new NotebookLoginKeyModel(response.getResult());
                                view.showExportData(model, getStoragePath(), null);
                            } else {
                                notifyApiFailure(view, response);
                            }
                        } catch (Throwable t) {
                            notifyFailure(view, t);
                        }
                    }
                })
                .fail(new FailCallback<Throwable>() {
                    @Override
                    public void onFail(final Throwable e) {
                        notifyFailure(view, e);
                    }
                });
    }

    /**
     * 写真を縮小してキャッシュファイルに保存し、結果を画面へ通知する
     *
     * @param bitmap 写真
     */
    public void savePhotoFile(final Bitmap bitmap) {
        // scaledBitmap starts as null so the finally block can pass it to recycleBitmap even when
        // scaling throws. The photo is limited to 1000 pixels on its longer side and compressed as
        // JPEG at quality 95. It is written to the fixed name tmp.jpg in the cache directory, so
        // each call overwrites the previous file.
        Bitmap scaledBitmap = null;
        FileOutputStream fos = null;
        try {
            scaledBitmap = scaleBitmap(bitmap, 1000);

            final File destFile = new File(context.getCacheDir(), "tmp.jpg");
            fos = new FileOutputStream(destFile);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            view.onPhotoSaved(true, destFile); // ファイルが保存されたら画面へ通知する
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "savePhotoFile", e);
            view.onPhotoSaved(false, null);
        } finally {
            // The stream is closed and the caller's bitmap is recycled on every path, so the
            // caller must not draw that bitmap after this call returns.
            IOUtils.closeQuietly(fos);
            recycleBitmap(bitmap);
            recycleBitmap(scaledBitmap);
        }
    }

    /**
     * recycle frees the bitmap's pixel memory; the null check allows scaledBitmap to be passed
     * when scaling never ran.
     */
    private void recycleBitmap(final Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Returns the source itself when both sides fit within targetLength. Otherwise the longer side
     * becomes targetLength and the other side is scaled by the same ratio, then truncated.
     * Example: 3000x2000 with 1000 gives a ratio of 0.3333…, so the height becomes 666 and the
     * result is 1000x666. A square image takes the else branch, and the false argument requests
     * scaling without filtering.
     */
    private Bitmap scaleBitmap(final Bitmap source, final int targetLength) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width <= targetLength && height <= targetLength) {
            return source;
        }

        // Bitmapを読み込む際のオプション
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        if (width > height) {
            final float ratio = (float) targetLength / width;
            height = (int) (height * ratio);
            width = targetLength;
        } else {
            final float ratio = (float) targetLength / height;
            width = (int) (width * ratio);
            height = targetLength;
        }
        return Bitmap.createScaledBitmap(source, width, height, false);
    }

    /**
     * エクスポートデータをダウンロードフォルダへShift_JISで保存する
     */
    private void saveExportText(final String exportText8) throws IOException {
        // The text first goes through TextConverter.convert. The file name then embeds a timestamp
        // from DateUtils.formatTimestamp taken from Clock, so exports made at different formatted
        // times get different files.
        String exportText = TextConverter.convert(exportText8);
        final String yyyyMMddHHmmss = DateUtils.formatTimestamp(Clock.getInstance().now());
        final String fileName = String.format(Locale.getDefault(), "kenko_sample_okusuriplus_%s.txt", yyyyMMddHHmmss);
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // The false argument is passed to FileUtils.writeStringToFile along with the Shift_JIS charset.
        FileUtils.writeStringToFile(file, exportText, "Shift_JIS", false);
        // Asks the media scanner to index the new file. This broadcast is sent only after the
        // write returns, because a write failure throws before reaching this line.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Returns whatever PreferenceStore holds for the root-path key; no null or empty check is made
     * here.
     */
    private String getStoragePath() {
        return storage2.getString("LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH");
    }
}

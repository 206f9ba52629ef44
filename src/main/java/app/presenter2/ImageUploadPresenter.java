/*
 * Saves a bitmap to a file by handing it to an OkusuriExportPresenter, which reports back through
 * the ExportView methods on this object. Only the photo-saved result is forwarded, to the
 * FileCallback as onFileReady. The export data, export, read and convert results are not expected
 * from this flow, and each of them goes to reportUnsupported with the same callback.
 */
package app.presenter2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import app.common.home.BaseController;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import app.common.model.ResultCode;
import app.model.NotebookLoginKeyModel;
import app.presenter4.ExportView;
import app.presenter4.OkusuriExportPresenter;

/**
 * 写真をファイルに保存する Presenter
 */
public class ImageUploadPresenter extends BaseController implements ExportView {

    private final FileCallback callback;
    private final OkusuriExportPresenter fileUploader;

    public ImageUploadPresenter(Context context, FileCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.fileUploader = new OkusuriExportPresenter(context, this);
    }

    public void uploadBitmap(Bitmap bitmap) {
        // Nothing is returned here; the outcome comes back through onPhotoSaved below.
        fileUploader.savePhotoFile(bitmap);
    }

    @Override
    public void showExportData(NotebookLoginKeyModel data, String code, NotebookError error) {
        reportUnsupported(callback);
    }

    @Override
    public void onPhotoSaved(boolean success, File file) {
        callback.onFileReady(success, file);
    }

    @Override
    public void onExportResult(boolean success, String code, String exportUrl) {
        reportUnsupported(callback);
    }

    @Override
    public void onReadResult(ResultCode status, String code, String body) {
        reportUnsupported(callback);
    }

    @Override
    public void onConvertResult(boolean success, String code) {
        reportUnsupported(callback);
    }
}

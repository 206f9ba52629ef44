/*
 * Drives an OkusuriExportPresenter for the notebook flow. Its public methods start conversion,
 * file reading, an export request or a course-detail request on that helper, and the helper's
 * ExportView results are relayed to a RequestCallback. Each result maps to one callback method:
 * export data goes to onNotebookError, the export result to onSaveResult, the read result to
 * onRequestFailed and the convert result to onStatusChanged. Photo-save results are not expected
 * in this flow and go to reportUnsupported.
 */
package app.presenter2;

import android.content.Context;

import java.io.File;

import app.common.home.BaseController;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import app.common.model.ResultCode;
import app.model.NotebookLoginKeyModel;
import app.presenter4.ExportView;
import app.presenter4.OkusuriExportPresenter;

/**
 * 手帳向けの OkusuriExport を実行する Controller
 */
public class NotebookPresenter extends BaseController implements ExportView {

    private final RequestCallback callback;
    private final OkusuriExportPresenter fileUploader;

    public NotebookPresenter(Context context, RequestCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.fileUploader = new OkusuriExportPresenter(context, this);
    }

    public void uploadFile(File file) {
        fileUploader.convertPhotoFile(file);
    }

    @Override
    public void showExportData(NotebookLoginKeyModel data, String code, NotebookError error) {
        callback.onNotebookError(data, code, error);
    }

    public void downloadFile(File downloadFile) {
        fileUploader.readExportFile(downloadFile);
    }

    public void submitNotebook(String url, String token, String code) {
        fileUploader.requestExport(url, token, code);
    }

    public void cancelUpload() {
        // Delegates to requestCourseDetail on the shared helper; no state in this class changes.
        fileUploader.requestCourseDetail();
    }

    @Override
    public void onPhotoSaved(boolean success, File file) {
        reportUnsupported(callback);
    }

    @Override
    public void onExportResult(boolean success, String code, String exportUrl) {
        callback.onSaveResult(success, code, exportUrl);
    }

    @Override
    public void onReadResult(ResultCode status, String code, String body) {
        // Every read result goes through onRequestFailed whatever the status, so the receiver has
        // to inspect status itself.
        callback.onRequestFailed(status, code, body);
    }

    @Override
    public void onConvertResult(boolean success, String code) {
        callback.onStatusChanged(success, code);
    }
}

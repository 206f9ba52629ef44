/*
 * Receiver for the four results NotebookPresenter relays: export data with an error, save outcome
 * with URL, read outcome with status and body, and conversion status.
 */
package app.presenter2;

import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookError;
import app.common.model.ResultCode;
import app.model.NotebookLoginKeyModel;
import app.common.home.ControllerCallbacks;

public interface RequestCallback extends ControllerCallbacks {
    void onNotebookError(NotebookLoginKeyModel data, String code, NotebookError error);

    void onSaveResult(boolean success, String code, String exportUrl);

    void onRequestFailed(ResultCode status, String code, String body);

    void onStatusChanged(boolean success, String code);
}

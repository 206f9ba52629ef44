/*
 * Upload outcome callbacks: parsed result, or validation message plus model.
 */
package app.presenter4;

import app.model.AnalysisResultModel;

public interface ProfileImageView extends BaseView {

    void showImageUploaded(AnalysisResultModel result);

    void showUploadError(String errorMessage, AnalysisResultModel model);

}

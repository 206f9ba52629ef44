/*
 * Receives the activity model HealthRecordPresenter builds from a successful CA031 response.
 */
package app.presenter4;

import app.model.ContractorActivityModel;

public interface HealthRecordView extends BaseView {
    void showRecord(ContractorActivityModel model);
}

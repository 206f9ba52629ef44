package app.presenter4;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;

import app.model.ExerciseUpdateModel;

/**
 * View for the exercise records: the records of a period (showRecords, CA163), the end of a
 * profile reload (onProfileReloaded) and a saved record (onRecordSaved).
 */
public interface ExerciseRecordView extends BaseView {
    /**
     * Receives the raw CA163 results, not mapped models, unlike onRecordSaved which takes an
     * ExerciseUpdateModel.
     */
    void showRecords(List<CA163Result> model);

    void onProfileReloaded();

    public void onRecordSaved(ExerciseUpdateModel model);
}

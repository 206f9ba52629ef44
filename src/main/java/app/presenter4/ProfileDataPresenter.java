/*
 * Runs the exercise-record screen's server calls and keeps its exercise-type selection. Each call
 * runs in the background on a SerialAsyncTask using the inherited context, ownerId and
 * authorization header. The resolved handler checks isSuccess and gives the view either the data
 * or an API failure; a rejected task or an exception inside a handler goes to notifyFailure. The
 * selection is kept in the inherited storage as enum names.
 */
package app.presenter4;

import android.content.Context;

import app.common.security.DateUtils;
import app.model.ExerciseInput;
import app.model.ExerciseType;
import app.model.ExerciseUpdateModel;
import app.model.UserProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.DateRangeRecordSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ExerciseRecordSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileRealmHelper;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 運動記録画面のPresenter。
 * 運動記録の取得(CA163)と登録(CA164)、プロフィールの再取得(CA002)、
 * 運動履歴画面で選択中の運動種別の保存を行う。
 */
public final class ProfileDataPresenter extends BasePresenter {

    /** 選択中の運動種別(親) */
    private static final String KEY_PARENT_EXERCISE = "ParentExercise";
    /** 選択中の泳法 */
    private static final String KEY_SWIMMING_CHILD_EXERCISE = "SwimmingChildExercise";
    /** 選択中の筋トレ部位 */
    private static final String KEY_MUSCLE_CHILD_EXERCISE = "MuscleChildExercise";

    /**
     * The screen that every result and failure of this presenter is reported to.
     */
    private final ExerciseRecordView view;

    public ProfileDataPresenter(Context context, ExerciseRecordView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * プロフィールをサーバーから取得し、端末に保存する。
     * 保存が終わると onProfileReloaded で通知する。
     */
    public void reloadProfile() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {
            @Override
            protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                return new ProfileFetchSource(context, ownerId).fetch(getAuthorizationHeader());
            }
        }).onResolved(this::onProfileResult)
                .onRejected(this::onError);
    }

    /**
     * The profile is saved locally before onProfileReloaded is called, so the screen is told only
     * after the stored copy holds the new values.
     */
    private void onProfileResult(CACommonResponse<CA002Result> response) {
        try {
            if (isSuccess(response)) {
                UserProfileModel data = new UserProfileModel();
                data.loadProfile(response.getResult());

                // Dates are stored as Date values, the same way ProfileAndCheckupDatePresenter
                // stores them.
                ProfileEntity entity = new ProfileEntity(data);
                // Date strings are parsed into Date values, and a null string stays null instead
                // of reaching DateUtils.parse. A parse failure is caught below and reported
                // through notifyFailure, so the profile is not saved.
                entity.setBirthDate(data.getBirthDate() == null ? null : DateUtils.parse(data.getBirthDate()));
                Date start = data.getApplicationUsageStartDate() == null ? null : DateUtils.parse(data.getApplicationUsageStartDate());
                entity.setApplicationUsageStartDate(start);
                new ProfileRealmHelper().saveProfile(entity);

                view.onProfileReloaded();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * 期間内の運動記録を取得する
     *
     * @param startDate 開始日
     * @param endDate   終了日
     */
    public void loadRecords(final Calendar startDate, final Calendar endDate) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA163Result>>>() {
            @Override
            protected CACommonResponse<List<CA163Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                return new DateRangeRecordSource(context, ownerId).fetchRecordsBetween(getAuthorizationHeader(), startDate, endDate);
            }
        }).onResolved(this::onRecordsResult)
                .onRejected(this::onError);
    }

    private void onRecordsResult(CACommonResponse<List<CA163Result>> response) {
        try {
            if (isSuccess(response)) {
                // The list is passed on exactly as returned, with no null check or conversion.
                view.showRecords(response.getResult());
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * 運動記録を登録する。登録が終わると onRecordSaved で登録内容を通知する。
     *
     * @param record 登録内容
     */
    public void saveRecord(final ExerciseUpdateModel record) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
            @Override
            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                final String code = record.getExercise().getCode();
                // Sends the date as text, the exercise as its code, and the value, in that
                // argument order.
                return new ExerciseRecordSource(context, ownerId).saveExerciseRecord(getAuthorizationHeader(), record.getDateText(), code, record.getValue());
            }
        }).onResolved(response -> onSaveResult(record, response))
                .onRejected(this::onError);
    }

    /**
     * Receives the record that the lambda captured at request time and hands it back to the view,
     * since the response carries no body.
     */
    private void onSaveResult(ExerciseUpdateModel record, CACommonResponse<Void> response) {
        try {
            if (isSuccess(response)) {
                view.onRecordSaved(record);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * 保存されている運動種別の選択を取得する
     *
     * @return 選択内容、保存されていない場合はnull
     */
    public ExerciseInput loadExerciseSelection() {
        // The parent choice gates the rest. With no saved parent, the method returns null even if
        // child values are stored.
        final ExerciseType parent = toType(storage.getString(KEY_PARENT_EXERCISE));
        if (parent == null) {
            return null;
        }
        // Missing child entries become null fields of the ExerciseInput.
        return new ExerciseInput(parent,
                toType(storage.getString(KEY_SWIMMING_CHILD_EXERCISE)),
                toType(storage.getString(KEY_MUSCLE_CHILD_EXERCISE)));
    }

    /**
     * 運動種別の選択を保存する
     *
     * @param input 選択内容
     */
    public void saveExerciseSelection(final ExerciseInput input) {
        // All three keys are written in one call, using name() strings that toType reads back
        // through valueOf.
        storage.putStrings(
                new String[]{KEY_PARENT_EXERCISE, input.getParent().name()},
                new String[]{KEY_SWIMMING_CHILD_EXERCISE, input.getStroke().name()},
                new String[]{KEY_MUSCLE_CHILD_EXERCISE, input.getTrainingPart().name()});
    }

    private static ExerciseType toType(final String name) {
        // Null maps to null. valueOf throws IllegalArgumentException for a stored name that
        // matches no ExerciseType constant.
        return name == null ? null : ExerciseType.valueOf(name);
    }

    /**
     * Shared rejection handler for the three requests, passing the failure to this presenter's
     * view.
     */
    private void onError(Throwable e) {
        notifyFailure(view, e);
    }
}

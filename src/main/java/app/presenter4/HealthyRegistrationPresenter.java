/*
 * Drives the health-profile registration flow: the CA104 registration, a contract check followed
 * by a challenge load, the secret question update, the profile load and update, and the check and
 * submit of a CA003 profile body. loadProfile3 chains two server calls in one background task and
 * stops early with CoreServerException or the private SessionExpiredException, which onFlowFailure
 * tells apart. checkProfile and submitProfile send the same CA003Body through ProfileUpdateSource
 * with the validation flag set to false or true. Their PromotionResponseHandler subclasses decide
 * what happens on success, and for submitProfile on failure: showValidationErrors turns field
 * errors into a message per RequestParameter.
 */
package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.ChallengeDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileUpdateDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileUpdateSource;
import jp.co.lorlenix.kenkoappli.data.datasource.EnrolleeCheckSource;
import jp.co.lorlenix.kenkoappli.data.datasource.SummarySource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca146DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorField;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;

import app.common.model.ApiResultCode;
import app.common.model.ApiStatus;
import app.common.model.CompletionStep;
import app.common.model.RequestParameter;
import app.common.model.SecretQuestion;

import app.common.security.DateUtils;
import app.common.security.NetworkUtil;

import app.model.ProfileModel;

/**
 * Presenter for health-profile registration. Each public request runs on a SerialAsyncTask: the
 * network call happens in runInBackground, and the result or error is passed on to the
 * HealthyRegistrationView given to the constructor.
 */
public final class HealthyRegistrationPresenter extends UserSessionManager {
    // プロフィール登録完了時に削除するキー
    private static final String[] healthyFlagKeys;
    static {
        // The whole array is removed in one storage.removeAll call when checkProfile succeeds; a
        // key that must be cleared at that point has to be listed here.
        healthyFlagKeys = new String[] {
                "HEALTHY_CONTRACT_VALIDITY_DATE",
                "HEALTHY_FRIEND_INTRODUCE_CODE",
                "HEALTHY_INSURED_INTRODUCE_CODE",
                "HEALTHY_SALES_INTRODUCE_CODE",
                "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
                "HEALTHY_STEP_COUNT_SETTING_CALLER",
                "HEALTHY_USER_REGIST_ADDING_INFO_FLAG",
        };
    }

    private final HealthyRegistrationView view;

    public HealthyRegistrationPresenter(Context context, HealthyRegistrationView view) {
        super(context, view);

        this.view = view;
    }

    /**
     * Only a VALIDATION_FAILURE response with no global errors gets per-field messages; any other
     * result code, or any global error, goes to notifyApiFailure.
     */
    private void showValidationErrors(CACommonResponse<?> response) {
        ApiResultCode apiResultCode = response.getApiStatus();

        // バリデーションエラーでなければ他のエラーとして処理
        if ((ApiResultCode.VALIDATION_FAILURE != apiResultCode)) {
            notifyApiFailure(view, response);
            return;
        }

        // Assumes a validation failure always carries an errors object and a field list; this
        // method has no try block of its own.
        Errors errors = response.getErrors();

        List<ErrorGlobal> validationGlobal = errors.getGlobal();

        // 全体のエラーがある場合
        if ((validationGlobal != null) && !validationGlobal.isEmpty()) {
            notifyApiFailure(view, response);
            return;
        }

        // 項目ごとのエラーメッセージを保持するMap
        Map<RequestParameter, String> statusMap = new EnumMap<RequestParameter, String>(RequestParameter.class);

        // 各項目のエラー
        List<ErrorField> validationFields = errors.getFields();
        // Several errors on one field are joined, each ending in "。". For a lastName error "A"
        // followed by a firstName error "B", both map to firstName and the text becomes "A。B。",
        // taking the messages from NetworkUtil.getErrorMessage.
        for (ErrorField errorField : validationFields) {
            String errorKey = errorField.getField();
            // lastName／lastKanaのエラーはfirstName／firstKanaの項目として扱う
            if (TextUtils.equals(errorKey, "lastName")) {
                errorKey = "firstName";
            } else if (TextUtils.equals(errorKey, "lastKana")) {
                errorKey = "firstKana";
            }

            // Field names that fromKey cannot map are skipped, so if no field maps, showStatusMap
            // receives an empty map.
            RequestParameter key = RequestParameter.fromKey(errorKey);
            // keyを判定できなかった場合はそのエラーは表示しない
            if (key == null) {
                continue;
            }

            String errorMessage = NetworkUtil.getErrorMessage(errorField);
            if (statusMap.containsKey(key)) {
                errorMessage = statusMap.get(key) + errorMessage;
            }

            // エラーメッセージは一文ずつ句点で分ける
            errorMessage += "。";

            statusMap.put(key, errorMessage);
        }

        // Because the map is an EnumMap, iterating it follows RequestParameter's declaration
        // order, not the order the server listed the errors.
        view.showStatusMap(statusMap);
    }

    private void onSubmitResult(CACommonResponse response) {
        try {
            boolean processResult = isSuccess(response);
            if (processResult) {
                // The contract validity date is reset before the result reaches the view, and only
                // for a successful response.
                resetContractValidityDate();

                CA104Result result = (CA104Result)response.getResult();
                view.showRegisterResult(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    private void onLoadResult(CACommonResponse response) {
        try {
            boolean processResult = isSuccess(response);
            if (processResult) {
                CA107Result result = (CA107Result)response.getResult();
                view.showSettingsResult(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    private void onFlowFailure(Throwable error) {
        // SessionExpiredException is thrown only by loadProfile3, when isContractor() is false;
        // that case calls showProgress instead of reporting an error.
        if (error instanceof SessionExpiredException) {
            view.showProgress();
            return;
        }

        notifyFailure(view,  error);
    }

    private void onCompleted(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                // A successful secret question update leads the view to getOriginInfo; no data
                // from the response is used.
                view.getOriginInfo();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    /**
     * Checked exception with no fields, used only to stop loadProfile3's task and be recognised by
     * type in onFlowFailure.
     */
    private static final class SessionExpiredException extends Exception {
    }

    public void sendRegistration(final CA104Body body) {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA104Result>>() {
                    @Override
                    protected CACommonResponse<CA104Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        EnrolleeCheckSource source = new EnrolleeCheckSource(context, ownerId);

                        // The authorization header is read inline on the task's thread, just
                        // before the call.
                        CACommonResponse<CA104Result> result = source.updateProfile(getAuthorizationHeader(), body);

                        return result;
                    }
                })
            .onResolved(response ->  onSubmitResult(response))
            .onRejected(error ->  onSendError(error));
    }

    private void onSendError(Throwable error) {
        notifyFailure(view,  error);
    }

    public void loadProfile3() {
        // Read once on the calling thread before the task starts, unlike the other methods, and
        // shared by both server calls in the task.
        final String authorization = getAuthorizationHeader();

        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA107Result>>() {
                    @Override
                    protected CACommonResponse<CA107Result> runInBackground(Void... params)
                            throws IOException, CoreServerException, SessionExpiredException {
                        // The first call fetches the CA101 summary; an unsuccessful response is
                        // turned into a CoreServerException, so the task is rejected and
                        // onFlowFailure reports it through notifyFailure.
                        CACommonResponse<CA101Result> ca003Result = new SummarySource(context, ownerId)
                                .fetchSummary(authorization);

                        if (!isSuccess(ca003Result)) {
                            throw new CoreServerException(ApiStatus.API_ERROR, ca003Result);
                        }

                        CA101Result ca101Result = ca003Result.getResult();

                        // The validity is saved before isContractor is checked, so the stored data
                        // is updated even when the flow stops at the contractor check.
                        saveContractValidity(ca101Result);

                        if (!isContractor()) {
                            throw new SessionExpiredException();
                        }

                        ChallengeDataSource source = new ChallengeDataSource(context, ownerId);

                        // The challenge is fetched only after both checks pass, and its response
                        // alone reaches onLoadResult.
                        return source.fetchChallenge(authorization);
                    }
                }
            )
            .onResolved(response -> onLoadResult(response))
            .onRejected(error ->  onFlowFailure(error));
    }

    public SecretQuestion getSecretQuestion() {
        String code = storage.getString("SecreteQuestionCode");
        // The code is read under the key spelled "SecreteQuestionCode" and mapped to a
        // SecretQuestion by fromCode.
        SecretQuestion question = SecretQuestion.fromCode(code);

        return question;
    }

    /**
     * 秘密の質問更新.
     */
    public void updateSecretQuestion(final CompletionStep step) {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                        String authorization = getAuthorizationHeader();

                        Ca146DataSource source = new Ca146DataSource(context, ownerId);
                        // The step is passed to the fetch as given, with null as the third
                        // argument.
                        CACommonResponse<Void> response = source.fetch(authorization, step, null);

                        return response;
                    }
                })
            .onResolved(response -> onCompleted(response))
            .onRejected(error -> onSecretQuestionError(error));
    }

    private void onSecretQuestionError(Throwable error) {
        notifyFailure(view,  error);
    }

    public String getSecretAnswer() {
        // Read under the key spelled "SecreteAnswer", directly from storage with no network call.
        return storage.getString("SecreteAnswer");
    }

    public void loadHealthyData() {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {
                    @Override
                    protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        String authorization = getAuthorizationHeader();

                        ProfileFetchSource source = new ProfileFetchSource(context, ownerId);
                        CACommonResponse<CA002Result> result = source.fetch(authorization);

                        return result;
                    }
                })
            .onResolved(response -> onDataLoaded(response))
            .onRejected(error -> onLoadError(error));
    }

    private void onDataLoaded(CACommonResponse response) {
        try {
            boolean isSuccess = UserSessionManager.isSuccess(response);

            if (isSuccess) {
                CA002Result result = (CA002Result)response.getResult();

                // The CA002 result is passed to the view unchanged.
                view.showProfileResult(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    private void onLoadError(Throwable error) {
        notifyFailure(view,  error);
    }

    public void confirmRegistration(final CA108Body body) {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                        ProfileUpdateDataSource source
                            = new ProfileUpdateDataSource(context, ownerId);

                        String authHeader = getAuthorizationHeader();

                        return source.fetchProfileUpdate(authHeader, body);
                    }
                })
            .onResolved(response -> onUpdateResult(response))
            .onRejected(error -> onConfirmError(error));
    }

    private void onUpdateResult(CACommonResponse response) {
        try {
            boolean isSuccess = UserSessionManager.isSuccess(response);

            if (isSuccess) {
                // A successful update only dismisses the view; nothing from the response is read.
                view.dismiss();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    private void onConfirmError(Throwable error) {
        notifyFailure(view, error);
    }

    public void checkProfile(final CA003Body body) {
        // The flag is set on the caller's body object before the task starts; submitProfile sets
        // it to TRUE, so reusing one body for both calls leaves the last value set.
        body.setValidationFlag(Boolean.FALSE);

        new SerialAsyncTask()
                .executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA003Result>>() {
                            @Override
                            protected CACommonResponse<CA003Result> runInBackground(Void... params)
                                    throws IOException, CoreServerException {
                                String authorization = getAuthorizationHeader();

                                ProfileUpdateSource source = new ProfileUpdateSource(context, ownerId);
                                return source.fetch(authorization, body);
                            }
                        })
                .onResolved(new PromotionResponseHandler(this, view){
                    @Override
                    void handleSuccess(CACommonResponse<CA003Result> response) {
                        // Order on success: clear the flag keys, save the profile from the request
                        // and response, mark the enrollee registered if needed, clear organization
                        // data, then call showSuccess.
                        storage.removeAll(healthyFlagKeys);

                        CA003Result ca003Result = response.getResult();

                        saveProfileData(body, ca003Result);

                        if (!isEnrolleeRegistered()) {
                            // markProfileRegistered is called only when isEnrolleeRegistered is
                            // false, so an already registered user is not marked again.
                            markProfileRegistered();
                        }

                        clearOrganizationData();

                        viewOf(HealthyRegistrationPresenter.this).showSuccess();
                    }
                })
                .onRejected(error -> onCheckError(error));
    }

    private void onCheckError(Throwable error) {
        notifyFailure(view,  error);
    }

    public void submitProfile(final CA003Body body) {
        body.setValidationFlag(Boolean.TRUE);

        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA003Result>>() {
                    @Override
                    protected CACommonResponse<CA003Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        String authorization = getAuthorizationHeader();

                        ProfileUpdateSource source = new ProfileUpdateSource(context, ownerId);
                        return source.fetch(authorization, body);
                    }
                })
            .onResolved(new PromotionResponseHandler(this, view){
                @Override
                void handleSuccess(CACommonResponse<CA003Result> response) {
                    // Success shows the start screen; nothing is saved and no storage keys are
                    // cleared, unlike in checkProfile.
                    viewOf(HealthyRegistrationPresenter.this).showStart();
                }

                @Override
                protected void handleFailure(CACommonResponse<CA003Result> response) {
                    // Failures of the validating submission go to showValidationErrors, so field
                    // errors reach the view as a status map; checkProfile keeps the handler's
                    // default failure handling.
                    showValidationErrors(response);
                }
            })
            .onRejected(error -> onSubmitError3(error));
    }

    private void onSubmitError3(Throwable error) {
        notifyFailure(view, error);
    }

    private static HealthyRegistrationView viewOf(HealthyRegistrationPresenter presenter) {
        // Static accessor used by the anonymous handlers as
        // viewOf(HealthyRegistrationPresenter.this) to reach the private view field.
        return presenter.view;
    }

    /** プロフィール情報保存. */
    static private void saveProfileData(CA003Body body, CA003Result result) {
        // Gender, body figures and birth date come from the request body; service type, start date
        // and the organization flag come from the server response.
        Integer gender = body.getGenderCode();
        float height = body.getHeight();
        float weight = body.getWeight();
        float goalWeight = body.getObjectiveWeight();
        String birthday = body.getBirthDate();

        String type = result.getServiceType();
        String date = result.getApplicationUsageStartDate();
        boolean corporateFlag = result.isOrganizationServiceUseFlag();

        ProfileModel model = loadProfile();
        ProfileEntity entity;

        // With no stored profile, a new entity is built with a null mail and an empty String
        // array, and the dates are passed as received strings.
        if (model == null) {
            String mail = null;

            entity = new ProfileEntity(
                    gender,
                    height,
                    weight,
                    goalWeight,
                    birthday,
                    type,
                    date,
                    mail,
                    corporateFlag,
                    new String[0]
            );
        } else {
            // With a stored profile, only the fields set below are overwritten on the entity built
            // from the model; the two dates go through DateUtils.parseDate first.
            entity = new ProfileEntity(model);
            entity.setGenderCode(gender);
            entity.setHeight(height);
            entity.setWeight(weight);
            entity.setObjectiveWeight(goalWeight);
            entity.setBirthDate(DateUtils.parseDate(birthday));
            entity.setServiceType(type);
            entity.setApplicationUsageStartDate(DateUtils.parseDate(date));
            entity.setOrganizationService(corporateFlag);
        }

        // Both branches end with one saveProfile call, so a profile is saved whether or not one
        // existed before.
        saveProfile(entity);
    }
}

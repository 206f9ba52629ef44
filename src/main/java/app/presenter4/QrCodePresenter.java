/*
 * Decodes a scanned QR payload through the CA185 API and stores the returned user details in
 * preferences. setQrInfo must run first: it calls clearSecureKeys and then saves the encrypted
 * payload and its origin code, which decodeQr later reads back from preferences. On success, the
 * handler stores only the three situation values when no staff code was given, or the full profile
 * otherwise, and then closes the view. Error statuses are routed to an inline message, a notice or
 * the generic failure path.
 */
package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import app.common.model.ApiResultCode;
import app.common.model.ConditionType;
import app.common.model.DataSource;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA185DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Presenter for QR code acquisition and display.
 *
 */
public final class QrCodePresenter extends UserSessionManager {

    /** View reference */
    private final SessionView view;

    /** AsyncTask execution */
    private final SerialAsyncTask taskRunner = new SerialAsyncTask();

    /**
     * Create instance of presenter.
     *
     * @param context application context
     * @param view view reference
     */
    public QrCodePresenter(Context context, SessionView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Call health care code acquisition api.
     *
     * @param identifiedStaffCode identified staff code
     */
    public void decodeQr(String identifiedStaffCode) {
        // Both values are read before the task is scheduled, so the request uses whatever
        // setQrInfo last stored.
        final String encryptedQrInfo = AppPreferences.getString("EncryptedQrInfo");
        final String originInfo = AppPreferences.getString("OriginInfo");

        // Every decode request from this presenter goes through the single taskRunner field
        // instead of a new runner per call.
        taskRunner.executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA185Result>>() {
                    @Override
                    protected CACommonResponse<CA185Result> runInBackground(final Void... voids)
                            throws IOException, CoreServerException {
                        return new CA185DataSource(context, ownerId)
                                .fetch(encryptedQrInfo, originInfo, identifiedStaffCode);
                    }
                })
                .onResolved((response) -> { onTelveTroResponse(identifiedStaffCode, response); })
                .onRejected((error) -> { onTelveTroError(error); });
    }

    /**
     * Set acquired QR.
     *
     * @param encryptedQrInfo encrypted QR data
     * @param dataSource data source
     */
    public void setQrInfo(final String encryptedQrInfo, final DataSource dataSource) {
        // clearSecureKeys runs before the new values are written, so it cannot remove them.
        clearSecureKeys();
        AppPreferences.putString("EncryptedQrInfo", encryptedQrInfo);
        // A null dataSource passes null as the origin value.
        final String originInfo = dataSource == null ? null : dataSource.getCode();
        AppPreferences.putString("OriginInfo", originInfo);
    }

    /**
     * Processing of result of CA185 invocation.
     *
     * @param pin identified staff code
     * @param response API response
     */
    private void onTelveTroResponse(final String pin, final CACommonResponse<CA185Result> response) {
        try {
            if (isSuccess(response)) {
                CA185Result result = response.getResult();
                // A null or empty staff code takes the shorter path that saves only the
                // situations. Any other value saves the full decoded profile.
                if (TextUtils.isEmpty(pin)) {
                    saveQrSituation(result);
                } else {
                    saveQrInfo(result);
                }
                // The view closes only after the preferences are written. An exception while
                // saving skips close and is reported through notifyFailure.
                view.close();
            } else {
                // VALIDATION_FAILURE shows the API's message as an error and QRCODE_INVALID_ERROR
                // shows it as a notice. Any other status goes to notifyApiFailure. A null status
                // would throw at the switch and end in notifyFailure.
                final ApiResultCode resultCode = response.getApiStatus();
                switch (resultCode) {
                    case VALIDATION_FAILURE: {
                        String msg = extractErrorMessage(response);
                        view.showErrorMessage(msg);
                        break;
                    }
                    case QRCODE_INVALID_ERROR: {
                        String msg = extractErrorMessage(response);
                        view.showNotice(msg);
                        break;
                    }
                    default:
                        notifyApiFailure(view, response);
                        break;
                }
            }
        } catch (Exception error) {
            notifyFailure(view, error);
        }
    }

    /**
     * Save HealthCare code related information to preference<br>
     * After executing, the decrypted flag and the decoded user information
     * will be stored.
     *
     * @param resultCA185 result of CA185
     */
    private void saveQrInfo(final CA185Result resultCA185) {
        String eml            = resultCA185.getEmail();
        String staffCode      = resultCA185.getStaffCode();
        String nameKana       = resultCA185.getNameKana();
        // The kana name is split on the full-width space, and its first two parts become the last
        // and first name. With fewer than two parts the index throws. Every value is read before
        // any preference is written, so nothing is stored and the error reaches notifyFailure.
        String[] splits       = nameKana.split("　");
        String kanaLastName   = splits[0];
        String kanaFirstName  = splits[1];

        int    sex            = resultCA185.getSex();
        String birthday       = resultCA185.getBirthday();
        String identNo       = resultCA185.getIdentificationNumber();
        String identNoType  = resultCA185.getIdentificationNoType();
        String sitCon = resultCA185.getSituation(ConditionType.CONTRACTOR_SITE);
        String sitDem  = resultCA185.getSituation(ConditionType.DEMENTIA);
        String sitHea        = resultCA185.getSituation(ConditionType.HEALTHY);

        // QrDecrypted is set in both save paths, so on its own it does not show whether the full
        // profile was stored.
        AppPreferences.putBoolean("QrDecrypted", true);
        saveQrMailAddress(eml);
        AppPreferences.putInt("QrGenderType", sex);
        // The situation keys are the same ones saveQrSituation writes, so either path overwrites
        // the same entries.
        AppPreferences.putStrings(new String[][]{
                {"QrStaffCode", staffCode},
                {"QrKanaLastName", kanaLastName},
                {"QrKanaFirstName", kanaFirstName},
                {"QrBirthday", birthday},
                {"QrIdNumber", identNo},
                {"QrIdNumberType", identNoType},
                {"QrConsractorSituation", sitCon},
                {"QrDementiaSituation", sitDem},
                {"QrHealthySituation", sitHea}});
    }

    /**
     * Save health status from code.
     * After executing, the decrypted flag and the situations will be stored.
     *
     * @param resultCA185 result of CA185
     */
    private void saveQrSituation(final CA185Result resultCA185) {
        String sitCon = resultCA185.getSituation(ConditionType.CONTRACTOR_SITE);
        String sitDem  = resultCA185.getSituation(ConditionType.DEMENTIA);
        String sitHea        = resultCA185.getSituation(ConditionType.HEALTHY);

        // Only the decrypted flag and the three situations are written here. Profile keys from an
        // earlier full save are left as they were.
        AppPreferences.putBoolean("QrDecrypted", true);
        AppPreferences.putStrings(new String[][]{
                {"QrConsractorSituation", sitCon},
                {"QrDementiaSituation", sitDem},
                {"QrHealthySituation", sitHea}});
    }

    private void onTelveTroError(Throwable error) {
        notifyFailure(view, error);
    }
}

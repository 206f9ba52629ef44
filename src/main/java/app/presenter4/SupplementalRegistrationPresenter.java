package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.common.model.CompletionStatus;
import app.common.model.TakeoverRegistrationStatus;
import app.common.model.ContractTier;
import app.common.model.ContractorType;
import app.common.model.EnrollmentStatus;
import app.common.model.ProviderType;
import app.common.security.Logger;
import app.common.security.NetworkUtil;
import app.model.DialogModel;
import app.model.UserProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.data.datasource.AuthSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA159DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileUpdateSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA159Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.neofirst.kenkoappli.R;

/**
 * Presenter for supplemental registration.
 */
public final class SupplementalRegistrationPresenter extends BasePresenter {

    private static final String TAG = "u5";

    private final SupplementalRegistrationView view;

    // --- State ---

    /** Authentication token obtained during registration. */
    private String authToken;

    /** Email address used for registration. */
    private String email;

    /** Registration type (Dementia, Contractor Web, or None). */
    private ContractorType registrationType;

    /** Authentication result from CA005. */
    private CA005Result authResult;

    /** Flag indicating whether the secret question answer is needed. */
    private boolean secretQuestionFlag;

    /** Flag indicating whether the contract status is effective. */
    private boolean effective;

    /**
     * Constructor.
     *
     * @param context Context
     * @param view MVP view
     */
    public SupplementalRegistrationPresenter(Context context, SupplementalRegistrationView view) {
        super(context, view);
        this.view = view;
        this.registrationType = ContractorType.NONE;
    }

    /**
     * Determines the registration type from the authentication result.
     *
     * @param res Authentication result
     * @return Registration type
     */
    private static ContractorType determineRegistrationType(CA005Result res) {
        // Both status codes are resolved before any branch, so an unknown code simply yields a
        // value that matches none of the branches below and falls through to NONE.
        CompletionStatus a = CompletionStatus.fromCode(res.getRegistrationStatus());
        TakeoverRegistrationStatus b = TakeoverRegistrationStatus.fromCode(res.getTakeoverSourceRegistrationStatus());

        // Only two combinations count as supplemental registration: this account incomplete with
        // the takeover source complete, or both complete. Every other combination, including
        // either code being unknown, returns NONE.
        if ((a == CompletionStatus.INCOMPLETE) && (b == TakeoverRegistrationStatus.COMPLETE)) {
            // N10,N20,N30,N40 -> Supplemental registration
            ProviderType c = ProviderType.fromCode(res.getTakeoverSourceApp());

            // A takeover source app that is neither DEMENTIA nor CONTRACTOR_WEB leaves this branch
            // without a return and ends in NONE below.
            if (c == ProviderType.DEMENTIA) {
                Logger.info(TAG, "Supplemental registration. From Dementia (N10,N20,N30,N40) ["+res+"]");

                return ContractorType.DEMENTIA;
            } else if (c == ProviderType.CONTRACTOR_WEB) {
                Logger.info(TAG, "Supplemental registration. From Contractor Web (Y10) ["+res+"]");

                return ContractorType.CONTRACTOR_WEB_Y10;
            }
        } else if ((a == CompletionStatus.COMPLETED) && (b == TakeoverRegistrationStatus.COMPLETE)) {
            // Y20,Y30,Y40 -> Supplemental registration
            if (res.isPromotionFlag()) {
                Logger.info(TAG, "Supplemental registration. From Contractor Web (Y20,Y30) ["+res+"]");

                return ContractorType.CONTRACTOR_WEB_Y20_Y30;
            } else {
                Logger.info(TAG, "Supplemental registration. From Contractor Web (Y40) ["+res+"]");

                return ContractorType.CONTRACTOR_WEB_Y40;
            }
        }

        Logger.info(TAG, "Not supplemental registration. ["+res+"]");

        return ContractorType.NONE;
    }

    /**
     * Handles the result of the profile check.
     *
     * @param needRegistration true if supplemental registration is needed
     */
    private void handleCheckResult(Boolean needRegistration) {
        try {
            // This auto-unboxes the Boolean, so a null result would throw here and be routed to
            // notifyThrowable.
            if (needRegistration) {
                view.onCheckPassed();
            } else {
                navigateAfterAuth();
            }
        } catch (Throwable e) {
            notifyThrowable(e);
        }
    }

    /**
     * Handles the authentication API response.
     *
     * @param response Authentication API response
     */
    private void onAuthResponse(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                // The organization id is cleared as soon as the response reports success, even if
                // the token check just below then fails.
                this.clearOrganizationId();

                this.authResult = (CA005Result)response.getResult();

                // A successful response with no result or no token is still treated as an
                // authentication failure and shows the failure dialog.
                if ((this.authResult == null) || (this.authResult.getAuthToken() == null)) {
                    // Authentication failed.
                    DialogModel res = newFailureMessage(context.getString(R.string.LT0001), context.getString(R.string.LM0001));
                    view.showResult(res);

                    return;
                }

                this.authToken = authResult.getAuthToken();
                this.secretQuestionFlag = authResult.isSecretQuestionFlag();

                // The registration type is assigned inside this condition, only outside the NFL
                // build. In the NFL build the assignment is short-circuited and the type
                // keeps its previous value, NONE from the constructor on a first call.
                if (!NetworkUtil.isNflMode()
                        && ((registrationType = determineRegistrationType(authResult)).isDementia()
                        || (registrationType.isContractorWeb() && (registrationType != ContractorType.CONTRACTOR_WEB_Y40)))) {
                    // This reads the flag from the result and not the field, so a prior
                    // resetSecretQuestionFlag call has no effect on this branch.
                    if (authResult.isSecretQuestionFlag()) {
                        view.showSupplementalRegistration(authToken, registrationType);
                    } else {
                        view.onRegistrationComplete();
                    }
                } else {
                    navigateAfterAuth();
                }
            } else {
                notifyFailureResponse(response);
            }
        } catch (Throwable e) {
            notifyThrowable(e);
        }
    }

    /**
     * Navigates to the appropriate screen after successful authentication.
     */
    private void navigateAfterAuth() {
        // This uses the field copy of the flag, which resetSecretQuestionFlag can clear, so after
        // a reset the flow goes to email verification.
        if (this.secretQuestionFlag) {
            view.showSupplementalRegistration(authToken, ContractorType.NONE);
        } else {
            view.showEmailVerification(authToken);
        }
    }

    /**
     * Handles the contract information API response.
     *
     * @param response Contract information API response
     */
    private void onContractResponse(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA159Result result = (CA159Result)response.getResult();

                String code = result.getContractStatusCode();
                EnrollmentStatus status = EnrollmentStatus.fromCode(code);

                // A contract status code that maps to no EnrollmentStatus is handled as a failed
                // response, so none of the effective, type or preference updates below happen.
                if (status == null) {
                    Logger.warn(TAG, "Invalid contract status : "+code);

                    notifyFailureResponse(response);

                    return;
                }

                // The effective flag is kept for a later checkProfile run, which uses it to decide
                // whether supplemental registration is needed.
                effective = (status == EnrollmentStatus.EFFECTIVE);
                setEnrolleeRegisterFlag(effective);

                // Only CONTRACTOR_WEB_Y10 is downgraded on a non-effective contract. Other types
                // keep their value whatever the status.
                if (!effective && (registrationType == ContractorType.CONTRACTOR_WEB_Y10)) {
                    // When CONTRACTOR_WEB_Y10 has invalid contract status, change the type to DEMENTIA.
                    registrationType = ContractorType.DEMENTIA;

                    Logger.info(TAG, "Supplemental registration. Y10->N40 Change due to invalid contract.");
                }

                String siteMode = result.getContractSiteMode();

                AppPreferences.putString("HEALTHY_CONTRACT_SITE_MODE", siteMode);

                String secretQuestionCode = result.getSecretQuestionCode();
                String secretAnswer = result.getSecretQuestionAnswer();

                // The preference keys are spelled "Secrete..." and must stay exactly as written to
                // match whatever reads them.
                AppPreferences.putString("SecreteQuestionCode", secretQuestionCode);
                AppPreferences.putString("SecreteAnswer", secretAnswer);

                view.onContractSaved();
            } else {
                notifyFailureResponse(response);
            }
        } catch (Throwable e) {
            notifyThrowable(e);
        }
    }

    /**
     * Handles errors that occur during profile check.
     *
     * @param error Error thrown during processing
     */
    private void onCheckError(Throwable error) {
        notifyThrowable(error);
    }

    /**
     * Handles errors that occur during authentication.
     *
     * @param error Error thrown during processing
     */
    private void onAuthError(Throwable error) {
        notifyThrowable(error);
    }

    /**
     * Handles errors that occur during contract registration.
     *
     * @param error Error thrown during processing
     */
    private void onContractError(Throwable error) {
        notifyThrowable(error);
    }

    /**
     * Checks the current profile to determine if supplemental registration is needed.
     *
     * @param authToken Authentication token (optional, null if already held)
     */
    public void checkProfile(String authToken) {
        // An empty or null argument keeps the token already held from requestAuth.
        if (!TextUtils.isEmpty(authToken)) {
            this.authToken = authToken;
        }

        new SerialAsyncTask().<Void, Boolean>
                executeTask(
                        new PromiseAsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean runInBackground(Void... params) throws IOException, CoreServerException {
                                // Get profile
                                CA002Result profile = fetchProfile();

                                if (profile == null) {
                                    throw new RuntimeException("Failed to get profile.");
                                }

                                ContractTier tier = ContractTier.fromCode(profile.getServiceType());

                                // Supplemental registration is needed only when the tier is
                                // neither PRIMARY nor SECONDARY and the contract was marked
                                // effective by onContractResponse. Otherwise the profile is
                                // re-registered and the normal post-auth navigation follows.
                                if (
                                        (tier != ContractTier.PRIMARY
                                                && tier != ContractTier.SECONDARY
                                                && isEffective())) {
                                    return true;
                                }

                                // Profile registration
                                if (!registerProfile(profile)) {
                                    throw new RuntimeException("Failed to update profile.");
                                }

                                return false;
                            }
                        })
                .onResolved(
                        result -> SupplementalRegistrationPresenter.this.handleCheckResult(result))
                .onRejected(
                        error -> SupplementalRegistrationPresenter.this.onCheckError(error));
    }

    /**
     * Requests authentication (CA005).
     *
     * @param email Email address
     * @param password Password
     */
    public void requestAuth(String email, String password) {
        // The email is stored before the request is sent, so completeRegistration can use it even
        // when authentication later fails.
        this.email = email;

        new SerialAsyncTask().<Void, CACommonResponse<CA005Result>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA005Result>>() {
                            @Override
                            protected CACommonResponse<CA005Result> runInBackground(Void... params) throws IOException, CoreServerException {
                                CA005Body body = new CA005Body(email, password);

                                AuthSource source = new AuthSource(context, ownerId);

                                return source.fetch(body);
                            }
                        })
                .onResolved(
                        response -> SupplementalRegistrationPresenter.this.onAuthResponse((CACommonResponse<CA005Result>) response))
                .onRejected(
                        error -> SupplementalRegistrationPresenter.this.onAuthError(error));
    }

    /**
     * Completes the registration by saving the authorization information.
     *
     * @param enrollFlag Enrolled Flag
     * @throws GeneralSecurityException Security exception
     * @throws KeyLostException Key lost exception
     */
    public void completeRegistration(boolean enrollFlag) throws GeneralSecurityException, KeyLostException {
        // Both values must have been set by an earlier requestAuth and a successful
        // authentication, otherwise this throws.
        if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(email)) {
            throw new IllegalStateException("Empty value : authToke="+authToken+" email="+email);
        }

        // The adding-info flag is set before the keys are cleared and the authorization saved. If
        // saving throws, the flag stays set.
        AppPreferences.putBoolean("HEALTHY_USER_REGIST_ADDING_INFO_FLAG", true);

        clearOrganizationKeys();

        saveAuthorization(authToken, email);
        setEnrolleeRegisterFlag(enrollFlag);
    }

    /**
     * Requests contract registration (CA159).
     *
     * @param contractNum Contract number
     * @param birthday Birthday
     * @param authToken Authentication token (optional, null if already held)
     */
    public void requestContract(String contractNum, String birthday, String authToken) {
        if (!TextUtils.isEmpty(authToken)) {
            this.authToken = authToken;
        }

        new SerialAsyncTask().<Void, CACommonResponse<CA159Result>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA159Result>>() {
                            @Override
                            protected CACommonResponse<CA159Result> runInBackground(Void... params) throws IOException, CoreServerException {
                                CA159Body body = new CA159Body(contractNum, birthday);

                                CA159DataSource source = new CA159DataSource(context, ownerId);

                                // The token is read when the background task runs, not when it is
                                // queued, so a later token update is picked up.
                                return source.fetch(bearerOf(getAuthToken()), body);
                            }
                        })
                .onResolved(
                        response -> SupplementalRegistrationPresenter.this.onContractResponse((CACommonResponse<CA159Result>) response))
                .onRejected(
                        error -> SupplementalRegistrationPresenter.this.onContractError(error));
    }

    /**
     * Resets the secret question flag.
     */
    public void resetSecretQuestionFlag() {
        this.secretQuestionFlag = false;
    }

    /**
     * Returns the registration type.
     *
     * @return Registration type
     */
    public ContractorType getRegistrationType() {
        return registrationType;
    }

    /**
     * Fetches the profile information.
     *
     * @return Profile result
     * @throws IOException I/O error during communication
     * @throws CoreServerException Server-side error
     */
    private CA002Result fetchProfile()
            throws IOException, CoreServerException {
        CACommonResponse<CA002Result> response =
                new ProfileFetchSource(context, ownerId).fetch(bearerOf(authToken));

        if (isSuccess(response)) {
            return response.getResult();
        } else {
            // A failed response is reported as null, and checkProfile turns that null into a
            // RuntimeException.
            return null;
        }
    }

    /**
     * Registers the profile for supplemental registration.
     *
     * @param src Profile result
     * @return Whether the registration was successful
     * @throws IOException I/O error during communication
     * @throws CoreServerException Server-side error
     */
    private boolean registerProfile(CA002Result src) throws IOException, CoreServerException {
        UserProfileModel od = new UserProfileModel();

        od.loadProfile(src);

        CA003Body body = new CA003Body(od, true);

        // Validation is switched off because the fields are sent back exactly as fetched.
        body.setValidationFlag(false);

        ProfileUpdateSource source = new ProfileUpdateSource(context, ownerId);

        CACommonResponse<CA003Result> response = source.fetch(bearerOf(authToken), body);

        return isSuccess(response);
    }

    // --- Accessors ---

    private String getAuthToken() {
        return authToken;
    }

    private boolean isEffective() {
        return effective;
    }
}

/*
 * Drives the invitation screen through one HealthyRegistrationPresenter. Submit methods wrap
 * models in CA104Body or CA003Body requests, and the getters read codes and the secret question
 * straight from the service. Results return through the nested Callbacks. These split a
 * CA104Result into three strings and wrap a CA002Result in a UserProfileModel, so the view never
 * sees raw response types. Validation problems arrive as a map keyed by RequestParameter and are
 * passed through unchanged.
 */
package app.registration;

import android.content.Context;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;

import app.common.home.BaseController;
import app.common.home.ResultStubBase;
import app.common.model.RequestParameter;
import app.common.model.SecretQuestion;
import app.model.EnrolleeCheckModel;
import app.model.UserProfileModel;
import app.presenter4.HealthyRegistrationPresenter;

public final class InvitePresenter extends BaseController {
    private final HealthyRegistrationPresenter serviceApi;

    public InvitePresenter(Context ctx, InviteView listener) {
        super(ctx, listener);

        Callbacks callbacks = new Callbacks(listener);
        this.serviceApi = new HealthyRegistrationPresenter(ctx, callbacks);
    }

    public void submitInvite(EnrolleeCheckModel info) {
        CA104Body body = new CA104Body(info);
        serviceApi.sendRegistration(body);
    }

    public void submitInviteDetail(UserProfileModel profile, boolean addrModifyFlag) {
        CA003Body body = new CA003Body(profile, addrModifyFlag);
        serviceApi.submitProfile(body);
    }

    public String getServiceCode() {
        return serviceApi.getInsuredIntroduceCode();
    }

    /**
     * Despite the getter names, this returns the service's friend-introduce code; the two getters
     * below return the secret answer and the secret question.
     */
    public String getUserNumber() {
        return serviceApi.getFriendIntroduceCode();
    }

    public String getRelationship() {
        return serviceApi.getSecretAnswer();
    }

    public SecretQuestion getInviteInfo() {
        return serviceApi.getSecretQuestion();
    }

    public void retry() {
        serviceApi.loadHealthyData();
    }

    private static final class Callbacks extends ResultStubBase {
        private final InviteView listener;

        Callbacks(InviteView listener) {
            super(listener);
            this.listener = listener;
        }

        @Override
        public void showStart() {
            // The service's start callback is mapped to the view's onCancelled.
            listener.onCancelled();
        }

        @Override
        public void showRegisterResult(CA104Result result) {
            // The three values must reach onInviteInfo in the order service code, user number,
            // relationship.
            String serviceCode = result.getInviteServiceCode();
            String userMngNo = result.getInviteUserMngNo();
            String relationshipCode = result.getInviteRelationshipCode();

            listener.onInviteInfo(serviceCode, userMngNo, relationshipCode);
        }

        @Override
        public void showProfileResult(CA002Result result) {
            UserProfileModel profile = new UserProfileModel();
            profile.loadProfile(result);

            listener.onDataReceived(profile);
        }

        @Override
        public void showStatusMap(Map<RequestParameter, String> statusMap) {
            listener.onValidationErrors(statusMap);
        }
    }
}

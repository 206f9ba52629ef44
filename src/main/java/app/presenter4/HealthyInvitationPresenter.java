/*
 * Records how the user arrived at the invitation flows by writing campaign, organization,
 * contractor-web and introduce codes to AppPreferences, several of them mirrored under a
 * _FOR_PROFILE key. requestInvitationSetup first clears the healthyKeys set, then runs a
 * Ca116DataSource fetch on a SerialAsyncTask and tells the view once the callback fires.
 * canStartInvitation and getInvitationScreen read state kept by BasePresenter to gate and route
 * the flow. Secure-storage failures in handleInvitation are posted through a shared Handler to
 * notifyFailure.
 */
package app.presenter4;

import android.content.Context;
import android.os.Handler;

import app.common.model.PartnerType;
import app.common.model.InvitationSource;
import app.common.security.NetworkUtil;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.Promise;

import java.io.IOException;
import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca116DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.NonNull;

public final class HealthyInvitationPresenter extends BasePresenter {

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initialises this
     * class, so onInvitationError runs on that thread.
     */
    private static final Handler mainHandler4 = new Handler();

    private final InvitationResultView view;

    /**
     * These keys are cleared before each setup request. HEALTHY_FRIEND_INTRODUCE_CODE is not in
     * this list, so a saved friend code survives requestInvitationSetup.
     */
    private static final String[] healthyKeys = {
            "HEALTHY_INSURED_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
            "HEALTHY_CAMPAIGN_CODE",
            "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
            "HEALTHY_ORGANIZATION_ID",
            "HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
            "HEALTHY_CONTRACTOR_WEB_INFO"
    };

    public HealthyInvitationPresenter(Context context, InvitationResultView view) {
        super(context, view);
        this.view = view;
    }

    public void requestInvitationSetup() {
        // The keys are cleared synchronously before the fetch starts, so stale codes are gone even
        // if the fetch then fails.
        AppPreferences.removeAll(healthyKeys);

        HealthyInvitationPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {

            @Override
            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                Ca116DataSource dataSource = new Ca116DataSource(context, ownerId);
                dataSource.fetch();
                // The fetched response is discarded, so the callback never receives a response
                // value from this task.
                return null;
            }

        }).addCallback((state, value, error) -> self.onSetupDone(state, value, error));
    }

    /**
     * All three checks must pass: a registered profile, a non-null tracking device id and a
     * non-null membership type. The first one that fails returns false.
     */
    public boolean canStartInvitation() {
        if (!isProfileRegistered()) {
            return false;
        }
        final String id = getTrackingDeviceId();
        if (id == null) {
            return false;
        }
        return getMembershipType() != null;
    }

    /**
     * The checks run in priority order. For example, a user with both an entry path and a pending
     * grace redirect gets SALES_INVITATION, because the entry path is tested first. BACK_TO_HOME
     * is returned when none of them applies.
     */
    public InvitationSource getInvitationScreen() {
        if (getEntryPath() != null) {
            return InvitationSource.SALES_INVITATION;
        }
        if (canRedirectToRegistration()) {
            return InvitationSource.INSURED_INVITATION;
        }
        if (needsGraceRedirect()) {
            return InvitationSource.CONTRACTOR_WEB;
        }
        return InvitationSource.BACK_TO_HOME;
    }

    /**
     * The same value goes to both keys as plain strings, and both keys are in healthyKeys, so the
     * next requestInvitationSetup clears them.
     */
    public void setCampaignCode(String campaignCode) {
        AppPreferences.putString("HEALTHY_CAMPAIGN_CODE", campaignCode);
        AppPreferences.putString("HEALTHY_CAMPAIGN_CODE_FOR_PROFILE", campaignCode);
    }

    public void handleInvitation(@NonNull PartnerType invitationType, String code) {
        try {
            switch (invitationType) {
                case FRIEND:
                    saveFriendCode(code);
                    break;

                case ENROLLEE:
                    saveInsuredIntroduceCode(code);
                    break;

                // A sales code is stored only outside the NFL build, and then also saved as a friend
                // code; the NFL build stores nothing here.
                case SALES:
                    if (!NetworkUtil.isNflMode()) {
                        saveSalesIntroduceCode(code);
                        saveFriendCode(code);
                    }
                    break;
            }
        } catch (GeneralSecurityException | KeyLostException exception) {
            // Only the secure-storage exceptions are caught. The report is posted instead of being
            // raised on the caller's stack.
            HealthyInvitationPresenter self = this;
            mainHandler4.post(() -> self.onInvitationError(exception));
        }
    }

    /**
     * This mirrors setCampaignCode: it writes plain strings under both keys, and both keys are
     * cleared by requestInvitationSetup.
     */
    public void setOrganizationId(String id) {
        AppPreferences.putString("HEALTHY_ORGANIZATION_ID", id);
        AppPreferences.putString("HEALTHY_ORGANIZATION_ID_FOR_PROFILE", id);
    }

    /**
     * The state and error arguments are ignored, so whenever the callback fires the view gets
     * onInvitationUpdated, whatever the outcome of the fetch.
     */
    private void onSetupDone(Promise.State state, CACommonResponse response, Throwable error) {
        view.onInvitationUpdated();
    }

    private void onInvitationError(Exception error) {
        notifyFailure(view, error);
    }

    /**
     * Unlike the campaign and organization values, the friend code is written with
     * putSecureString, so this call can throw the security exceptions that handleInvitation
     * catches.
     */
    private void saveFriendCode(String code) throws GeneralSecurityException, KeyLostException {
        AppPreferences.putSecureString("HEALTHY_FRIEND_INTRODUCE_CODE", code);
    }

    /**
     * The value is stored as a plain string, and requestInvitationSetup clears it because its key
     * is in healthyKeys.
     */
    public void setContractorWebInfo(String info) {
        AppPreferences.putString("HEALTHY_CONTRACTOR_WEB_INFO", info);
    }

}

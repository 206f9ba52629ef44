/*
 * Fetches Garmin daily summaries through StepsFetcher. stepsCall turns the date range into
 * epoch-second bounds for the dailies API. Token requests go to GarminAuthorizer's token API with
 * the credentials in the form.
 */
package garmin;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

import app.steps.StepsFetcher;

import health.auth.HealthUtils;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

/**
 * Garmin の日別歩数を取得する。
 */
public class GarminStepInfoProvider extends StepsFetcher {

    public GarminStepInfoProvider(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                                  boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    /**
     * 期間はエポック秒で渡す。
     */
    @Override
    protected Call<?> stepsCall(String sd, String ed) {
        // The start is the first second of the first day and the end the last second of the last
        // day, so the end date is included. With sd equal to ed, the request covers that whole
        // single day.
        return GarminAuthorizer.createDataApi(bearerClient()).getDailies(
                HealthUtils.toEpochSeconds(sd + " 00:00:00"),
                HealthUtils.toEpochSeconds(ed + " 23:59:59"));
    }

    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> form) {
        return GarminAuthorizer.createTokenApi().requestToken(form);
    }
}

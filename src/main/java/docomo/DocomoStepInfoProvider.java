/*
 * Fetches docomo daily steps for a date range through StepsFetcher. stepsCall sends the dates
 * unchanged to the daily steps API on a client from bearerClient(). Token requests reuse
 * DocomoAuthorizer.requestToken, so credentials travel in the Basic header there as well.
 */
package docomo;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

import app.steps.StepsFetcher;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

/**
 * docomo ヘルスケアの日別歩数を取得する。
 */
public class DocomoStepInfoProvider extends StepsFetcher {

    public DocomoStepInfoProvider(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                                  boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    @Override
    protected Call<?> stepsCall(String sd, String ed) {
        return DocomoAuthorizer.createApi(bearerClient()).getDailySteps(sd, ed);
    }

    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> form) {
        return DocomoAuthorizer.requestToken(form);
    }
}

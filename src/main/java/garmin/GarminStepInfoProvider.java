package garmin;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import health.auth.StepFetchTask;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.AbstractOauthSession;
import oauth.AbstractStepRequest;
import oauth.BearerAuthInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Garmin の日別歩数を取得する。時間別(mode 2)は 0 で埋める。
 */
public class GarminStepInfoProvider extends AbstractStepRequest {

    public GarminStepInfoProvider(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                                  boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    @Override
    protected boolean validate(String startDate, String endDate, int mode, IGetStepCallback callback) {
        ParameterValidator validator = new ParameterValidator(this, startDate, endDate, mode, callback);
        return validator.hasActivity()
                && validator.validateList(3)
                && validator.validatePreferenceKeys(2)
                && validator.validateDates()
                && validator.isDateRangeValid()
                && validator.validateFormat()
                && validator.hasListener();
    }

    @Override
    protected boolean requestStep(String startDate, String endDate, int mode, IGetStepCallback callback) {
        String accessToken = HealthUtils.getPreference(activity, preferenceKeys.get(0));
        String refreshToken = HealthUtils.getPreference(activity, preferenceKeys.get(1));
        if (HealthUtils.isEmpty(accessToken) || HealthUtils.isEmpty(refreshToken)) {
            fail(Result.Status.FAIL_AUTHORIZATION);
            return true;
        }
        final List<String> dates = HealthUtils.dateRangeWithPattern(startDate, endDate, "yyyy-MM-dd");
        // 時間別は 0 で埋めてすぐに返す
        if (mode == 2) {
            for (String date : dates) {
                result.addData(date, HealthUtils.padHourlyListNullable(null));
            }
            fail(Result.Status.SUCCESS);
            return true;
        }

        OkHttpClient.Builder clientBuilder = HealthUtils.newTask();
        clientBuilder.addInterceptor(new BearerAuthInterceptor(new RefreshSession(activity, preferenceKeys,
                authorizeParameters.get(0), authorizeParameters.get(1), this)));
        GarminAuthorizer.createDataApi(clientBuilder).getDailies(
                HealthUtils.toEpochSeconds(startDate + " 00:00:00"),
                HealthUtils.toEpochSeconds(endDate + " 23:59:59")).enqueue(new Callback<List<GarminDaily>>() {
            @Override
            public void onResponse(Call<List<GarminDaily>> call, Response<List<GarminDaily>> response) {
                if (response.isSuccessful()) {
                    result.setStatus(Result.Status.SUCCESS);
                    for (String date : dates) {
                        // 該当日が無ければ 0 歩とする
                        String steps = "0";
                        for (GarminDaily daily : response.body()) {
                            if (date.equals(daily.getCalendarDate()) && daily.getSteps() != null) {
                                steps = daily.getSteps().toString();
                            }
                        }
                        result.addData(date, Arrays.asList(steps));
                    }
                } else if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
                finishWithResult();
            }

            @Override
            public void onFailure(Call<List<GarminDaily>> call, Throwable t) {
                log(LogMessages.stepFetchApiEndLog(t.getMessage()));
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            }
        });
        return true;
    }

    /**
     * 保存済みのリフレッシュトークンでアクセストークンを更新するセッション。
     */
    static class RefreshSession extends AbstractOauthSession {

        RefreshSession(Activity activity, List<String> keys, String clientId, String clientSecret,
                       StepFetchTask eventLogger) {
            super(activity, keys.get(0), keys.get(1), clientId, clientSecret, eventLogger);
        }

        @Override
        public Call<OauthAccessTokenResponse> createTokenCall() {
            HashMap<String, String> body = new HashMap<>();
            body.put("grant_type", "refresh_token");
            body.put("refresh_token", storedToken);
            body.put("client_id", clientId);
            body.put("client_secret", clientSecret);
            return GarminAuthorizer.createTokenApi().requestToken(body);
        }
    }
}

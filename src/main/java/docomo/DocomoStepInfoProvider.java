package docomo;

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
 * docomo ヘルスケアの日別歩数を取得する。時間別(mode 2)は 0 で埋める。
 */
public class DocomoStepInfoProvider extends AbstractStepRequest {

    public DocomoStepInfoProvider(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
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
        DocomoAuthorizer.createApi(clientBuilder).getDailySteps(
                HealthUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd"),
                HealthUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd")).enqueue(new Callback<List<DocomoDailySteps>>() {
            @Override
            public void onResponse(Call<List<DocomoDailySteps>> call, Response<List<DocomoDailySteps>> response) {
                if (response.isSuccessful()) {
                    result.setStatus(Result.Status.SUCCESS);
                    for (String date : dates) {
                        // 該当日が無ければ 0 歩とする
                        String steps = "0";
                        for (DocomoDailySteps daily : response.body()) {
                            if (date.equals(daily.getDate()) && daily.getSteps() != null) {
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
            public void onFailure(Call<List<DocomoDailySteps>> call, Throwable t) {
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
            return DocomoAuthorizer.createApi(HealthUtils.newTask())
                    .requestToken(HealthUtils.buildBasicAuthHeader(clientId, clientSecret), body);
        }
    }
}

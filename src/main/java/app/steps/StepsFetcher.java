package app.steps;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.LancebandResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.AbstractOauthSession;
import oauth.AbstractStepRequest;
import oauth.BearerAuthInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepsFetcher extends AbstractStepRequest {
  public StepsFetcher(Activity activity, List<String> keys, List<String> params, boolean login) {
    super( activity, keys, params, login);
  }

  @Override
  protected boolean validate(String startDate, String endDate, int dateType, IGetStepCallback callback) {
    ParameterValidator validator = new ParameterValidator(this, startDate, endDate, dateType, callback);
    return validator.hasActivity() &&
        validator.validateList(3) &&
        validator.validatePreferenceKeys(2) &&
        validator.validateDates() &&
        validator.isDateRangeValid() &&
        validator.validateFormat() &&
        validator.hasListener();
  }

  @Override
  public boolean requestStep(String startDate, String endDate, int dateType, final IGetStepCallback callback) {
    // Without the stored tokens, the request fails with FAIL_AUTHORIZATION and no call is made.
    if (hasTokens()) {
      // Dates change from yyyy-M-d to yyyy-MM-dd, for example 2020-1-5 becomes 2020-01-05.
      String sd = HealthUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd");
      String ed = HealthUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd");
      StepsCallback stepsCallback = new StepsCallback(callback, dateType, result);

      stepsCall(sd, ed).enqueue(stepsCallback);
    } else {
      fail(Result.Status.FAIL_AUTHORIZATION);
    }
    // The method always returns true; the outcome arrives through the result instead.
    return true;
  }

  /**
   * True when the access token and the refresh token are both stored.
   */
  protected boolean hasTokens() {
    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(activity);
    String accessToken =
        preferences.getString(preferenceKeys.get(0), null);
    String refreshToken =
        preferences.getString(preferenceKeys.get(1), null);
    return HealthUtils.isNotEmpty(accessToken) && HealthUtils.isNotEmpty(refreshToken);
  }

  /**
   * The read of the days sd to ed (yyyy-MM-dd): Lanceband's here. Another provider's client reads
   * from its own API, through bearerClient() where it renews its tokens, and gives the days of its
   * answer in dayLogSteps.
   */
  protected Call<?> stepsCall(String sd, String ed) {
    LivelogApi api = ApiClientFactory.createClientWith(
        new RefreshTokenTask(
            activity, preferenceKeys.get(0), preferenceKeys.get(1),
            authorizeParameters.get(0),
            authorizeParameters.get(1),
            this));
    return api.getStepsByDate(sd, ed);
  }

  /**
   * The days in the answer of stepsCall: Lanceband's "day-log-steps", or the answer itself where it
   * is the list of days.
   */
  @SuppressWarnings("unchecked")
  protected List<DayLogSteps> dayLogSteps(Object body) {
    return body instanceof List ? (List<DayLogSteps>) body : ((LancebandResponse) body).getDayLogSteps();
  }

  /**
   * A client that sends the stored access token and, once it has expired, renews it with the stored
   * refresh token through requestAccessToken.
   */
  protected OkHttpClient.Builder bearerClient() {
    return HealthUtils.newTask().addInterceptor(new BearerAuthInterceptor(new AbstractOauthSession(
        activity, preferenceKeys.get(0), preferenceKeys.get(1),
        authorizeParameters.get(0), authorizeParameters.get(1), this) {
      @Override
      public Call<OauthAccessTokenResponse> createTokenCall() {
        HashMap<String, String> form = new HashMap<>();
        form.put("grant_type", "refresh_token");
        form.put("refresh_token", storedToken);
        form.put("client_id", clientId);
        form.put("client_secret", clientSecret);
        return requestAccessToken(form);
      }
    }));
  }

  /**
   * The provider's token request with the form of bearerClient(). Lanceband's own client renews
   * through RefreshTokenTask instead.
   */
  protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> form) {
    throw new UnsupportedOperationException("Lanceband renews its tokens through RefreshTokenTask");
  }

  public class StepsCallback<T> implements Callback<T> {
    IGetStepCallback callback;
    Result result;
    int dateType;

    StepsCallback(IGetStepCallback callback, int dateType, Result result) {
      this.callback = callback;
      this.result = result;
      this.dateType = dateType;

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

      if (response.isSuccessful()) {
        result.setStatus(Result.Status.SUCCESS);
        for (DayLogSteps log : dayLogSteps(response.body())) {
          // Only dateType 1 stores the day's value; other types store padded hourly data built
          // from null.
          if (dateType == 1) {
            ArrayList<String> list = new ArrayList<>();
            list.add(log.getValue());
            result.addData(log.getDateTime(), list);
          } else {
            List<String> nullArr = null;
            result.addData(log.getDateTime(), HealthUtils.padHourlyListNullable(nullArr));
          }
        }
      } else if (response.code() == 401) {
        result.setStatus(Result.Status.FAIL_AUTHORIZATION);
      } else {
        result.setStatus(Result.Status.FAIL_OTHER);
      }
      finishWithResult();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
      log(LogMessages.stepFetchApiEndLog(t.getMessage()));
      // A network failure after success has already been set still finishes with the success
      // result.
      if (!Result.Status.SUCCESS.equals(result.getStatus())) {
        result.addErrorLog(t.getMessage());
        fail(Result.Status.FAIL_NETWORK);
      } else {
        finishWithResult();
      }
    }
  }
}

package app.steps;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.LancebandResponse;

import oauth.AbstractStepRequest;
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
    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(activity);
    String accessToken =
        preferences.getString(preferenceKeys.get(0), null);
    String refreshToken =
        preferences.getString(preferenceKeys.get(1), null);

    // Without both stored tokens, the request fails with FAIL_AUTHORIZATION and no call is made.
    if (HealthUtils.isNotEmpty(accessToken) && HealthUtils.isNotEmpty(refreshToken)) {
      LivelogApi api = ApiClientFactory.createClientWith(
          new RefreshTokenTask(
              activity, preferenceKeys.get(0), preferenceKeys.get(1),
              authorizeParameters.get(0),
              authorizeParameters.get(1),
              this));

      // Dates change from yyyy-M-d to yyyy-MM-dd, for example 2020-1-5 becomes 2020-01-05.
      String sd = HealthUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd");
      String ed = HealthUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd");
      StepsCallback stepsCallback = new StepsCallback(callback, dateType, result);

      api.getStepsByDate(sd, ed).enqueue(stepsCallback);
    } else {
      fail(Result.Status.FAIL_AUTHORIZATION);
    }
    // The method always returns true; the outcome arrives through the result instead.
    return true;
  }

  public class StepsCallback<T> implements Callback<LancebandResponse> {
    IGetStepCallback callback;
    Result result;
    int dateType;

    StepsCallback(IGetStepCallback callback, int dateType, Result result) {
      this.callback = callback;
      this.result = result;
      this.dateType = dateType;

    }

    @Override
    public void onResponse(Call<LancebandResponse> call, Response<LancebandResponse> response) {

      if (response.isSuccessful()) {
        result.setStatus(Result.Status.SUCCESS);
        for (DayLogSteps log : response.body().getDayLogSteps()) {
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
    public void onFailure(Call<LancebandResponse> call, Throwable t) {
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

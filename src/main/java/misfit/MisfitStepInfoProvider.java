package misfit;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import oauth.AbstractStepRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Misfit の日別歩数を取得する。時間別(mode 2)は Misfit に無いため 0 で埋める。
 */
public class MisfitStepInfoProvider extends AbstractStepRequest {

    public MisfitStepInfoProvider(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                                  boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    @Override
    protected boolean validate(String startDate, String endDate, int mode, IGetStepCallback callback) {
        ParameterValidator validator = new ParameterValidator(this, startDate, endDate, mode, callback);
        return validator.hasActivity()
                && validator.validateList(3)
                && validator.validatePreferenceKeys(1)
                && validator.validateDates()
                && validator.isDateRangeValid()
                && validator.validateFormat()
                && validator.hasListener();
    }

    @Override
    protected boolean requestStep(String startDate, String endDate, int mode, IGetStepCallback callback) {
        String accessToken = HealthUtils.getPreference(activity, preferenceKeys.get(0));
        if (HealthUtils.isEmpty(accessToken)) {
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
        log(LogMessages.stepFetchApiStartLog());
        MisfitAuthorizer.createApi().getSummary("Bearer " + accessToken,
                HealthUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd"),
                HealthUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd"),
                true).enqueue(new Callback<MisfitSummaryResponse>() {
            @Override
            public void onResponse(Call<MisfitSummaryResponse> call, Response<MisfitSummaryResponse> response) {
                log(LogMessages.stepFetchApiEndLog(response.raw().toString()));
                if (response.isSuccessful()) {
                    result.setStatus(Result.Status.SUCCESS);
                    List<MisfitSummaryResponse.DaySummary> days = response.body().getSummary();
                    for (String date : dates) {
                        // 該当日が無ければ 0 歩とする
                        String steps = "0";
                        if (days != null) {
                            for (MisfitSummaryResponse.DaySummary day : days) {
                                if (date.equals(day.getDate()) && day.getSteps() != null) {
                                    steps = day.getSteps().toString();
                                }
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
            public void onFailure(Call<MisfitSummaryResponse> call, Throwable t) {
                log(LogMessages.stepFetchApiEndLog(t.getMessage()));
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            }
        });
        return true;
    }
}

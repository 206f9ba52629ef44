/*
 * Reads Misfit daily steps by filling the StepsFetcher hooks. Validation requires three
 * parameters, one preference key, and valid dates, format and listener. Tokens count as present
 * when the single stored access token is non-empty. The summary call sends that token as a Bearer
 * header, and the reply's summary list is handed back as DayLogSteps entries.
 */
package misfit;

import android.app.Activity;

import java.util.List;

import app.steps.StepsFetcher;

import health.auth.HealthUtils;
import health.auth.ParameterValidator;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;

import retrofit2.Call;

/**
 * Misfit の日別歩数を取得する。Misfit はリフレッシュトークンを発行しないため、アクセストークンだけで読む。
 */
public class MisfitStepInfoProvider extends StepsFetcher {

    public MisfitStepInfoProvider(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                                  boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    @Override
    protected boolean validate(String startDate, String endDate, int mode, IGetStepCallback callback) {
        ParameterValidator validator = new ParameterValidator(this, startDate, endDate, mode, callback);
        // The checks stop at the first false, and the date checks run before the format and
        // listener checks.
        return validator.hasActivity() && validator.validateList(3) && validator.validatePreferenceKeys(1)
                && validator.validateDates() && validator.isDateRangeValid() && validator.validateFormat() && validator.hasListener();
    }

    @Override
    protected boolean hasTokens() {
        // Only the access token is checked, since no refresh token is stored for Misfit.
        return HealthUtils.isNotEmpty(HealthUtils.getPreference(activity, preferenceKeys.get(0)));
    }

    /**
     * detail=true で日ごとの値を受け取る。
     */
    @Override
    protected Call<?> stepsCall(String sd, String ed) {
        // The token is re-read from preferences on every call, and detail is true so that the
        // reply holds one entry per day.
        return MisfitAuthorizer.createApi().getSummary("Bearer " + HealthUtils.getPreference(activity, preferenceKeys.get(0)),
                sd, ed, true);
    }

    @Override
    protected List<DayLogSteps> dayLogSteps(Object body) {
        // The body must be the MisfitSummaryResponse produced by stepsCall; a reply without
        // "summary" yields null.
        return ((MisfitSummaryResponse) body).getSummary();
    }
}

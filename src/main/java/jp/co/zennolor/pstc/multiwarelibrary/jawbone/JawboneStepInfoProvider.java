/*
 * Fetches Jawbone step counts for a date range, either one total per day or 24 hourly values per
 * day. requestStep checks for stored tokens, builds an API on the bearer client, and starts the
 * first page request with a MovesCallback. That same callback object is re-enqueued for every next
 * page, so its movesByDate map collects all pages. Only after the last page does it build the
 * result for every requested date, filling gaps with "0".
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import health.auth.HealthUtils;
import health.auth.LogMessages;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.steps.StepsFetcher;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Jawbone UP の move データから日別または時間別の歩数を取得する。ページが続く間は links.next を辿る。
 */
public class JawboneStepInfoProvider extends StepsFetcher {

    public JawboneStepInfoProvider(Activity activity,
                                   List<String> authorizeParameters,
                                   List<String> preferenceKeys,
                                   boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    @Override
    public boolean requestStep(String startDate, String endDate, int mode, IGetStepCallback callback) {
        // Without tokens no request is made, the authorization failure is reported, and true is
        // still returned.
        if (!hasTokens()) {
            fail(Result.Status.FAIL_AUTHORIZATION);
            return true;
        }

        // bearerClient() supplies the client used for data reads, unlike the token request, which
        // uses a plain client.
        JawboneApi api = JawboneAuthorizer.createApi(bearerClient());

        // The dates list is built before the request so that the result covers every day in the
        // range, including days the API does not return.
        MovesCallback movesCallback = new MovesCallback(api, mode,
                HealthUtils.dateRangeWithPattern(startDate, endDate, "yyyyMMdd"));
        // The range is widened to full days: start at 00:00:00 of startDate and end at 23:59:59 of
        // endDate, both converted to epoch seconds.
        api.fetchMoves(HealthUtils.toEpochSeconds(startDate + " 00:00:00"),
                       HealthUtils.toEpochSeconds(endDate + " 23:59:59")).enqueue(movesCallback);
        return true;
    }

    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> form) {
        return JawboneAuthorizer.requestToken(form);
    }

    /**
     * 全ページの move を集め、最後のページで結果を返すコールバック。
     */
    class MovesCallback implements Callback<JawboneMovesResponse> {
        JawboneApi api;
        int mode;
        /** yyyyMMdd の日付リスト */
        List<String> dates;
        /**
         * Shared across pages because this callback is reused; a date appearing on two pages keeps
         * the later page's move.
         */
        Map<String, JawboneMovesResponse.Move> movesByDate = new HashMap<>();

        MovesCallback(JawboneApi api, int mode, List<String> dates) {
            this.api = api;
            this.mode = mode;
            this.dates = dates;
        }

        @Override
        public void onResponse(Call<JawboneMovesResponse> call, Response<JawboneMovesResponse> response) {
            if (!response.isSuccessful()) {
                // A 401 maps to an authorization failure and any other non-2xx status to
                // FAIL_OTHER; moves gathered from earlier pages are discarded.
                fail(response.code() == 401 ? Result.Status.FAIL_AUTHORIZATION : Result.Status.FAIL_OTHER);
                return;
            }
            JawboneMovesResponse.Data data = response.body().getData();
            if (data != null && data.getItems() != null) {
                for (JawboneMovesResponse.Move move : data.getItems()) {
                    // The numeric date becomes the yyyyMMdd text used by dates, so 20200105
                    // matches the list entry "20200105".
                    movesByDate.put(String.valueOf(move.getDate()), move);
                }
            }
            // 次のページがあれば同じコールバックで続けて取得する
            if (data != null && data.getLinks() != null && HealthUtils.isNotEmpty(data.getLinks().getNextLink())) {
                // Returning here defers building the result until a page arrives with no next
                // link.
                api.fetchNextMoves(data.getLinks().getNextLink()).enqueue(this);
                return;
            }

            for (String date : dates) {
                // Result keys use yyyy-MM-dd, for example "20200105" becomes "2020-01-05", while
                // lookups keep the yyyyMMdd form.
                String key = HealthUtils.reformatDate(date, "yyyyMMdd", "yyyy-MM-dd");
                JawboneMovesResponse.Move move = movesByDate.get(date);
                JawboneMovesResponse.Details details = move == null ? null : move.getDetails();
                // Mode 1 gives a single daily total; any other mode gives 24 hourly values.
                if (mode == 1) {
                    Integer steps = details == null ? null : details.getSteps();
                    result.addData(key, Arrays.asList(steps == null ? "0" : steps.toString()));
                } else {
                    List<String> hourly = new ArrayList<>();
                    for (int hour = 0; hour < 24; hour++) {
                        // The hourly key is the date plus a zero-padded hour, for example
                        // "20200105" and hour 7 give "2020010507".
                        JawboneMovesResponse.HourTotal total = details == null || details.getHourlyTotals() == null
                                ? null : details.getHourlyTotals().get(date + String.format("%02d", hour));
                        // Always 24 entries per day, in hour order, with "0" for any missing hour,
                        // so positions line up with hours 0 to 23.
                        hourly.add(total == null || total.getSteps() == null ? "0" : total.getSteps().toString());
                    }
                    result.addData(key, hourly);
                }
            }
            // Reached only after the last page, once every requested date has been added to
            // result.
            fail(Result.Status.SUCCESS);
        }

        @Override
        public void onFailure(Call<JawboneMovesResponse> call, Throwable t) {
            // A transport failure logs the message, also records it in result, and reports a
            // network failure.
            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            result.addErrorLog(t.getMessage());
            fail(Result.Status.FAIL_NETWORK);
        }
    }
}

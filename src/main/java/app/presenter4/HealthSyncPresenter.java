package app.presenter4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA008DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA009DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA028DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.HomeStatusLocalDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryRealmHelper;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistory;
import jp.co.lorlenix.kenkoappli.data.datasource.WeightListApi;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyActivityData;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008BodyQuantity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager;

import app.common.model.ContentKind;
import app.common.model.LotteryResult;
import app.common.model.MeasurementType;
import app.common.model.WearableDevice;

import app.common.browser.Launcher;

import app.common.security.DateRanges;
import app.common.security.DateUtils;
import app.common.security.Logger;

import app.model.CalorieModel;
import app.model.DailyStepRecord;
import app.model.DailySteps;
import app.model.HomeCampaign;
import app.model.HomeInfoModel;
import app.model.IdPair;
import app.model.LotteryTicketModel;

import watcher.SyncNotifier;

/**
 * Presenter class for step-history synchronization.
 *
 * <p>Reads step data from the wearable SDK, uploads it to the server (CA008),
 * fetches campaign and daily data from the server (CA028, CA007, CA029)
 * and saves the results to the local Realm database.</p>
 */
public final class HealthSyncPresenter extends BasePresenter {

    private static final String TAG = "x7.yb";

    /** Maximum number of days per PeriodData SDK request. */
    private static final int MAX_DAYS_PER_REQUEST = 31;

    /** Day offset for end-of-chunk calculation (MAX_DAYS_PER_REQUEST - 1). */
    private static final int DAYS_OFFSET_IN_CHUNK = 30;

    /** Map of wearable devices to their end-of-support dates. */
    private static final Map<WearableDevice, String> endOfSupportDates = new HashMap<>();

    private StepSyncListener view;

    // -- Sync state --
    private static volatile boolean syncing;

    static {
        endOfSupportDates.put(WearableDevice.JAWBONE, "2018/12/18");
        endOfSupportDates.put(WearableDevice.EPSON, "2018/12/18");
        endOfSupportDates.put(WearableDevice.TDK, "2021/6/30");
        endOfSupportDates.put(WearableDevice.MOVEBAND, "2022/3/31");
        endOfSupportDates.put(WearableDevice.GARMIN, "2022/8/31");
    }

    public HealthSyncPresenter(Context context, StepSyncListener view) {
        super(context, view);
        this.view = view;
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Returns whether synchronization can be performed (authorization and registration complete).
     */
    public boolean isSyncAvailable() {
        // Check if security authorization is completed
        if (TextUtils.isEmpty(getAuthorizationHeader())) {
            return false;
        }

        // Check if profile is registered
        return isProfileRegistered();
    }

    /**
     * Checks if the currently registered wearable device has ended support.
     *
     * @return true if the device support has ended, false otherwise
     */
    public boolean isCurrentDeviceSupportEnded() {
        return isDeviceSupportEnded(getTrackingDeviceId2());
    }

    /**
     * Marks synchronization as started.
     */
    public void startSync() {
        syncing = true;
        SyncNotifier.notifyStarted(context);
    }

    /**
     * Marks synchronization as finished.
     *
     * @param status the SDK step data read result status
     */
    public void onSyncFinished(Result.Status status) {
        syncing = false;
        // Only FAIL_AUTHORIZATION gets its own notice. A null or any other status is reported as
        // finished.
        if (status != null && status == Result.Status.FAIL_AUTHORIZATION) {
            SyncNotifier.notifyAuthorizationFailed(context);
        } else {
            SyncNotifier.notifyFinished(context);
        }
    }

    /**
     * Stops synchronization.
     */
    public void stopSync() {
        syncing = false;
        SyncNotifier.notifyStopped(context);
    }

    /**
     * Uploads step data to the server via the CA008 API.
     *
     * <p>Converts the DailySteps model list to CA008Body and sends it.</p>
     *
     * @param syncTime the sync timestamp
     * @param steps    the list of daily step data to upload
     * @throws IOException             on network error
     * @throws CoreServerException      on server-side error
     * @throws UnsupportedException     when the API call fails
     */
    public void uploadSteps(Date syncTime,
                            List<DailySteps> steps)
            throws IOException, CoreServerException, UnsupportedException {

        final String authorization = getAuthorizationHeader();
        // Only a null header skips the upload silently; an empty header still goes on to the API
        // call.
        if (authorization == null) {
            return;
        }

        // Convert DailySteps model list to API request body
        final List<CA008BodyActivityData> activityDataList = new ArrayList<>(steps.size());
        for (DailySteps dailySteps : steps) {

            final ArrayList<IdPair> pairs = dailySteps.getHourlyStepCounts();

            // Convert hourly step pairs to quantity data
            final List<CA008BodyQuantity> quantities = new ArrayList<>(pairs.size());
            for (IdPair pair : pairs) {
                final Integer  hour  = pair.getPrimary();
                final Integer stepCount = pair.getSecondary();
                quantities.add(new CA008BodyQuantity(hour, stepCount));
            }

            final int measurementType = MeasurementType.STEP_COUNT.getValue();
            final String recordingDate = dailySteps.getDate();
            activityDataList.add(
                    new CA008BodyActivityData(
                            measurementType,
                            recordingDate,
                            quantities
                    )
            );
        }

        // Generate timestamp from sync time
        final String timestamp = DateUtils.formatTimestamp(syncTime);

        // Build API request body
        final CA008Body body = new CA008Body(
                timestamp,
                activityDataList
        );

        // Call CA008 API
        CA008DataSource dataSource = new CA008DataSource(
                context, ownerId
        );
        CACommonResponse<List<CA008Result>> response = dataSource.fetch(
                authorization, body
        );

        // Any non-success response is raised as UnsupportedException. In that case the objective
        // flag and the notice date are left untouched.
        if (!BasePresenter.isSuccess(response)) {
            throw new UnsupportedException("API is failed.");
        }

        // Check objective achievement from response
        boolean objectiveAchieved = isObjectiveAchieved(
                response.getResult()
        );

        // Save objective achievement status
        AppPreferences.putBoolean(
                "HEALTHY_OBJECTIVE_COMPLETE_FLAG",
                objectiveAchieved);

        // Handle the completion notice if the objective is achieved
        String lastNoticeDate = AppPreferences.getString(
                "HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE");
        // The last notice date is cleared only when the objective is achieved and a date had
        // already been stored.
        if (objectiveAchieved && !DateUtils.isBlank(lastNoticeDate)) {
            clearObjectiveNoticeDate();
        }
    }

    /**
     * Requests the last synchronization date from the CA009 API.
     *
     * <p>The result is notified to the {@link StepSyncListener#onLastSyncDate}.</p>
     */
    public void requestLastSyncDate() {
        HealthSyncPresenter self = this;
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void,
                        CACommonResponse<CA009Result>>() {
                    @Override
                    protected CACommonResponse<CA009Result> runInBackground(
                            Void... params
                    ) throws IOException, CoreServerException {
                        CA009DataSource dataSource = new CA009DataSource(
                                context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader());
                    }
                })
                .onResolved(response -> self.onLastSyncResponse(response))
                .onRejected(e -> self.onSyncError(e));
    }

    /**
     * Starts step tracking for the period from the subscription start date to today.
     *
     * @param activity              parent activity
     * @param subscriptionStartDate subscription start date string
     * @param today                 today's date
     */
    public void startStepTracking(Activity activity,
                                  String subscriptionStartDate,
                                  Date today) {
        // Check device registration
        WearableDevice wearable = getTrackingDeviceId2();
        if (wearable == null) {
            Logger.warning(TAG, "No tracking device");
            // Null tells the view that the failure came from no SDK read, not from an SDK status.
            view.onSyncFailed(null);
            return;
        }

        // Start step counting on the registered device
        MultiwareAuthPresenter authPresenter = new MultiwareAuthPresenter(context);
        authPresenter.startStepCounting(activity, wearable);

        final Date startDate = DateUtils.parseDate(subscriptionStartDate);
        final Date endDate = DateUtils.toEndOfDay(today);
        // A start date later than the end of today is clamped to the end of today. This keeps the
        // chunk loop from producing a period that runs backwards.
        final Date periodStart = startDate.after(endDate) ? endDate : startDate;

        // Calculate the number of days in the period (inclusive count)
        final int deltaDay = DateUtils.daysBetween(periodStart, today) + 1;

        // Build date lists for splitting requests by SDK limit (31 days)
        final List<Date> datesStart = new ArrayList<>();
        final List<Date> datesEnd = new ArrayList<>();
        datesStart.add(periodStart);
        // Each pass closes a 31-day chunk and opens the next one, and it loops while the period is
        // longer than the chunks built so far. For example, deltaDay 70 gives starts at day 0, 31
        // and 62 and ends at day 30 and 61. The final end of today is appended after the loop. The
        // two lists therefore always have equal length, and only the last chunk can be shorter
        // than 31 days.
        for (int i = 0; deltaDay > (i + 1) * MAX_DAYS_PER_REQUEST; i++) {
            datesEnd.add(DateUtils.addDays(datesStart.get(i), DAYS_OFFSET_IN_CHUNK));
            datesStart.add(DateUtils.addDays(datesEnd.get(i), 1));
        }
        // The last chunk always ends at today, whatever its start, so the final request reaches
        // the current day.
        datesEnd.add(today);

        // Determine wear mask types based on device
        int wearMask = 2;
        switch (wearable.getDevice()) {
            case FITBIT:
                wearMask = 1;
                break;
            case DOCOMO_HEALTHCARE:
                wearMask = 1;
                break;
            case MISFIT:
                wearMask = 1;
                break;
            case TDK:
                wearMask = 1;
                break;
            case LANCEBAND:
                wearMask = 1;
                break;
            case GARMIN:
                wearMask = 1;
                break;
            default:
                wearMask = 2;
                break;
        }

        // Start PeriodData requests
        requestPeriodData(
                wearMask,
                today,
                datesStart,
                datesEnd,
                new ArrayList<>());
    }

    /**
     * Fetches campaign information, daily step data and calorie data from the server,
     * and saves the results to the local Realm database.
     *
     * @throws CoreServerException  on server-side error
     * @throws UnsupportedException when an API call fails
     * @throws IOException          on network error
     */
    public void syncFromServer()
            throws CoreServerException, UnsupportedException, IOException {
        List<HomeCampaign> campaignList;
        Calendar calendar = DateUtils.nowCalendar();

        // Base the query period on the date two weeks ago
        calendar.add(Calendar.DATE, -14);
        Date time = calendar.getTime();
        Date startDate = DateRanges.startOfDay(time);
        Date endDate = DateRanges.endOfDay(time);

        // Fetch campaign info from CA028
        HomeInfoModel homeInfoModel = fetchCampaignInfo();

        // Save campaign usage start date
        String campaignAppStartDate = homeInfoModel.getCampaignApplicationUsageStartDate();
        AppPreferences.putString(
                "CAMPAIGN_APP_START_DATE",
                campaignAppStartDate
        );

        // Fetch daily step data from CA007
        List<DailyStepRecord> dailyStepList = fetchDailyRecords(startDate, endDate);
        // Server records from CA007 come first, then the CA028 models. When the same date appears
        // twice, each entry is saved in this order.
        dailyStepList.addAll(homeInfoModel.getDailyStepModels());

        // Fetch calorie data from CA029
        List<CalorieModel> calorieModels = fetchCalorieRecords(startDate, endDate);
        calorieModels.addAll(homeInfoModel.getCalorieModels());

        // Extract campaign model list
        campaignList = homeInfoModel.getCampaignModels();

        // Build StepHistory list for Realm persistence
        List<StepHistory> stepHistories = new LinkedList<>();
        for (DailyStepRecord stepModel : dailyStepList) {
            Date recordingDate = stepModel.getRecordingDate();
            int step = stepModel.getStep();
            Integer objectiveRev = stepModel.getObjectiveValue();
            // This is a linear scan per step record, and the first calorie record with an equal
            // date wins. A date with no calorie record gets 0.
            float calorie = findValueForDate(
                    recordingDate, calorieModels
            );
            stepHistories.add(new StepHistory(
                    recordingDate, step, objectiveRev, calorie
            ));
        }

        // Save to Realm
        try (Realm realm = Realm.getDefaultInstance()) {
            // All network fetches finish before Realm is opened, so a failed API call throws
            // before anything is written locally.
            realm.beginTransaction();

            // Save step histories
            saveStepHistories(realm, stepHistories);

            // Save home status (campaign status, lottery, etc.)
            saveSyncData(realm, campaignList, homeInfoModel);

            realm.commitTransaction();
        }
    }

    // -------------------------------------------------------------------------
    // PeriodData recursive request
    // -------------------------------------------------------------------------

    /**
     * Requests step data for the first remaining period using the SDK PeriodData API.
     *
     * <p>The result handler calls this method again until all split periods
     * have been requested.</p>
     *
     * @param wearMask   wear mask type for the SDK request
     * @param today      today's date (passed on to the listener)
     * @param datesStart list of remaining start dates for each split request
     * @param datesEnd   list of remaining end dates for each split request
     * @param results    list of results from already-completed requests
     */
    private void requestPeriodData(int wearMask,
                                   Date today,
                                   List<Date> datesStart,
                                   List<Date> datesEnd,
                                   List<Result> results) {

        // Take the first entry as the current request target
        final String startTarget = DateUtils.formatDate(datesStart.get(0));
        final String endTarget = DateUtils.formatDate(datesEnd.get(0));

        // Requests run strictly one after another: the next request is issued only from this
        // request's callback. The date lists and the results list are shared and mutated across
        // the whole chain.
        StepInfoManager.getPeriodData(
                startTarget, endTarget, wearMask,
                result -> onPeriodDataResult(
                        startTarget, endTarget, results,
                        datesStart, datesEnd, wearMask, today, (Result) result));
    }

    /**
     * Parses step data where every value of a day becomes one hourly pair.
     *
     * <p>The values of each day are also logged as a comma-separated list.</p>
     *
     * @param result step data result returned by the SDK
     * @return parsed DailySteps list
     */
    private ArrayList<DailySteps> parseStepsCsv(Result result) {

        final ArrayList<DailySteps> output = new ArrayList<>();

        Map<String, List<Integer>> data = result.getData();
        Set<Map.Entry<String, List<Integer>>> entrySet = data.entrySet();

        for (Map.Entry<String, List<Integer>> entry : entrySet) {

            ArrayList<IdPair> pairs = new ArrayList<>();
            String date = entry.getKey();
            List<Integer> hourly = entry.getValue();
            StringBuilder sb = new StringBuilder();

            // One pair per value, with the list index as the id. A day with 24 values gives ids 0
            // to 23.
            for (int index = 0; index < hourly.size(); index++) {

                final IdPair pair = new IdPair(
                        Integer.valueOf(index),
                        hourly.get(index)
                );
                pairs.add(pair);

                if (index > 0) {
                    sb.append(",");
                }
                sb.append(hourly.get(index));
            }

            output.add(new DailySteps(date, pairs));

            // Log output
            String message = "multiwarelibrary(Step) " + date +
                    " [" + sb.toString() + "]";
            Logger.info(TAG, message);
        }

        return output;
    }

    /**
     * Parses step data where only the first value of a day is used.
     *
     * <p>23 pairs (ids 0 to 22) are created per day; only id 0 carries
     * the first value of the day, the others are 0.</p>
     *
     * @param result step data result returned by the SDK
     * @return parsed DailySteps list
     */
    private ArrayList<DailySteps> parseSteps(Result result) {

        final ArrayList<DailySteps> output = new ArrayList<>();

        Map<String, List<Integer>> data = result.getData();
        Set<Map.Entry<String, List<Integer>>> entrySet = data.entrySet();

        for (Map.Entry<String, List<Integer>> entry : entrySet) {

            ArrayList<IdPair> pairs = new ArrayList<>();
            String date = entry.getKey();
            List<Integer> hourly = entry.getValue();

            // Initialize 23 data points
            for (int i = 0; i < 23; ++i) {

                int hourValue = 0;

                // Only the first slot carries a value
                if (i == 0) {
                    // This throws when the SDK returns an empty list for a day.
                    hourValue = hourly.get(i);
                }

                int hour = Integer.valueOf(i);

                final IdPair pair = new IdPair(
                        Integer.valueOf(hour),
                        hourValue
                );
                pairs.add(pair);
            }

            output.add(new DailySteps(date, pairs));

            String message = "multiwarelibrary(Step) " + date +
                    " [" + hourly.get(0) + "]";
            Logger.info(TAG, message);
        }

        return output;
    }

    // -------------------------------------------------------------------------
    // Callback handlers
    // -------------------------------------------------------------------------

    /**
     * Callback for PeriodData SDK result.
     *
     * @param startTarget  start date string
     * @param endTarget    end date string
     * @param results      reference to the accumulated results list
     * @param datesStart   reference to the remaining start dates list
     * @param datesEnd     reference to the remaining end dates list
     * @param wearMask     wear mask type
     * @param today        today's date
     * @param result       step data result from the SDK
     */
    private void onPeriodDataResult(String startTarget,
                                    String endTarget,
                                    List<Result> results,
                                    List<Date> datesStart,
                                    List<Date> datesEnd,
                                    int wearMask,
                                    Date today,
                                    Result result) {
        final Result.Status status = result.getStatus();

        String logMsg = "multiwarelibrary(Step) " + getTrackingDeviceId2() +
                " " + startTarget + "\uFF5E" + endTarget +
                " result:" + status + " DataSize=" +
                (result.getData() == null ? "null" : result.getData().size());
        Logger.debug(TAG, logMsg);
        Launcher.start(logMsg, context);

        if (status == Result.Status.SUCCESS) {

            results.add(result);
            // Removing the head of both lists together keeps the start and end of each chunk
            // paired. requestPeriodData always reads index 0.
            datesStart.remove(0);
            datesEnd.remove(0);

            // Repeat the request for any remaining split periods
            if (!datesStart.isEmpty()) {
                // Recurse with the same list objects, so results from earlier chunks build up
                // until the last chunk succeeds.
                requestPeriodData(
                        wearMask, today,
                        datesStart, datesEnd, results
                );
                return;
            }

            // Parse all successful results
            ArrayList<DailySteps> stepList = new ArrayList<>();
            // The parser must match the wear mask chosen in startStepTracking; the two parsers
            // produce differently shaped pair lists.
            if (wearMask == 2) {
                for (Result finalResult : results) {
                    stepList.addAll(parseStepsCsv(finalResult));
                }
            } else {
                for (Result finalResult : results) {
                    stepList.addAll(parseSteps(finalResult));
                }
            }
            // The results list is cleared before notifying the view so no Result objects stay
            // referenced by the list.
            results.clear();

            view.onStepsReady(today, stepList);

        } else {

            // Output error log
            for (String errorLog : result.getErrorLog()) {
                logMsg = "multiwarelibrary(Step) " + errorLog;
                Logger.debug(TAG, logMsg);
                Launcher.start(logMsg, context);
            }
            // A failure in any chunk drops the results gathered so far and stops the chain. No
            // later chunk is requested.
            results.clear();

            view.onSyncFailed(status);

        }
    }

    /**
     * Callback for last synchronization date result.
     *
     * @param response last sync date response
     */
    private void onLastSyncResponse(
            CACommonResponse<CA009Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA009Result result = response.getResult();
                view.onLastSyncDate(result.getLastSyncDate(), response.getServerDate());
            } else {
                String message = extractErrorMessage(response);
                view.onError(message);
            }
        } catch (Throwable e) {
            String message = e.toString();
            view.onError(message);
        }
    }

    /**
     * Callback for synchronization errors.
     *
     * @param throwable exception that occurred during sync
     */
    private void onSyncError(Throwable throwable) {
        String message = throwable.toString();
        view.onError(message);
    }

    /**
     * Cancels the sync process.
     */
    public void cancelSync() {
        SyncNotifier.notifyCancelled(context);
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    /**
     * Counts the "introduction" benefit types among active lottery tickets.
     *
     * <p>Returns one plus the number of introduction tickets, capped at 8.</p>
     *
     * @param model home information model
     * @return introduction count (1-8)
     */
    private short countIntroductions(HomeInfoModel model) {
        int count = 1;
        List<LotteryTicketModel> validTickets = filterActiveAt(
                model.getLotteryTicketModels(), model.getServerDate()
        );
        for (LotteryTicketModel item : validTickets) {
            if (ContentKind.INTRODUCTION.getCode().equals(item.getBenefitType())) {
                ++count;
            }
        }
        // The count starts at 1, so the result ranges from 1 (no introduction tickets) up to 8.
        return (short) (count > 8 ? 8 : count);
    }

    /**
     * Determines the campaign status code based on lottery ticket results.
     *
     * <p>Checks whether a lottery result (won or lost) exists that has not yet
     * been confirmed and whose confirmation period has not expired.</p>
     *
     * @param model               home information model
     * @param stepActivityEnabled whether any step activity campaign is currently running
     * @return campaign status code (1=unconfirmed result, 2=none, 3=ineligible)
     */
    private short getCampaignStatus(HomeInfoModel model,
                                    boolean stepActivityEnabled) {
        boolean eligible = false;

        List<LotteryTicketModel> activeTickets = filterValidAt(
                model.getLotteryTicketModels(), model.getServerDate()
        );

        // Without at least one valid ticket, a running step campaign and DateRanges.isEnabled(),
        // the status is 3.
        if (!activeTickets.isEmpty() &&
            stepActivityEnabled &&
            DateRanges.isEnabled()) {

            eligible = true;

            for (LotteryTicketModel item : activeTickets) {

                if (item.getResultConfirmExpireDate() == null) {
                    // A valid ticket with no confirmation expiry date is skipped, and later
                    // tickets are still checked.
                    continue;
                }

                boolean prized = LotteryResult.LOST.getCode().equals(item.getStatus()) ||
                        LotteryResult.WIN.getCode().equals(item.getStatus());

                boolean notConfirmed = !item.isResultConfirmFlag();
                // This comparison is inclusive: a result expiring exactly at server time still
                // counts as unconfirmed.
                boolean beforeExpiry = item.getResultConfirmExpireDate() != null &&
                        model.getServerDate().getTime() <= item.getResultConfirmExpireDate().getTime();

                // Return early: 1 = unconfirmed result exists
                if (prized && notConfirmed && beforeExpiry) {
                    return 1;
                }
            }
        }

        // Return 2 if eligible but no unconfirmed result, 3 otherwise
        return (short) (eligible ? 2 : 3);
    }

    /**
     * Retrieves the calorie value for a specific date.
     *
     * <p>Returns 0 if no matching record is found.</p>
     *
     * @param targetDate   target date
     * @param calorieModels list of calorie records
     * @return calorie value for the target date
     */
    private static float findValueForDate(
            Date targetDate,
            List<CalorieModel> calorieModels) {
        for (CalorieModel model : calorieModels) {
            if (Objects.equals(model.getRecordingDate(), targetDate)) {
                return model.getCalorie();
            }
        }
        return 0.0f;
    }

    /**
     * Extracts the objective achievement flag for the current day from the response.
     *
     * @param response list of CA008Result
     * @return true if the current day's objective is achieved
     */
    private static boolean isObjectiveAchieved(
            Iterable<CA008Result> response) {
        // Only the result whose recording date falls on the device's current day decides the flag.
        // The first match wins, and with no match the result is false.
        Date today = DateUtils.nowDate();
        for (CA008Result item : response) {
            String recordingDate = item.getRecordingDate();
            boolean sameDay = DateUtils.isSameDay(today, recordingDate);
            if (sameDay) {
                return item.isAchievedFlag();
            }
        }
        return false;
    }

    /**
     * Checks whether activity data has been updated in the local Realm database.
     *
     * @param syncedSteps list of step data just synced
     * @return true if activity data has been updated
     */
    public static boolean isActivityDataUpdated(
            List<DailySteps> syncedSteps) {

        // Compare local Realm data against the sync data
        boolean result = false;
        StepHistoryRealmHelper helper = new StepHistoryRealmHelper();

        try (Realm realm = Realm.getDefaultInstance()) {
            for (DailySteps dailySteps : syncedSteps) {
                String date = dailySteps.getDate();
                StepHistoryEntity existing = helper.findByRecordingDate(
                        realm,
                        date
                );

                // If the record does not exist locally, data has changed
                if (existing == null) {
                    // The first missing local date marks the data as updated, and the scan stops
                    // there.
                    result = true;
                    break;
                }

                // Sum total steps from sync data
                int totalSteps = 0;
                for (IdPair pair : dailySteps.getHourlyStepCounts()) {
                    // The total is the sum of all pair values. For parseSteps output this equals
                    // the first value of the day.
                    totalSteps += pair.getSecondary();
                }

                // If step count differs from the stored value, data has changed
                if (existing.getStep() != totalSteps) {
                    result = true;
                    break;
                }
            }
        }

        Logger.info(TAG, "isActivityDataUpdated => " + result);
        return result;
    }

    /**
     * Checks whether any step activity campaign is currently running.
     *
     * @param campaignList list of campaigns
     * @param serverDate   server date
     * @return true if a step activity campaign is in progress
     */
    private boolean hasStepActivity(
            List<HomeCampaign> campaignList,
            Date serverDate) {
        for (HomeCampaign campaign : campaignList) {
            Date start = DateUtils.parseDate(campaign.getPeriodStartDate());
            Date end = DateUtils.parseDate(campaign.getPeriodEndDate());
            boolean isStepActivity = ContentKind.STEP.getCode()
                    .equals(campaign.getBenefitType());
            // The period check is reached only for step-type campaigns; any one match is enough.
            boolean inPeriod = isStepActivity && DateUtils.isBetween(serverDate, start, end);

            // Return true if step activity is running
            if (isStepActivity && inPeriod) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the wearable device's support has ended.
     *
     * <p>Returns true if support has ended or if the check cannot be performed.</p>
     *
     * @param wearableDeviceId wearable device type
     * @return true if support has ended or cannot be checked
     */
    public static boolean isDeviceSupportEnded(
            WearableDevice wearableDeviceId) {

        // A device without an entry is never treated as ended. Only listed devices are checked
        // against the date.
        if (endOfSupportDates.containsKey(wearableDeviceId)) {

            // Look up the end-of-support date for this device
            String supportName = endOfSupportDates.get(wearableDeviceId);
            Calendar calendar = DateUtils.parseCalendar(supportName);

            // Returns true if support has ended; true if the check cannot be performed
            if (calendar != null) {
                // Support counts as ended from the stored date itself onward.
                return DateUtils.isOnOrBefore(
                        calendar, DateUtils.nowCalendar()
                );
            } else {
                // A stored date that cannot be parsed is treated as support ended.
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the end-of-support date for the specified wearable device.
     *
     * @param wearable wearable device type
     * @return end-of-support date string, or null if not a tracked device
     */
    public static String getEndOfSupportDate(WearableDevice wearable) {
        return endOfSupportDates.get(wearable);
    }

    /**
     * Returns whether synchronization is in progress.
     */
    public static boolean isSyncing() {
        return syncing;
    }

    // -------------------------------------------------------------------------
    // Local data fetch/save
    // -------------------------------------------------------------------------

    /**
     * Fetches calorie records from CA029.
     *
     * @param startDate start date for the query
     * @param endDate   end date for the query
     * @return list of CalorieModel records
     * @throws IOException          on network error
     * @throws CoreServerException  on server-side error
     * @throws UnsupportedException when the API call fails
     */
    private List<CalorieModel> fetchCalorieRecords(Date startDate,
                                                   Date endDate)
            throws IOException, CoreServerException, UnsupportedException {

        String token = getAuthorizationHeader();
        String start = DateUtils.formatDate(startDate);
        String end = DateUtils.formatDate(endDate);

        WeightListApi api = new WeightListApi(context, ownerId);
        CACommonResponse<List<CA029Result>> response = api.fetch(token, start, end);

        if (!BasePresenter.isSuccess(response)) {
            throw new UnsupportedException("API is failed.");
        }

        List<CalorieModel> records = new ArrayList<>();
        for (CA029Result item : response.getResult()) {
            records.add(new CalorieModel(item));
        }

        return records;
    }

    /**
     * Fetches daily step data from CA007.
     *
     * @param startDate start date for the query
     * @param endDate   end date for the query
     * @return list of DailyStepRecord
     * @throws IOException          on network error
     * @throws CoreServerException  on server-side error
     * @throws UnsupportedException when the API call fails
     */
    private List<DailyStepRecord> fetchDailyRecords(Date startDate,
                                                    Date endDate)
            throws IOException, CoreServerException, UnsupportedException {

        String start = DateUtils.formatDate(startDate);
        String end = DateUtils.formatDate(endDate);

        CA007DataSource dataSource = new CA007DataSource(context, ownerId);
        String token = getAuthorizationHeader();
        CACommonResponse<List<CA007Result>> response = dataSource.fetch(
                token, start, end
        );

        if (!BasePresenter.isSuccess(response)) {
            throw new UnsupportedException("API is failed.");
        }

        List<DailyStepRecord> records = new ArrayList<>();
        for (CA007Result item : response.getResult()) {
            records.add(new DailyStepRecord(item));
        }

        return records;
    }

    /**
     * Fetches campaign/lottery ticket info from CA028.
     *
     * @return campaign info model
     * @throws IOException          on network error
     * @throws CoreServerException  on server-side error
     * @throws UnsupportedException when the API call fails
     */
    private HomeInfoModel fetchCampaignInfo()
            throws IOException, CoreServerException, UnsupportedException {

        CA028DataSource dataSource = new CA028DataSource(context, ownerId);
        String token = getAuthorizationHeader();
        CACommonResponse<CA028Result> response = dataSource.fetch(
                token
        );

        if (!BasePresenter.isSuccess(response)) {
            throw new UnsupportedException("API is failed.");
        }

        CA028Result result = response.getResult();
        Date serverDate = response.getServerDate();
        return new HomeInfoModel(result, serverDate);
    }

    /**
     * Filters lottery ticket models that are valid at the specified date.
     *
     * @param tickets list of lottery ticket models
     * @param date    the date to check validity against
     * @return list of lottery ticket models that are valid at the given date
     */
    private List<LotteryTicketModel> filterValidAt(List<LotteryTicketModel> tickets, Date date) {
        List<LotteryTicketModel> result = new ArrayList<>();
        for (LotteryTicketModel ticket : tickets) {
            if (DateRanges.isValidAt(date, ticket.getIssueDate())) {
                result.add(ticket);
            }
        }
        return result;
    }

    /**
     * Filters lottery ticket models that are active at the specified date.
     *
     * @param tickets list of lottery ticket models
     * @param date    the date to check active status against
     * @return list of lottery ticket models that are active at the given date
     */
    private List<LotteryTicketModel> filterActiveAt(List<LotteryTicketModel> tickets, Date date) {
        List<LotteryTicketModel> result = new ArrayList<>();
        for (LotteryTicketModel ticket : tickets) {
            if (DateRanges.isActiveAt(date, ticket.getIssueDate())) {
                result.add(ticket);
            }
        }
        return result;
    }

    /**
     * Saves the home status derived from campaign and lottery data to the local database.
     *
     * @param realm     the Realm instance
     * @param campaigns the list of campaigns
     * @param model     the home info model
     */
    private void saveSyncData(Realm realm, List<HomeCampaign> campaigns, HomeInfoModel model) {
        boolean hasActivity = hasStepActivity(campaigns, model.getServerDate());
        short status = getCampaignStatus(model, hasActivity);
        short count = countIntroductions(model);
        new HomeStatusLocalDataSource().saveHomeStatus(
                realm, hasActivity, status, count, model
        );
    }

    /**
     * Saves step history records to the local Realm database.
     *
     * @param realm     an open Realm instance
     * @param histories list of StepHistory models to persist
     */
    private static void saveStepHistories(Realm realm,
                                          List<StepHistory> histories) {

        StepHistoryRealmHelper helper = new StepHistoryRealmHelper();
        for (StepHistory item : histories) {
            helper.saveStepHistory(realm, item);
        }
    }
}

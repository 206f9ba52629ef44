/*
 * Builds weekly step and calorie summaries for a health history screen and fetches the user's
 * birth date. getHistory assembles up to four weeks locally from Realm step records, while
 * loadSteps and loadCalories fetch comparable data from the server and pass each response to a
 * private handler. Every week, whether local or remote, becomes a StampCardModel through
 * buildWeekSummary, which derives the totals, the average and the chart maximum. Failures reach
 * the view either through notifyFailure and notifyApiFailure or through the view's own step and
 * calorie error callbacks.
 */
package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import app.common.security.DateUtils;
import app.model.DailyStepModel;
import app.model.StampCardModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.WeightListApi;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryRealmHelper;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.neofirst.kenkoappli.R;

/**
 * Presenter for health history.
 *
 */
public final class HealthHistoryPresenter extends UserSessionManager {
    /** View reference */
    private final HealthHistoryView view;

    /**
     * Create instance of presenter.
     *
     * @param context application context
     * @param view view reference
     */
    public HealthHistoryPresenter(final Context context, final HealthHistoryView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Call user profile api.
     */
    public void loadBirthDate() {
        // Each request runs on a new SerialAsyncTask. The fetch inside runInBackground uses the
        // current authorization header. A resolved response goes to onBirthDateResponse and a
        // rejection goes to onBirthDateError.
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {
                    @Override
                    protected CACommonResponse<CA002Result> runInBackground(Void... voids)
                            throws IOException, CoreServerException {
                        return new ProfileFetchSource(context, ownerId).fetch(getAuthorizationHeader());
                    }
                })
                .onResolved(response -> { onBirthDateResponse(response); })
                .onRejected(error -> { onBirthDateError(error); });
    }

    /**
     * Call CA029 api.
     *
     * @param startDate start date
     * @param endDate end date
     * @param histories histories will be set calorie
     */
    public void loadCalories(final String startDate, final String endDate,
                             final List<StampCardModel> histories) {
        // The histories passed in are carried through to onCalorieResponse, which writes calories
        // into their days and rebuilds the weekly summaries for the startDate to endDate range.
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA029Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA029Result>> runInBackground(Void... voids)
                            throws IOException, CoreServerException {
                        final String auth = getAuthorizationHeader();
                        return new WeightListApi(context, ownerId)
                                .fetch(auth, startDate, endDate);
                    }
                })
                .onResolved(response -> { onCalorieResponse(histories, response); })
                .onRejected(error -> { onCalorieError(error); });
    }

    /**
     * Call CA007 api.
     *
     * @param startDate start date
     * @param endDate end date
     */
    public void loadSteps(final String startDate, final String endDate) {
        // onStepResponse reuses the same startDate and endDate strings to rebuild the day grid, so
        // both must be parseable by DateUtils.
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA007Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA007Result>> runInBackground(Void... voids)
                            throws IOException, CoreServerException {
                        return new CA007DataSource(context, ownerId)
                                .fetch(getAuthorizationHeader(), startDate, endDate);
                    }
                })
                .onResolved(response -> { onStepResponse(startDate, endDate, response); })
                .onRejected(error -> { onStepError(error); });
    }

    /**
     * Get up to 4 weeks health histories.<br>
     * Reads step histories from Realm.
     *
     * @return up to 4 weeks health histories
     */
    public List<StampCardModel> getHistory() {
        // One helper is shared by the four week lookups, while each buildHistory call opens and
        // closes its own Realm instance.
        StepHistoryRealmHelper helper = new StepHistoryRealmHelper();
        StampCardModel weekZero = buildHistory(helper, 0, true);
        StampCardModel weekOne = buildHistory(helper, 1, false);
        StampCardModel weekTwo = buildHistory(helper, 2, false);
        StampCardModel weekThree = buildHistory(helper, 3, false);
        LinkedList<StampCardModel> histories = new LinkedList<>();
        // The current week is always included, even when it holds no records, so the returned list
        // is never empty.
        histories.add(weekZero);
        // An older week is added only when it has at least one stored day. A gap does not stop the
        // scan: an empty last week with data two weeks ago yields this week followed by two weeks
        // ago.
        if (weekOne != null) {
            histories.add(weekOne);
        }
        if (weekTwo != null) {
            histories.add(weekTwo);
        }
        if (weekThree != null) {
            histories.add(weekThree);
        }
        return histories;
    }

    private void onBirthDateResponse(CACommonResponse<CA002Result> response) {
        try {
            // On success the birth date string goes straight to the view. A failed status goes to
            // notifyApiFailure, and any exception while reading the result goes to notifyFailure.
            if (isSuccess(response)) {
                final String birthDate = response.getResult().getBirthDate();
                view.showBirthDate(birthDate);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Exception error) {
            notifyFailure(view, error);
        }
    }

    private void onBirthDateError(Throwable error) {
        notifyFailure(view, error);
    }

    @SuppressWarnings("unchecked")
    private void onCalorieResponse(List histories, CACommonResponse<List<CA029Result>> response) {
        try {
            if (!isSuccess(response)) {
                view.showCalorieError();
                return;
            }
            final List<CA029Result> weights = response.getResult();
            final LinkedList<StampCardModel> results = new LinkedList<>();

            for (StampCardModel history : (List<StampCardModel>) histories) {
                final List<DailyStepModel> days = new LinkedList<>();
                // The DailyStepModel objects from the incoming weeks are updated in place, so the
                // caller's histories also see the new calories.
                for (DailyStepModel day : history.getStepList()) {
                    // Weights are scanned in response order, and the first record for which
                    // isBeforeDate returns true sets the calorie. A day with no such record keeps
                    // whatever calorie it already had.
                    for (CA029Result weight : weights) {
                        if (day.isBeforeDate(weight.getRecordingDate())) {
                            day.setCalorie(weight.getCalorie());
                            break;
                        }
                    }
                    days.add(day);
                }
                // Each week is summarised again so that sumCalorie reflects the calories just
                // written.
                StampCardModel week = buildWeekSummary(days);
                results.add(week);
            }
            view.showCalorieHistory(results);
        } catch (Throwable error) {
            view.showCalorieError();
        }
    }

    private void onCalorieError(Throwable error) {
        notifyFailure(view, error);
    }

    private void onStepResponse(String startDate, String endDate,
                                CACommonResponse<List<CA007Result>> response) {
        try {
            if (!isSuccess(response)) {
                view.showStepError();
                return;
            }
            // The grid covers weekCount times 7 days counted back from endDate, however many
            // records the server returned. For example, two weeks gives 14 days: index 0 is
            // endDate itself and index 13 is thirteen days earlier.
            final int weekCount = DateUtils.weeksBetween(startDate, endDate);
            final List<StampCardModel> weeks = new ArrayList<>();
            List<DailyStepModel> days = new ArrayList<>();
            for (int i = 0; i < weekCount * 7; i++) {
                final String recordingDate = DateUtils.formatDate(DateUtils.addDays(DateUtils.parseDate(endDate), -i));
                final DailyStepModel day = new DailyStepModel(recordingDate);
                CA007Result result = null;

                // This is a linear search for each day, and when several records share a date the
                // first one wins.
                for (CA007Result item : response.getResult()) {
                    if (TextUtils.equals(item.getRecordingDate(), recordingDate)) {
                        result = item;
                        break;
                    }
                }

                // A day the server did not report gets null counts. buildWeekSummary treats these
                // as zero steps, and shows no data if every day is null.
                if (result == null) {
                    day.setStepCount(null);
                    day.setTargetSteps(null);
                } else {
                    final Integer stepCount = result.getStep();
                    final Integer targetSteps = result.getObjectiveValue();

                    day.setStepCount(stepCount);
                    day.setTargetSteps(targetSteps);
                }
                days.add(day);
                // Every seventh day closes a week. Indexes 0 to 6 form the most recent seven days,
                // so the weeks list runs newest first. A fresh day list is started after each week
                // so weeks never share a list.
                final int mod = (i + 1) % 7;
                if (mod == 0) {
                    StampCardModel week = buildWeekSummary(days);
                    weeks.add(week);
                    days = new ArrayList<>();
                }
            }   // end for
            // When weekCount is zero or negative the loop never runs and an empty list is shown.
            view.showStepHistory(weeks);
        } catch (Throwable error) {
            // Unlike the calorie path, an exception here goes to notifyFailure rather than
            // showStepError.
            notifyFailure(view, error);
        }
    }

    private void onStepError(Throwable error) {
        notifyFailure(view, error);
    }

    /**
     * Create health history 1 week.
     *
     * @param helper step history helper
     * @param nWeekAgo 0=This week, 1=last week, 2=2 week ago, 3=3 week ago
     * @param isWeekZero calculate for this week
     * @return health history for 1 week
     */
    private StampCardModel buildHistory(final StepHistoryRealmHelper helper, int nWeekAgo,
                                        boolean isWeekZero) {
        // Falls back to the device clock when DateUtils yields no current date.
        Date today = DateUtils.getCurrentDate();
        if (today == null) {
            today = new Date();
        }
        // Example: nWeekAgo 2 moves the target date 14 days back before the week end is taken; the
        // seven days are then walked back from that Saturday.
        final Date targetDate = DateUtils.addDays(today, -1 * nWeekAgo * 7);
        final Date startDate = DateUtils.getWeekEnd(targetDate);
        boolean hasStep = false;
        final List<DailyStepModel> history = new ArrayList<>(7);

        // Try-with-resources closes the Realm instance after the seven lookups, including when
        // findByDate throws.
        try (final Realm realm = Realm.getDefaultInstance()) {
            for (int i = 0; i < 7; i++) {
                Date day = DateUtils.addDays(startDate, -i);
                final StepHistoryEntity entity =
                        helper.findByDate(realm, day);
                // A stored day copies its own recording date, step count, target and calorie, and
                // marks the week as having data.
                if (entity != null) {
                    final String recordingDate = entity.getRecordingDate();
                    final int stepCount = entity.getStep();
                    final int targetSteps = entity.getObjectiveValue();
                    final float calorie = entity.getCalorie();

                    final DailyStepModel dailyStep = new DailyStepModel(recordingDate);
                    dailyStep.setStepCount(stepCount);
                    dailyStep.setTargetSteps(targetSteps);
                    dailyStep.setCalorie(calorie);
                    history.add(dailyStep);

                    hasStep = true;
                } else {
                    // A missing day is built from the Date itself with every value null, so the
                    // week always holds seven entries.
                    final DailyStepModel dailyStep = new DailyStepModel(day);
                    dailyStep.setStepCount(null);
                    dailyStep.setCalorie(null);
                    dailyStep.setTargetSteps(null);
                    history.add(dailyStep);
                }
            }
        }

        // A past week with no stored day returns null so getHistory can drop it, while the current
        // week is always summarised.
        return !isWeekZero && !hasStep ? null : buildWeekSummary(history);
    }

    /**
     * Create 1 week health history.
     *
     * @param histories 1 week history
     * @return 1 week summary
     */
    private StampCardModel buildWeekSummary(final List<DailyStepModel> histories) {
        StampCardModel week = new StampCardModel();
        week.setStepList(histories);

        // The maximum starts at 1, so a week of zero or missing values still reports 1. Targets
        // count toward the maximum as well as steps.
        int maxStep = 1;
        float totalCalorie = 0;
        // con takes the first non-null step count. It stays null only when every day's count is
        // null, and that case selects the no-data strings below.
        Integer con = null;
        int total = 0;
        int nDay = 0;
        for (DailyStepModel day : histories) {
            final int stepCount = day.getStepCount() == null ? 0 : day.getStepCount();
            final int targetStep = day.getTargetSteps() == null ? 0 : day.getTargetSteps();
            maxStep = Math.max(Math.max(maxStep, stepCount), targetStep);
            Float calorie = day.getCalorie();
            if (calorie != null) totalCalorie += calorie;
            total += stepCount;
            // Only days with a positive count enter the average, so missing and zero days do not
            // lower it.
            if (stepCount > 0) nDay++;
            if (con == null) {
                Integer c = day.getStepCount();
                con = c;
            }
        }
        week.setMaxWeekSteps(maxStep);
        if (con == null) {
            // All three summaries show the localized no-data string instead of 0.
            final String noData = context.getString(R.string.home_no_data_number);
            week.setSumSteps(noData);
            week.setAveSteps(noData);
            week.setSumCalorie(noData);
        } else {
            week.setSumSteps(Integer.toString(total));
            if (nDay > 0) {
                week.setAveSteps(Integer.toString(total / nDay));
            } else {
                week.setAveSteps(Integer.toString(total));
            }
            // The int cast truncates the calorie total toward zero, so 1234.9 becomes 1234.
            week.setSumCalorie(Integer.toString((int) totalCalorie));
        }
        return week;
    }
}

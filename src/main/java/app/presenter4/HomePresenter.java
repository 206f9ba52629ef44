/*
 * Feeds a HomeView with organization, manage-code, step, video and front-page data. Most load
 * methods run one data-source fetch with the authorization header on a background SerialAsyncTask.
 * A matching handler then checks the response with isSuccess. It either passes the result on to
 * the view or reports it through notifyApiFailure, and anything thrown goes to notifyFailure. Some
 * results are kept for later. Organization validity and a manage code go to AppPreferences
 * together with the day they were stored. The CA175 organization top goes to
 * OrganizationTopRealmHelper and CA179 video info to StretchVideoLocalSource, both read back by
 * the static getters. Static helpers build daily step rows from Realm and compare half-month
 * display periods for the front page.
 */
package app.presenter4;

import android.content.Context;
import android.os.Handler;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import io.realm.Realm;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CampaignDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca175DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca176DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca177DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca178DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca179DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.OrganizationTopRealmHelper;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileRealmHelper;
import jp.co.lorlenix.kenkoappli.data.datasource.StepHistoryRealmHelper;
import jp.co.lorlenix.kenkoappli.data.datasource.StretchVideoLocalSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.InsurerType;

import app.common.security.DateUtils;

import app.model.NewsDetailModel;
import app.model.OrganizationTopModel;
import app.model.ProfileModel;
import app.model.StepCalorieModel;
import app.model.StretchVideoInfo;

public final class HomePresenter extends UserSessionManager {

    /**
     * Created once when the class loads; a no-argument Handler binds to the Looper of that thread,
     * and loadOrganizationValidity's cached path posts its view update onto it.
     */
    private static final Handler handler = new Handler();
    /**
     * Typed as HomeView for the screen-specific callbacks; the same object is also handed to the
     * superclass and passed to the shared notify methods.
     */
    private final HomeView view;

    /**
     * Reads the stored profile through loadProfile, clears its organization-service flag and
     * writes it back through ProfileRealmHelper; with no stored profile nothing is written.
     */
    public static void clearProfileCache() {
        ProfileModel profile = loadProfile();
        if (profile != null) {
            profile.setOrganizationService(false);
            new ProfileRealmHelper().saveProfile(new ProfileEntity(profile));
        }
    }

    public HomePresenter(Context context, HomeView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Returns one StepCalorieModel per day, oldest first, walking weeks * 7 days from the week
     * start of the day (weeks - 1) * 7 days before DateUtils.today(). Example: weeks = 2 steps
     * back 7 days, snaps to that week's start, then walks 14 days. weeks below 1 or a null current
     * date gives an empty list. With weeks = 1 a day without a Realm record is dropped, so fewer
     * than 7 items can come back. With more weeks only a day matching the today argument is
     * dropped when it has no record.
     */
    public static List<StepCalorieModel> buildWeeklyHistory(int weeks, Calendar today) {
        List<StepCalorieModel> ret = new LinkedList<>();
        if (weeks < 1)
            return ret;

        Calendar startDate = DateUtils.today();
        if (startDate == null)
            return ret;
        // Step back to the first requested week before snapping to its start, so the walk of weeks
        // * 7 days reaches the current week.
        startDate.add(Calendar.DATE, -((weeks - 1) * 7));
        startDate = DateUtils.startOfWeek(startDate);

        // try-with-resources closes the Realm instance after every day is read; the helper queries
        // through this one instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            StepHistoryRealmHelper helper = new StepHistoryRealmHelper();
            int historyCount = weeks * 7;
            // calendar aliases startDate and is advanced in place, which is why empty entries are
            // built from a clone instead of the live instance.
            Calendar calendar = startDate;
            for (int i = 0; i < historyCount; i++) {
                StepHistoryEntity entity = helper.findByCalendar(realm, calendar);
                if (entity == null) {
                    // days without history get an empty entry, except today, and only when several weeks are shown
                    if (weeks > 1 && !DateUtils.isSameDay(calendar, today))
                        ret.add(new StepCalorieModel((Calendar) calendar.clone()));
                } else {
                    ret.add(new StepCalorieModel(entity));
                }
                // Advances one day after each lookup; Calendar rolls over month and year ends by
                // itself.
                calendar.add(Calendar.DATE, 1);
            }
        }
        return ret;
    }

    /**
     * A stored value of 0 is the default and means no validation was recorded; otherwise the
     * stored millis must fall in the current period by DateUtils.isInCurrentPeriod.
     */
    private boolean isOrganizationValidated() {
        long date = AppPreferences.getLong("OrganizationValidatedDate", 0L);
        if (date == 0L)
            return false;

        return DateUtils.isInCurrentPeriod(DateUtils.toCalendar(date));
    }

    /**
     * Null on either side gives false, and so do dates in different months. Example: the 3rd and
     * the 14th of one month share the first half, so true. The 14th and the 15th do not, so false.
     */
    static boolean isSameDisplayPeriod(Calendar c1, Calendar c2) {
        if (c1 == null || c2 == null)
            return false;

        if (!DateUtils.isSameMonth(c1, c2))
            return false;

        // a month has two display periods: before the 15th and from the 15th on
        boolean period1 = c1.get(Calendar.DAY_OF_MONTH) < 15;
        boolean period2 = c2.get(Calendar.DAY_OF_MONTH) < 15;

        return period1 == period2;
    }

    /**
     * Shows the cached flag, false when none was stored; posted through the handler by
     * loadOrganizationValidity while the cache is current.
     */
    private void applyOrganizationValidity() {
        boolean isValidity = AppPreferences.getBoolean("OrganizationValidity", false);
        view.showOrganizationValidity(isValidity);
    }

    /**
     * On success the flag is cached with today's date before the view sees it, so later
     * loadOrganizationValidity calls in the same period skip the fetch; anything thrown here,
     * including from the view, goes to notifyFailure.
     */
    private void handleOrganizationValidity(CACommonResponse<CA177Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                CA177Result result = response.getResult();
                boolean isValidity = result.isOrganizationServiceUseFlag();
                cacheOrganizationValidity(isValidity);
                view.showOrganizationValidity(isValidity);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * Rejection path wired to the CA177 fetch in loadOrganizationValidity.
     */
    private void handleOrgInfoError(Throwable th) {
        notifyFailure(view, th);
    }

    /**
     * Passes the raw CA176 result straight to the view without caching it.
     */
    private void handleOrgInfo(CACommonResponse<CA176Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                CA176Result result = response.getResult();
                view.showOrgInfo(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * Rejection path wired to loadOrgInfo.
     */
    private void handleOrgInfoError2(Throwable th) {
        notifyFailure(view, th);
    }

    /**
     * Wraps the CA017 result in a NewsDetailModel before showing it.
     */
    private void handleManageCodeResult(CACommonResponse<CA017Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                CA017Result result = response.getResult();
                NewsDetailModel model = new NewsDetailModel(result);
                view.showManageCode(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    private void handleManageCodeError(Throwable th) {
        notifyFailure(view, th);
    }

    /**
     * Stores the CA175 result as the organization top through OrganizationTopRealmHelper before
     * notifying the view, so getProfileCache returns it afterwards.
     */
    private void handleProfileCacheResult(CACommonResponse<CA175Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                CA175Result result = response.getResult();
                OrganizationTopRealmHelper.saveOrganizationTop(new OrganizationTopModel(result));
                view.showProfileCacheCleared();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    private void handleProfileCacheError(Throwable th) {
        notifyFailure(view, th);
    }

    private void handleStepHistoryResult(CACommonResponse<CA178Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                final CA178Result result = response.getResult();
                view.showStepHistory(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    private void handleStepHistoryError(Throwable th) {
        notifyFailure(view, th);
    }

    /**
     * Saves the video info locally before the view call, so the cache keeps it even if showCA179
     * throws.
     */
    private void handleCA179Result(CACommonResponse<CA179Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                CA179Result result = response.getResult();
                StretchVideoInfo info = new StretchVideoInfo(result);
                StretchVideoLocalSource.saveVideoInfo(info);
                view.showCA179(info);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    private void handleCA179Error(Throwable th) {
        notifyFailure(view, th);
    }

    /**
     * Writes today's millis next to the flag; isOrganizationValidated reads that date back to
     * decide whether the flag is still current.
     */
    private void cacheOrganizationValidity(boolean isValidity) {
        long date = DateUtils.today().getTimeInMillis();
        AppPreferences.putLong("OrganizationValidatedDate", date);
        AppPreferences.putBoolean("OrganizationValidity", isValidity);
    }

    /**
     * Stores city as the manage code together with today's millis, which getOrgManageCode checks.
     */
    public void saveOrgManageCode(String city) {
        long date = DateUtils.today().getTimeInMillis();
        AppPreferences.putLong("OrgManageCodeCacheDate", date);
        AppPreferences.putString("OrgManageCode", city);
    }

    /**
     * While the cached validation date is in the current period, the stored flag is posted to the
     * view through the handler. Otherwise CA177 is fetched, and its success handler refreshes the
     * cache.
     */
    public void loadOrganizationValidity() {
        if (isOrganizationValidated())
            handler.post(this::applyOrganizationValidity);
        else {
        	new SerialAsyncTask()
        	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA177Result>>() {
				@Override
				protected CACommonResponse<CA177Result> runInBackground(Void... params)
						throws Exception {
					// context and ownerId are inherited fields, read on the background thread when
					// the task runs.
					return new Ca177DataSource(context, ownerId)
							.fetch(getAuthorizationHeader());
				}
			})
        	.onResolved(this::handleOrganizationValidity).onRejected(this::handleOrgInfoError);
        }
    }

    /**
     * Returns null when no date was stored or the stored date is not today by
     * DateUtils.isCachedToday; otherwise the stored code.
     */
    public String getOrgManageCode() {
        final long date = AppPreferences.getLong("OrgManageCodeCacheDate", 0L);
        if (date == 0L)
            return null;

        if (!DateUtils.isCachedToday(date))
        	return null;

        return AppPreferences.getString("OrgManageCode");
    }

    public void loadOrgInfo() {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA176Result>>() {
					@Override
					protected CACommonResponse<CA176Result> runInBackground(Void... params)
							throws Exception {
						return new Ca176DataSource(context, ownerId)
								.fetch(getAuthorizationHeader());
					}
				})
    	.onResolved(this::handleOrgInfo).onRejected(this::handleOrgInfoError2);
    }

    /**
     * id is captured by the background task and passed to fetchCampaign along with the
     * authorization header.
     */
    public void loadManageCode(long id) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA017Result>>() {
					@Override
					protected CACommonResponse<CA017Result> runInBackground(Void... params)
							throws IOException, CoreServerException {
						return new CampaignDataSource(context, ownerId)
								.fetchCampaign(getAuthorizationHeader(), id);
					}
				})
    	.onResolved(this::handleManageCodeResult).onRejected(this::handleManageCodeError);
    }

    public void loadProfileCache() {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA175Result>>() {
					@Override
					protected CACommonResponse<CA175Result> runInBackground(Void... params)
							throws Exception {
						return new Ca175DataSource(context, ownerId)
								.fetch(getAuthorizationHeader());
					}
				})
    	.onResolved(this::handleProfileCacheResult).onRejected(this::handleProfileCacheError);
    }

    public void loadStepHistory() {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA178Result>>() {
					@Override
					protected CACommonResponse<CA178Result> runInBackground(Void... params)
							throws Exception {
						return new Ca178DataSource(context, ownerId)
								.fetch(getAuthorizationHeader());
					}
				})
    	.onResolved(this::handleStepHistoryResult).onRejected(this::handleStepHistoryError);
    }

    public void loadCA179() {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA179Result>>() {
					@Override
					protected CACommonResponse<CA179Result> runInBackground(Void... params)
							throws Exception {
						return new Ca179DataSource(context, ownerId)
								.fetch(getAuthorizationHeader());
					}
				})
    	.onResolved(this::handleCA179Result).onRejected(this::handleCA179Error);
    }

    /**
     * Stamps today as the front page display date that shouldShowFrontPage compares against.
     */
    public void recordFrontPageDisplay() {
        long date = DateUtils.today().getTimeInMillis();
        AppPreferences.putLong("FrontPageDisplayDate", date);
    }

    /**
     * Only one InsurerType value can ever get true. The page shows when no display was recorded
     * yet, or when the recorded date falls in a different half-month than today. Example: recorded
     * on the 10th and checked on the 20th of the same month gives true; checked on the 12th it
     * gives false.
     */
    public boolean shouldShowFrontPage(InsurerType insurer) {
        if (insurer != InsurerType.DAIICHI)
            return false;
        Calendar today = DateUtils.today();
        // Without a current date there is nothing to compare, so the answer is false.
        if (today == null)
            return false;
        long date = AppPreferences.getLong("FrontPageDisplayDate", 0L);
        if (date == 0L)
            return true;

        return !isSameDisplayPeriod(today, DateUtils.toCalendar(date));
    }

    /**
     * Static read of what handleProfileCacheResult stored, usable without a presenter instance.
     */
    public static OrganizationTopModel getProfileCache() {
        return OrganizationTopRealmHelper.getOrganizationTop();
    }

    /**
     * Static read of the video info handleCA179Result saved.
     */
    public static StretchVideoInfo getCA179Cache() {
        return StretchVideoLocalSource.getVideoInfo();
    }

}

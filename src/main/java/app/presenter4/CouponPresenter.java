/*
 * Drives the coupon, campaign and lottery screens of MainView. Each public method starts a
 * SerialAsyncTask whose background step calls data sources with the context, ownerId and
 * authorization header inherited from UserSessionManager. Its callbacks then turn the response
 * into view models. Callbacks follow one pattern: a response accepted by isSuccess is mapped and
 * shown, other responses go to notifyApiFailure, and exceptions while mapping or a rejected task
 * go to notifyFailure. Most methods send one request. syncCouponsWithCampaigns chains two requests
 * through CouponSyncFlow, and loadLotteryResult runs three in sequence inside one background step.
 * Per-call data reaches callbacks only through captured locals.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;
import app.task.ValueCallback;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;

import app.common.model.ApiStatus;
import app.common.model.ContentKind;
import app.common.model.ReportFrequency;
import app.common.model.ServicePlan;
import app.common.security.DateRanges;
import app.common.security.DateUtils;
import app.model.ActivityModel;
import app.model.CampaignModel;
import app.model.Coupon;
import app.model.CouponDetailModel;
import app.model.CouponModel;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;
import app.model.LotteryWinningTicketModel;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA031DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA033ListDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA034DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA035DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA036DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA156DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca019DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca020DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca021DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca022DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca023DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca149DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultCampaignDetails;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultHonkakuDetails;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class CouponPresenter extends UserSessionManager {

    /**
     * Carries the campaign window and id found by fetchDownloadDuration. This lets
     * loadLotteryResult hand the campaignId from its background step to the callback that builds
     * the model.
     */
    private static class CampaignPeriod {
        final Date startDate;
        final Date endDate;
        final long campaignId;

        CampaignPeriod(Date startDate, Date endDate, long campaignId) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.campaignId = campaignId;
        }
    }

    /**
     * The same MainView handed to the superclass constructor. The named private handlers read it
     * directly, and the anonymous callbacks reach it through getView.
     */
    private final MainView view;

    public CouponPresenter(Context context, MainView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Sends a CA019 request whose body carries only couponId. On success, the result's myCouponId
     * and deadStockFlag go to showStatus.
     */
    public void activateCoupon(final long couponId) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA019Result>>() {
                    @Override
                    protected CACommonResponse<CA019Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        // The body is built inside runInBackground, so each execution creates its
                        // own body from the captured couponId.
                        final CA019Body body = new CA019Body();
                        body.setCouponId(couponId);
                        return new Ca019DataSource(context, ownerId).fetch(
                                getAuthorizationHeader(),
                                body
                        );
                    }
                }).onPending(new ValueCallback<CACommonResponse<CA019Result>>() {
            @Override
            public void onValue(CACommonResponse<CA019Result> response) {
                // The try block catches anything thrown by the result accessors or the view call
                // and reports it through notifyFailure, so nothing escapes the callback.
                try {
                    if (isSuccess(response)) {
                        getView(CouponPresenter.this).showStatus(
                                response.getResult().getMyCouponId(),
                                response.getResult().isDeadStockFlag()
                        );
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Fetches CA035 for the given report frequency. The callbacks delegate to private handlers,
     * and the frequency is captured so the result handler can pass it into the model.
     */
    public void loadHealthyContractor(final ReportFrequency reportFrequency) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA035Result>>() {
                    @Override
                    protected CACommonResponse<CA035Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new CA035DataSource(context, ownerId).fetch(getAuthorizationHeader(), reportFrequency);
                    }
                }).onPending(response -> onHealthyContractorResult(reportFrequency, response))
                .onRejected(throwable -> onHealthyContractorError(throwable));
    }

    private void onHealthyContractorResult(final ReportFrequency reportFrequency,
                                           final CACommonResponse<CA035Result> response) {
        try {
            if (isSuccess(response)) {
                // The preference is read when the response arrives, not when the request starts,
                // and it defaults to false if never stored. A value changed while the request is
                // in flight is therefore the one the model sees.
                final boolean healthyContractorFlag = AppPreferences.getBoolean("HEALTHY_CONTRACTOR_FLAG", false);
                final CA035Result caDataValue = response.getResult();
                final LotteryDrawResultModel model = new LotteryDrawResultModel(caDataValue, reportFrequency, healthyContractorFlag);
                view.showInfo(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            // This covers failures from building LotteryDrawResultModel or from view.showInfo.
            // Network-level failures arrive separately through onHealthyContractorError.
            notifyFailure(view, th);
        }
    }

    private void onHealthyContractorError(Throwable throwable) {
        notifyFailure(view, throwable);
    }

    /**
     * Fetches one coupon's detail with Ca021 by couponId, wraps the result in CouponDetailModel
     * and passes it to showDetail.
     */
    public void loadCouponDetail(final long couponId) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA021Result>>() {
                    @Override
                    protected CACommonResponse<CA021Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new Ca021DataSource(context, ownerId).fetch(getAuthorizationHeader(), couponId);
                    }
                }).onPending(new ValueCallback<CACommonResponse<CA021Result>>() {
            @Override
            public void onValue(CACommonResponse<CA021Result> response) {
                try {
                    if (isSuccess(response)) {
                        final CouponDetailModel detail = new CouponDetailModel(response.getResult());
                        getView(CouponPresenter.this).showDetail(detail);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Fetches coupon history with Ca020, passing null and 100 as they stand plus couponId. Each
     * CA020Result becomes a CouponModel in response order, and an empty result shows an empty
     * list.
     */
    public void loadCouponHistory(final long couponId) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA020Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA020Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new Ca020DataSource(context, ownerId).fetch(
                                getAuthorizationHeader(), null, 100, couponId
                        );
                    }
                }).onPending(new ValueCallback<CACommonResponse<List<CA020Result>>>() {
            @Override
            public void onValue(CACommonResponse<List<CA020Result>> response) {
                try {
                    if (isSuccess(response)) {
                        final List<CouponModel> list = new ArrayList<>();
                        // If a successful response returned a null result, this loop would throw
                        // NullPointerException. The catch below would then route it to
                        // notifyFailure rather than notifyApiFailure.
                        for (CA020Result item : response.getResult()) {
                            list.add(new CouponModel(item));
                        }
                        getView(CouponPresenter.this).showItems(list);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Loads the activity summary for the period containing date. The start date sent depends on
     * the plan, and the last fetch argument is always null here.
     */
    public void loadBenefitSummary(final Date date,
                                   final ServicePlan servicePlan) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA031Result>>() {
                    @Override
                    protected CACommonResponse<CA031Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        final CA031DataSource dataSource = new CA031DataSource(context, ownerId);
                        final Date benefitDate;
                        // This is an enum identity check, so PREMIUM uses the month start of date.
                        // Every other plan, and a null plan, takes DateRanges.getStartDate
                        // instead.
                        if (servicePlan == ServicePlan.PREMIUM) {
                            benefitDate = DateRanges.getMonthStartDate(date);
                        } else {
                            benefitDate = DateRanges.getStartDate(date);
                        }
                        // Only the computed start date is formatted and sent; the range end is
                        // left to the CA031 request itself.
                        final String startDate = DateUtils.formatDate(benefitDate);
                        return dataSource.fetch(getAuthorizationHeader(), startDate, servicePlan, null);
                    }
                }).onPending(new ValueCallback<CACommonResponse<CA031Result>>() {
            @Override
            public void onValue(CACommonResponse<CA031Result> response) {
                try {
                    if (isSuccess(response)) {
                        final ActivityModel data = new ActivityModel(response.getResult());
                        getView(CouponPresenter.this).showSummary(data);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Fetches the campaign list with CA033ListDataSource for the plan. Each CA033Result becomes a
     * CampaignModel in response order, and the list goes to showInvitees.
     */
    public void loadBenefitList(final ServicePlan servicePlan) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA033Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA033Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new CA033ListDataSource(context, ownerId).fetch(getAuthorizationHeader(), servicePlan);
                    }
                }).onPending(new ValueCallback<CACommonResponse<List<CA033Result>>>() {
            @Override
            public void onValue(CACommonResponse<List<CA033Result>> response) {
                try {
                    if (isSuccess(response)) {
                        final List<CampaignModel> list = new ArrayList<>();
                        for (CA033Result item : response.getResult()) {
                            list.add(new CampaignModel(item));
                        }
                        getView(CouponPresenter.this).showInvitees(list);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Fetches CA034 campaign details between two formatted dates. The callback branches on the
     * same servicePlan, so the plan decides both the report frequency sent and which part of the
     * result is shown.
     */
    public void loadCampaignDetails(final ServicePlan servicePlan,
                                    final Date startDate,
                                    final Date endDate) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA034Result>>() {
                    @Override
                    protected CACommonResponse<CA034Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        final String fromDate = DateUtils.formatDate(startDate);
                        final String toDate = DateUtils.formatDate(endDate);
                        // PREMIUM maps to MONTHLY. STANDARD, any other plan and null all map to
                        // WEEKLY. Only getValue() of the chosen frequency is sent.
                        final ReportFrequency reportFrequency = (servicePlan == ServicePlan.PREMIUM)
                                ? ReportFrequency.MONTHLY : ReportFrequency.WEEKLY;
                        return new CA034DataSource(context, ownerId).fetch(getAuthorizationHeader(), servicePlan,
                                fromDate, toDate, reportFrequency.getValue());
                    }
                }).onPending(response -> onCampaignDetailsResult(servicePlan, response))
                .onRejected(throwable -> onCampaignDetailsError(throwable));
    }

    /**
     * STANDARD reads campaignDetails into LotteryModel items for showRecords. Any other plan,
     * PREMIUM or null included, reads honkakuDetails into LotteryPremiumModel items for
     * showCategories. Both branches pass servicePlan through so the view knows which layout
     * applies.
     */
    private void onCampaignDetailsResult(final ServicePlan servicePlan, final CACommonResponse<CA034Result> response) {
        try {
            if (isSuccess(response)) {
                final CA034Result item = response.getResult();
                if (servicePlan == ServicePlan.STANDARD) {
                    final List<LotteryModel> list = new ArrayList<>();
                    final List<CA034ResultCampaignDetails> campaignDetails = item.getCampaignDetails();
                    // A missing section yields an empty list on screen instead of a
                    // NullPointerException and an error report.
                    if (campaignDetails != null) {
                        for (CA034ResultCampaignDetails details : campaignDetails) {
                            list.add(new LotteryModel(details));
                        }
                    }
                    view.showRecords(list, servicePlan);
                } else {
                    final List<LotteryPremiumModel> list = new ArrayList<>();
                    final List<CA034ResultHonkakuDetails> details = item.getHonkakuDetails();
                    if (details != null) {
                        for (CA034ResultHonkakuDetails honkakuDetails : details) {
                            list.add(new LotteryPremiumModel(honkakuDetails));
                        }
                    }
                    view.showCategories(list, servicePlan);
                }
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    private void onCampaignDetailsError(final Throwable throwable) {
        notifyFailure(view, throwable);
    }

    /**
     * Fetches the full coupon list with Ca022, passing null and 100, and scans it in order for the
     * entry whose myCouponId equals couponId. Only the first match is shown, through
     * showItemDetail.
     */
    public void selectCoupon(final long couponId) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA022Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA022Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new Ca022DataSource(context, ownerId).fetch(getAuthorizationHeader(), null, 100);
                    }
                }).onPending(new ValueCallback<CACommonResponse<List<CA022Result>>>() {
            @Override
            public void onValue(CACommonResponse<List<CA022Result>> response) {
                try {
                    if (isSuccess(response)) {
                        for (CA022Result item : response.getResult()) {
                            if (couponId == item.getMyCouponId()) {
                                final Coupon model = new Coupon(item);
                                getView(CouponPresenter.this).showItemDetail(model);
                                // Returning here skips the notifyApiFailure call below. That call
                                // is reached when the response failed or when no entry matched; in
                                // the second case notifyApiFailure receives a response that
                                // isSuccess accepted.
                                return;
                            }
                        }
                    }
                    notifyApiFailure(getView(CouponPresenter.this), response);
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Runs three stages in order. It fetches the coupon list with Ca022, then CouponSyncFlow maps
     * that response into a CouponListLoader task, which fills coupons and fetches CA117. Finally
     * the CA117 items become LotteryWinningTicketModel objects shown alongside the coupons.
     */
    public void syncCouponsWithCampaigns() {
        // Created empty for each call and shared by reference with CouponSyncFlow. The loader
        // fills it in the background before requesting CA117, so when onPending runs it holds one
        // Coupon per CA022Result. A failed first response rejects the chain before anything is
        // added.
        final List<Coupon> coupons = new ArrayList<>();
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA022Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA022Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new Ca022DataSource(context, ownerId).fetch(getAuthorizationHeader(), null, 100);
                    }
                }).then(new CouponSyncFlow(this, coupons))
                .onPending(new ValueCallback<CACommonResponse<List<CA117Result>>>() {
                    @Override
                    public void onValue(CACommonResponse<List<CA117Result>> response) {
                        try {
                            if (isSuccess(response)) {
                                final List<LotteryWinningTicketModel> list = new ArrayList<>();
                                for (CA117Result item : response.getResult()) {
                                    list.add(new LotteryWinningTicketModel(item));
                                }
                                // Both lists are shown together, so showLists only ever receives
                                // coupons paired with the winning tickets fetched after them in
                                // the same chain.
                                getView(CouponPresenter.this).showLists(coupons, list);
                            } else {
                                notifyApiFailure(getView(CouponPresenter.this), response);
                            }
                        } catch (Throwable th) {
                            notifyFailure(getView(CouponPresenter.this), th);
                        }
                    }
                })
                .onRejected(new ErrorCallback<Throwable>() {
                    @Override
                    public void onError(Throwable throwable) {
                        notifyFailure(getView(CouponPresenter.this), throwable);
                    }
                });
    }

    /**
     * Runs three requests in one background step, and any of them can throw and reject the task.
     * CA033 finds the download campaign window, CA034 over that window finds the matching lottery
     * id, and CA036 is then fetched with that id as a string.
     */
    public void loadLotteryResult(final ServicePlan servicePlan) {
        // These deques carry values from the background step to the callback. Each is pushed at
        // most once per call and popped only on success, so it never holds more than one element.
        final Deque<CampaignPeriod> periods = new ArrayDeque<>();
        final Deque<Long> lotteryIds = new ArrayDeque<>();
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA036Result>>() {
                    @Override
                    protected CACommonResponse<CA036Result> runInBackground(Void... params) throws IOException, CoreServerException, UnsupportedException {
                        final CampaignPeriod period = fetchDownloadDuration(servicePlan);
                        periods.push(period);
                        // ContentKind.DOWNLOAD.getCode() is the category that fetchLotteryId
                        // compares against each detail's benefitType.
                        final long lotteryId = fetchLotteryId(servicePlan, period.startDate, period.endDate,
                                ContentKind.DOWNLOAD.getCode());
                        lotteryIds.push(lotteryId);
                        return new CA036DataSource(context, ownerId).fetch(getAuthorizationHeader(), servicePlan, String.valueOf(lotteryId));
                    }
                }).onPending(new ValueCallback<CACommonResponse<CA036Result>>() {
            @Override
            public void onValue(CACommonResponse<CA036Result> response) {
                try {
                    if (isSuccess(response)) {
                        // Popping happens only after isSuccess. On an API failure the pushed
                        // values are simply dropped with the local deques, and on a thrown
                        // exception the callback never runs.
                        final CampaignPeriod campaignPeriod = periods.pop();
                        final Long lotteryId = lotteryIds.pop();
                        final CA036Result caDataValue = response.getResult();
                        // The boxed lotteryId is unboxed into the model. campaignId comes from the
                        // CA033 entry chosen by fetchDownloadDuration.
                        final LotteryRealTimeDrawResultModel model = new LotteryRealTimeDrawResultModel(caDataValue, lotteryId, campaignPeriod.campaignId);
                        getView(CouponPresenter.this).showAlert(model);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread and is meant for the background step. It throws
     * CoreServerException for a rejected CA033 response. It then takes the first entry, in
     * response order, whose benefit type maps to ContentKind.DOWNLOAD.
     */
    private CampaignPeriod fetchDownloadDuration(final ServicePlan servicePlan)
            throws CoreServerException, IOException, UnsupportedException {
        final CACommonResponse<List<CA033Result>> response = new CA033ListDataSource(context, ownerId).fetch(getAuthorizationHeader(), servicePlan);
        if (!isSuccess(response)) {
            throw new CoreServerException(ApiStatus.API_ERROR, response);
        }
        Date startDate = null;
        Date endDate = null;
        // This 0 never reaches the returned CampaignPeriod. With no DOWNLOAD entry both dates stay
        // null and the check below throws.
        long campaignId = 0;
        for (CA033Result result : response.getResult()) {
            if (ContentKind.fromCode(result.getBenefitType()) == ContentKind.DOWNLOAD) {
                startDate = DateUtils.parseDate(result.getCampaignStartDate());
                endDate = DateUtils.parseDate(result.getCampaignEndDate());
                campaignId = result.getCampaignId();
                // Stopping at the first match means later DOWNLOAD entries are ignored, even if
                // their windows differ.
                break;
            }
        }
        // Catches both cases: no DOWNLOAD entry at all, and a matched entry for which parseDate
        // produced null for either date.
        if (startDate == null || endDate == null) {
            throw new UnsupportedException("Duration info could not be found.");
        }
        return new CampaignPeriod(startDate, endDate, campaignId);
    }

    /**
     * Queries CA034 with ReportFrequency.IMMEDIATE over the formatted window and returns the
     * lotteryId of the first campaign detail whose benefitType equals category. Unlike
     * fetchDownloadDuration, a rejected response is not raised as CoreServerException; it falls
     * through to the same UnsupportedException as a missed match.
     */
    private long fetchLotteryId(final ServicePlan servicePlan, final Date fromDate,
                                final Date toDate, final String category)
            throws IOException, CoreServerException, UnsupportedException {
        final String startDate = DateUtils.formatDate(fromDate);
        final String endDate = DateUtils.formatDate(toDate);
        final CACommonResponse<CA034Result> response = new CA034DataSource(context, ownerId)
                .fetch(getAuthorizationHeader(), servicePlan, startDate, endDate, ReportFrequency.IMMEDIATE.getValue());
        if (isSuccess(response)) {
            final CA034Result result = response.getResult();
            for (CA034ResultCampaignDetails details : result.getCampaignDetails()) {
                // Calling equals on category tolerates entries with a null benefitType. A null
                // campaignDetails list, however, throws NullPointerException from the loop and
                // rejects the whole task.
                if (category.equals(details.getBenefitType())) {
                    return details.getLotteryId();
                }
            }
        }
        throw new UnsupportedException("lotteryId not found.");
    }

    /**
     * Sends CA007 over the range given by DateRanges.getStartDate and getEndDate of the same date.
     * Each CA007Result becomes a LotteryStepHistoryModel, and the list goes to showEntries.
     */
    public void loadCouponUsageHistory(final Date date) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA007Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA007Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                        // Both bounds are derived from the one date argument, so callers choose
                        // the period only by which date they pass.
                        final String startDateStr = DateUtils.formatDate(DateRanges.getStartDate(date));
                        final String endDateStr = DateUtils.formatDate(DateRanges.getEndDate(date));
                        return new CA007DataSource(context, ownerId).fetch(getAuthorizationHeader(), startDateStr, endDateStr);
                    }
                }).onPending(new ValueCallback<CACommonResponse<List<CA007Result>>>() {
            @Override
            public void onValue(CACommonResponse<List<CA007Result>> response) {
                try {
                    if (isSuccess(response)) {
                        final List<LotteryStepHistoryModel> list = new ArrayList<>();
                        for (CA007Result item : response.getResult()) {
                            list.add(new LotteryStepHistoryModel(item));
                        }
                        getView(CouponPresenter.this).showEntries(list);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * The CA156Body is built on the calling thread before the task starts, from the boxed
     * arguments as given. The success response has no payload, so the view learns of success only
     * through showEmpty.
     */
    public void updateCouponFlag(final Long couponId, final Boolean flag) {
        final CA156Body body = new CA156Body(couponId, flag);
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(Void... params) throws Exception {
                        return new CA156DataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
                    }
                }).onPending(new ValueCallback<CACommonResponse<Void>>() {
            @Override
            public void onValue(CACommonResponse<Void> response) {
                try {
                    if (isSuccess(response)) {
                        getView(CouponPresenter.this).showEmpty();
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Sends Ca149 with the report frequency and couponId. A successful response carries no payload
     * and leads only to showLoading.
     */
    public void updateCouponSetting(final ReportFrequency reportFrequency, final Long couponId) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                        return new Ca149DataSource(context, ownerId).fetch(getAuthorizationHeader(), reportFrequency, couponId);
                    }
                }).onPending(new ValueCallback<CACommonResponse<Void>>() {
            @Override
            public void onValue(CACommonResponse<Void> response) {
                try {
                    if (isSuccess(response)) {
                        getView(CouponPresenter.this).showLoading();
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Sends CA023 with couponId set as the body's myCouponId. On success, the result's couponUrl
     * string is passed to showMessage.
     */
    public void fetchCouponUrl(final long couponId) {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA023Result>>() {
                    @Override
                    protected CACommonResponse<CA023Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        final CA023Body body = new CA023Body();
                        body.setMyCouponId(couponId);
                        return new Ca023DataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
                    }
                }).onPending(new ValueCallback<CACommonResponse<CA023Result>>() {
            @Override
            public void onValue(CACommonResponse<CA023Result> response) {
                try {
                    if (isSuccess(response)) {
                        final String couponUrl = response.getResult().getCouponUrl();
                        getView(CouponPresenter.this).showMessage(couponUrl);
                    } else {
                        notifyApiFailure(getView(CouponPresenter.this), response);
                    }
                } catch (Throwable th) {
                    notifyFailure(getView(CouponPresenter.this), th);
                }
            }
        }).onRejected(new ErrorCallback<Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                notifyFailure(getView(CouponPresenter.this), throwable);
            }
        });
    }

    /**
     * Static accessor used from the anonymous callbacks. It returns the same view field that the
     * private handlers read directly.
     */
    static MainView getView(CouponPresenter presenter) {
        return presenter.view;
    }
}

/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls. Each method maps one
 * relative path and verb to a Call whose payload is wrapped in CACommonResponse. That payload is a
 * single result type, a List of one, or Void when no typed payload is read. Invoking a method
 * sends nothing; the request goes out only when the returned Call is executed or enqueued, and
 * each Call runs once, so a retry needs clone(). Authenticated endpoints take the token as a raw
 * Authorization header. The interface is package-private, so only classes in this datasource
 * package can use it.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA122Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA130Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA136Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA137Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA138Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA146Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA148Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA149Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA157Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA159Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA164Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA166Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA185Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA119Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA147Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA181Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Kenko API エンドポイント定義
 */
interface KenkoApiService {

    // ====== 認証系 ======
    @POST("auth/login")
    Call<CACommonResponse<CA005Result>> login(
            @Body CA005Body body);

    /**
     * The token string goes out verbatim as the Authorization header, so any scheme prefix it
     * needs must already be part of it. A null token drops the header from the request entirely
     * instead of failing locally.
     */
    @POST("auth/logout")
    Call<CACommonResponse<Void>> logout(
            @Header("Authorization") String token);

    /**
     * Like login, this takes no Authorization header, so it can be called before any token exists.
     * The CA010Result payload comes back inside the common wrapper.
     */
    @POST("auth/password/create")
    Call<CACommonResponse<CA010Result>> createPassword(
            @Body CA010Body body);

    /**
     * Also unauthenticated: the only input is CA013Body, and the answer is read as CA013Result.
     */
    @POST("auth/password/reset")
    Call<CACommonResponse<CA013Result>> resetPassword(
            @Body CA013Body body);

    /**
     * Carries both the token header and a body. With Void as the payload type, no typed result is
     * read, so success can only be judged from the HTTP response and the wrapper.
     */
    @POST("auth/password/update")
    Call<CACommonResponse<Void>> updatePassword(
            @Header("Authorization") String token,
            @Body CA014Body body);

    /**
     * Unlike updatePassword just above, this returns a CA026Result, so the caller gets a typed
     * answer instead of only the wrapper.
     */
    @POST("auth/password/check")
    Call<CACommonResponse<CA026Result>> checkPassword(
            @Header("Authorization") String token,
            @Body CA026Body body);

    /**
     * Sent without a token header and returns no typed payload. It shares its path stem with
     * checkOnetimeToken below, which also needs no token.
     */
    @POST("auth/password/onetime-token/create")
    Call<CACommonResponse<Void>> createOnetimeToken(
            @Body CA011Body body);

    /**
     * The input comes only from CA012Body and the answer is read as CA012Result; no Authorization
     * header is attached.
     */
    @POST("auth/password/onetime-token/check")
    Call<CACommonResponse<CA012Result>> checkOnetimeToken(
            @Body CA012Body body);

    /**
     * Although it sits under the auth path, this check requires the caller to pass a token; a null
     * one would leave the header off.
     */
    @POST("auth/secret-question/check")
    Call<CACommonResponse<CA130Result>> checkSecretQuestion(
            @Header("Authorization") String token,
            @Body CA130Body body);

    /**
     * Posts CA157Body together with the token and reads CA157Result; the interface forwards only
     * what the body and token hold.
     */
    @POST("auth/congratulations-gifts/sso")
    Call<CACommonResponse<CA157Result>> ssoCongratulationsGifts(
            @Header("Authorization") String token,
            @Body CA157Body body);

    @POST("auth/contractor/sso")
    Call<CACommonResponse<CA150Result>> contractorSso(
            @Header("Authorization") String token);


    // ====== アカウント系 ======
    @POST("account/resign")
    Call<CACommonResponse<Void>> resignAccount(
            @Header("Authorization") String token,
            @Body CA004Body body);

    /**
     * A plain GET whose only input is the token; the whole answer arrives as one CA002Result.
     */
    @GET("account/own/retrieve")
    Call<CACommonResponse<CA002Result>> retrieveOwnAccount(
            @Header("Authorization") String token);

    /**
     * Returns CA003Result rather than Void, so a typed payload comes back with the update itself.
     */
    @POST("account/own/update")
    Call<CACommonResponse<CA003Result>> updateOwnAccount(
            @Header("Authorization") String token,
            @Body CA003Body body);

    /**
     * Token plus CA159Body, answered with CA159Result.
     */
    @POST("account/own/takeover")
    Call<CACommonResponse<CA159Result>> takeoverOwnAccount(
            @Header("Authorization") String token,
            @Body CA159Body body);

    /**
     * Sends the invitation request in CA041Body and reads CA041Result.
     */
    @POST("account/invitation/create")
    Call<CACommonResponse<CA041Result>> createAccountInvitation(
            @Header("Authorization") String token,
            @Body CA041Body body);

    /**
     * Unauthenticated like login: the QR data goes up in CA185Body and the server's answer is read
     * as CA185Result, so this can run before any session exists.
     */
    @POST("account/register-qr/decrypt")
    Call<CACommonResponse<CA185Result>> decryptRegisterQr(
            @Body CA185Body body);

    /**
     * A GET with only the token, returning CA181Result.
     */
    @GET("account/own/situation")
    Call<CACommonResponse<CA181Result>> retrieveOwnSituation(
            @Header("Authorization") String token);


    // ====== 共通系 ======
    @GET("common/contract-validity/check")
    Call<CACommonResponse<CA101Result>> checkContractValidity(
            @Header("Authorization") String token);

    /**
     * Same shape as checkContractValidity above: a token-only GET whose outcome is read from
     * CA177Result.
     */
    @GET("common/organization-validity/check")
    Call<CACommonResponse<CA177Result>> checkOrganizationValidity(
            @Header("Authorization") String token);

    /**
     * A token-only GET; the outcome of the check is carried in the CA165Result payload.
     */
    @GET("common/closed-service/check")
    Call<CACommonResponse<CA165Result>> checkClosedService(
            @Header("Authorization") String token);

    /**
     * The only method here with no parameters at all: it sends neither a token nor a body, so it
     * can run before login.
     */
    @GET("common/time/retrieve")
    Call<CACommonResponse<CA116Result>> retrieveServerTime();

    /**
     * A token-only GET that returns the key inside CA142Result.
     */
    @GET("common/rebornmagic-session-key/retrieve")
    Call<CACommonResponse<CA142Result>> retrieveRebornMagicSessionKey(
            @Header("Authorization") String token);

    /**
     * No password value is sent; the token is the only input to this check.
     */
    @GET("common/password-validity/check")
    Call<CACommonResponse<CA118Result>> checkPasswordValidity(
            @Header("Authorization") String token);

    /**
     * Uses POST with a body rather than a query string, so the value to check travels in CA166Body
     * instead of the URL.
     */
    @POST("common/email-validity/check")
    Call<CACommonResponse<CA166Result>> checkEmailValidity(
            @Header("Authorization") String token,
            @Body CA166Body body);

    /**
     * No typed payload is read, so the caller learns only whether the request and the wrapper
     * report success.
     */
    @POST("common/content-status/update")
    Call<CACommonResponse<Void>> updateContentStatus(
            @Header("Authorization") String token,
            @Body CA154Body body);

    /**
     * Same pattern as updateContentStatus: the change goes in CA122Body, and there is no typed
     * result.
     */
    @POST("common/task-completion/update")
    Call<CACommonResponse<Void>> updateTaskCompletion(
            @Header("Authorization") String token,
            @Body CA122Body body);


    // ====== ホーム・アプリ系 ======
    @GET("home/retrieve")
    Call<CACommonResponse<CA028Result>> retrieveHome(
            @Header("Authorization") String token);

    /**
     * lastCachedDate and rebornMagicTaskExpireDate are marked encoded = true, so Retrofit puts
     * them into the URL as given, without percent-encoding. A date containing characters such as
     * '+' or ':' must be encoded by the caller first. The other two parameters are encoded
     * normally. Any of the four left null is dropped; for example, passing only columnBodyCount =
     * 3 yields apptop/retrieve?columnBodyCount=3.
     */
    @GET("apptop/retrieve")
    Call<CACommonResponse<CA102Result>> retrieveAppTop(
            @Header("Authorization") String token,
            @Query(value = "lastCachedDate", encoded = true) String lastCachedDate,
            @Query(value = "rebornMagicTaskExpireDate", encoded = true) String rebornMagicTaskExpireDate,
            @Query("columnBodyCount") Integer columnBodyCount,
            @Query("messageRetrieveFlag") Boolean messageRetrieveFlag);

    /**
     * targetYearMonth is a plain String with no format checked here. Whatever the caller passes is
     * percent-encoded and sent.
     */
    @GET("apptop/monthly-history/retrieve")
    Call<CACommonResponse<CA103Result>> retrieveMonthlyHistory(
            @Header("Authorization") String token,
            @Query("targetYearMonth") String targetYearMonth);


    // ====== 通知系 ======
    @GET("notification/popup/retrieve")
    Call<CACommonResponse<List<CA018Result>>> retrievePopupNotifications(
            @Header("Authorization") String token,
            @Query("notificationType") Integer notificationType,
            @Query("AppModeCode") String appModeCode);

    /**
     * baseNotificationId and fetchCount are boxed, so a null drops either one from the query. For
     * example, (token, 1, null, 20, code) requests
     * ?notificationType=1&fetchCount=20&AppModeCode=code. The capitalised AppModeCode key is sent
     * exactly as written.
     */
    @GET("notification/list/retrieve")
    Call<CACommonResponse<CA016Result>> retrieveNotificationList(
            @Header("Authorization") String token,
            @Query("notificationType") Integer notificationType,
            @Query("baseNotificationId") Long baseNotificationId,
            @Query("fetchCount") Integer fetchCount,
            @Query("AppModeCode") String appModeCode);

    /**
     * notificationId is a boxed Long, so a null id sends the request with no notificationId
     * parameter rather than failing locally.
     */
    @GET("notification/detail/retrieve")
    Call<CACommonResponse<CA017Result>> retrieveNotificationDetail(
            @Header("Authorization") String token,
            @Query("notificationId") Long notificationId);

    /**
     * The mode code is the only filter, and it is left out of the URL when null.
     */
    @GET("notification/whats-new/count")
    Call<CACommonResponse<CA015Result>> retrieveWhatsNewCount(
            @Header("Authorization") String token,
            @Query("AppModeCode") String appModeCode);

    /**
     * The popup status change goes in CA148Body; no typed payload is read.
     */
    @POST("notification/popup-status/update")
    Call<CACommonResponse<Void>> updatePopupStatus(
            @Header("Authorization") String token,
            @Body CA148Body body);

    /**
     * A token-only GET under the notification path that returns CA176Result.
     */
    @GET("notification/organization/retrieve")
    Call<CACommonResponse<CA176Result>> retrieveOrganizationNotification(
            @Header("Authorization") String token);

    /**
     * Grouped with the notification calls but posted to a coupon path; it returns no typed
     * payload.
     */
    @POST("coupon/lottery-result-status/update")
    Call<CACommonResponse<Void>> updateLotteryResultStatus(
            @Header("Authorization") String token,
            @Body CA149Body body);


    // ====== 活動記録系 ======
    @GET("activity/daily-calorie-consumption/retrieve")
    Call<CACommonResponse<List<CA029Result>>> retrieveDailyCalorieConsumption(
            @Header("Authorization") String token,
            @Query("recordingDateFrom") String recordingDateFrom,
            @Query("recordingDateTo") String recordingDateTo);

    /**
     * Writes exercise records through CA164Body. The matching read, retrieveExerciseRecord just
     * below, works by date range.
     */
    @POST("exercise/record/update")
    Call<CACommonResponse<Void>> updateExerciseRecord(
            @Header("Authorization") String token,
            @Body CA164Body body);

    /**
     * The range bounds are plain Strings. Their format and order are not checked here, so a
     * from-date later than the to-date still goes out.
     */
    @GET("exercise/record/retrieve")
    Call<CACommonResponse<List<CA163Result>>> retrieveExerciseRecord(
            @Header("Authorization") String token,
            @Query("exerciseRecordDateFrom") String exerciseRecordDateFrom,
            @Query("exerciseRecordDateTo") String exerciseRecordDateTo);

    /**
     * Registers a device with CA027Body. It shares its path stem with retrieveTrackingDevice
     * further down, and no typed payload is read.
     */
    @POST("activity/tracking-device/create")
    Call<CACommonResponse<Void>> createTrackingDevice(
            @Header("Authorization") String token,
            @Body CA027Body body);

    /**
     * Uses the same date-range keys as retrieveDailyCalorieConsumption but reads a list of
     * CA007Result.
     */
    @GET("activity/daily/step/retrieve")
    Call<CACommonResponse<List<CA007Result>>> retrieveDailyStepRecords(
            @Header("Authorization") String token,
            @Query("recordingDateFrom") String recordingDateFrom,
            @Query("recordingDateTo") String recordingDateTo);

    /**
     * The range is given in month strings rather than dates. Either bound may be null, which drops
     * it from the query.
     */
    @GET("activity/weekly-bmi/retrieve")
    Call<CACommonResponse<List<CA030Result>>> retrieveWeeklyBmi(
            @Header("Authorization") String token,
            @Query("monthFrom") String monthFrom,
            @Query("monthTo") String monthTo);

    /**
     * Mixes a date, the mode code and a boxed notificationId. Any of the three left null is
     * omitted, so one method serves requests with and without a notification reference.
     */
    @GET("activity/activity-report/retrieve")
    Call<CACommonResponse<CA031Result>> retrieveActivityReport(
            @Header("Authorization") String token,
            @Query("recordingDate") String recordingDate,
            @Query("AppModeCode") String appModeCode,
            @Query("notificationId") Long notificationId);

    /**
     * A create call whose payload is still a list of CA008Result rather than a single object.
     */
    @POST("activity/info/create")
    Call<CACommonResponse<List<CA008Result>>> createActivityInfo(
            @Header("Authorization") String token,
            @Body CA008Body body);

    /**
     * A token-only GET returning CA009Result.
     */
    @GET("activity/last-sync/retrieve")
    Call<CACommonResponse<CA009Result>> retrieveLastSync(
            @Header("Authorization") String token);

    /**
     * Shares its path stem with createTrackingDevice; the token is the only input.
     */
    @GET("activity/tracking-device/retrieve")
    Call<CACommonResponse<CA119Result>> retrieveTrackingDevice(
            @Header("Authorization") String token);


    // ====== ポイント系 ======
    @GET("point/info/retrieve")
    Call<CACommonResponse<CA178Result>> retrievePointInfo(
            @Header("Authorization") String token);

    /**
     * Beyond the token, only the mode code is passed, and null omits it.
     */
    @GET("point/used-history/retrieve")
    Call<CACommonResponse<CA174Result>> retrieveUsedPointHistory(
            @Header("Authorization") String token,
            @Query("AppModeCode") String appModeCode);

    /**
     * targetDate is a single String, not a range, yet the payload is a list of CA186Result.
     */
    @GET("point/point-report/retrieve")
    Call<CACommonResponse<List<CA186Result>>> retrievePointReport(
            @Header("Authorization") String token,
            @Query("targetDate") String targetDate);


    // ====== クーポン・抽選系 ======
    @GET("coupon/list/retrieve")
    Call<CACommonResponse<List<CA020Result>>> retrieveCouponList(
            @Header("Authorization") String token,
            @Query("baseCouponId") Long baseCouponId,
            @Query("fetchCount") int fetchCount,
            @Query("campaignId") long campaignId);

    /**
     * Unlike retrieveCouponList above, there is no campaignId. fetchCount is a primitive int and
     * is always sent, while a null baseMyCouponId is dropped. For example, (token, null, 10)
     * requests coupon/my-list/retrieve?fetchCount=10.
     */
    @GET("coupon/my-list/retrieve")
    Call<CACommonResponse<List<CA022Result>>> retrieveMyCouponList(
            @Header("Authorization") String token,
            @Query("baseMyCouponId") Long baseMyCouponId,
            @Query("fetchCount") int fetchCount);

    /**
     * couponId is a primitive long, so it can never be omitted; a 0 goes out as couponId=0.
     */
    @GET("coupon/detail/retrieve")
    Call<CACommonResponse<CA021Result>> retrieveCouponDetail(
            @Header("Authorization") String token,
            @Query("couponId") long couponId);

    /**
     * Posts CA019Body with the token and reads CA019Result.
     */
    @POST("coupon/apply")
    Call<CACommonResponse<CA019Result>> applyCoupon(
            @Header("Authorization") String token,
            @Body CA019Body body);

    /**
     * Posts CA023Body with the token and reads the CA023Result payload returned for the use.
     */
    @POST("coupon/use")
    Call<CACommonResponse<CA023Result>> useCoupon(
            @Header("Authorization") String token,
            @Body CA023Body body);

    /**
     * No typed payload is read, so the outcome comes only from the HTTP status and the wrapper.
     */
    @POST("coupon/my-list/exchange")
    Call<CACommonResponse<Void>> exchangeMyCoupon(
            @Header("Authorization") String token,
            @Body CA156Body body);

    /**
     * lotteryType is a boxed Integer, so passing null omits it from the query.
     */
    @GET("coupon/lottery-result/retrieve")
    Call<CACommonResponse<CA035Result>> retrieveLotteryResult(
            @Header("Authorization") String token,
            @Query("lotteryType") Integer lotteryType);

    /**
     * A token-only GET whose payload is a list of CA117Result.
     */
    @GET("coupon/winning-ticket/retrieve")
    Call<CACommonResponse<List<CA117Result>>> retrieveWinningTickets(
            @Header("Authorization") String token);

    /**
     * lotteryId is a String here, unlike the numeric ids on other coupon calls, so it is
     * percent-encoded and sent exactly as the caller formats it.
     */
    @GET("coupon/realtime-lottery-result/retrieve")
    Call<CACommonResponse<CA036Result>> retrieveRealtimeLotteryResult(
            @Header("Authorization") String token,
            @Query("AppModeCode") String appModeCode,
            @Query("lotteryId") String lotteryId);

    /**
     * Combines the mode code, a date range and a boxed lotteryType. Each value left null is
     * dropped, and the rest stay in declaration order.
     */
    @GET("coupon/lottery-ticket/retrieve")
    Call<CACommonResponse<CA034Result>> retrieveLotteryTicket(
            @Header("Authorization") String token,
            @Query("AppModeCode") String appModeCode,
            @Query("recordingDateFrom") String recordingDateFrom,
            @Query("recordingDateTo") String recordingDateTo,
            @Query("lotteryType") Integer lotteryType);


    // ====== アドバイス・健診系 ======
    @GET("advice/health-type/retrieve")
    Call<CACommonResponse<List<CA115Result>>> retrieveAdviceByHealthType(
            @Header("Authorization") String token,
            @Query("healthType") String healthType);

    /**
     * A token-only GET; no checkup identifier is passed.
     */
    @GET("advice/medical-checkup/result/retrieve")
    Call<CACommonResponse<CA110Result>> retrieveMedicalCheckupResult(
            @Header("Authorization") String token);

    /**
     * height and weight are primitive floats, so both are always sent. With default string
     * conversion, 170.5f and 60f become ?height=170.5&weight=60.0.
     */
    @GET("advice/bmi-simulation/retrieve")
    Call<CACommonResponse<CA112Result>> retrieveBmiSimulation(
            @Header("Authorization") String token,
            @Query("height") float height,
            @Query("weight") float weight);

    /**
     * A token-only GET returning CA109Result.
     */
    @GET("advice/medical-checkup/previous-checkup-date/retrieve")
    Call<CACommonResponse<CA109Result>> retrievePreviousCheckupDate(
            @Header("Authorization") String token);

    /**
     * A token-only GET whose payload is a list of CA113Result.
     */
    @GET("advice/medical-checkup/advice/retrieve")
    Call<CACommonResponse<List<CA113Result>>> retrieveMedicalAdviceList(
            @Header("Authorization") String token);


    // ====== リスク判定系 ======
    @GET("disease-risk-check/input-data/retrieve")
    Call<CACommonResponse<CA133Result>> retrieveDiseaseRiskInputData(
            @Header("Authorization") String token,
            @Query("medicalCheckupUsageFlag") boolean medicalCheckupUsageFlag,
            @Query("lastDiseaseRiskCheckUsageFlag") boolean lastDiseaseRiskCheckUsageFlag);

    /**
     * Shares CA134Body with simulateDiseaseRisk below, so one filled-in body can be passed to
     * either call without conversion. This save returns no typed payload.
     */
    @POST("disease-risk-check/input-data/update")
    Call<CACommonResponse<Void>> updateDiseaseRiskInputData(
            @Header("Authorization") String token,
            @Body CA134Body body);

    /**
     * Takes the same body type as the update above but returns CA135Result, so simulating reads
     * back a result while saving does not.
     */
    @POST("disease-risk-check/simulate")
    Call<CACommonResponse<CA135Result>> simulateDiseaseRisk(
            @Header("Authorization") String token,
            @Body CA134Body body);

    /**
     * A token-only GET returning CA155Result.
     */
    @GET("disease-risk-check/check-date/retrieve")
    Call<CACommonResponse<CA155Result>> retrieveCheckDate(
            @Header("Authorization") String token);


    // ====== カロリーチェック・レシピ系 ======
    @GET("calorie-check/url/retrieve")
    Call<CACommonResponse<CA180Result>> retrieveCalorieCheckUrl(
            @Header("Authorization") String token);

    /**
     * A retrieval sent as POST, so its input travels in CA139Body rather than in the query string.
     */
    @POST("calorie-check/meal-advice/retrieve")
    Call<CACommonResponse<CA139Result>> retrieveMealAdvice(
            @Header("Authorization") String token,
            @Body CA139Body body);

    /**
     * Also a POST despite being a lookup; the search input goes in CA137Body and stays out of the
     * URL.
     */
    @POST("calorie-check/meal-menu/keyword/retrieve")
    Call<CACommonResponse<CA137Result>> searchMealMenuKeyword(
            @Header("Authorization") String token,
            @Body CA137Body body);

    /**
     * Whatever image content CA136Body holds is serialized with the rest of the body. There is no
     * multipart part on this method.
     */
    @POST("calorie-check/meal-photo/analyze")
    Call<CACommonResponse<CA136Result>> analyzeMealPhoto(
            @Header("Authorization") String token,
            @Body CA136Body body);

    /**
     * The nutrient setting goes in CA138Body; no typed payload is read.
     */
    @POST("calorie-check/beware-nutrient/update")
    Call<CACommonResponse<Void>> updateBewareNutrient(
            @Header("Authorization") String token,
            @Body CA138Body body);

    /**
     * All ten filters are boxed or String, so each null is dropped. For example, only
     * largeCategoryId = 2, startPageNo = 1 and fetchCount = 20 gives
     * recipe/list/retrieve?largeCategoryId=2&startPageNo=1&fetchCount=20. The three flags are
     * Strings, not Booleans, so their text is whatever the caller supplies.
     */
    @GET("recipe/list/retrieve")
    Call<CACommonResponse<CA151Result>> retrieveRecipeList(
            @Header("Authorization") String token,
            @Query("largeCategoryId") Integer largeCategoryId,
            @Query("yearMonth") String yearMonth,
            @Query("date") String date,
            @Query("mealType") String mealType,
            @Query("meatFlag") String meatFlag,
            @Query("fishFlag") String fishFlag,
            @Query("beansFlag") String beansFlag,
            @Query("categoryId") String categoryId,
            @Query("startPageNo") Integer startPageNo,
            @Query("fetchCount") Integer fetchCount);

    /**
     * contentId and recipeType are both Strings, and a null one is omitted from the query.
     */
    @GET("recipe/detail/retrieve")
    Call<CACommonResponse<CA152Result>> retrieveRecipeDetail(
            @Header("Authorization") String token,
            @Query("contentId") String contentId,
            @Query("recipeType") String recipeType);

    /**
     * Pages by offset and fetchCount, both primitive ints that are always sent, offset 0 included.
     * The four String filters drop out when null. retrieveRecipeList pages by startPageNo instead.
     */
    @GET("healthy-recipe/list/retrieve")
    Call<CACommonResponse<CA170Result>> retrieveHealthyRecipeList(
            @Header("Authorization") String token,
            @Query("dishName") String dishName,
            @Query("dishType") String dishType,
            @Query("feeling") String feeling,
            @Query("sortType") String sortType,
            @Query("fetchCount") int fetchCount,
            @Query("offset") int offset);

    /**
     * recipeId is a primitive int, so an id is always sent. This detail call takes a number,
     * whereas retrieveRecipeDetail takes a String contentId.
     */
    @GET("healthy-recipe/detail/retrieve")
    Call<CACommonResponse<CA171Result>> retrieveHealthyRecipeDetail(
            @Header("Authorization") String token,
            @Query("recipeId") int recipeId);

    /**
     * Uses the same offset paging as retrieveHealthyRecipeList; for example, fetchCount 20 and
     * offset 40 request ?fetchCount=20&offset=40.
     */
    @GET("healthy-recipe/bookmark/list/retrieve")
    Call<CACommonResponse<CA172Result>> retrieveBookmarkList(
            @Header("Authorization") String token,
            @Query("fetchCount") int fetchCount,
            @Query("offset") int offset);

    /**
     * The bookmark change goes in CA173Body; no typed payload is read.
     */
    @POST("healthy-recipe/bookmark")
    Call<CACommonResponse<Void>> addHealthyRecipeBookmark(
            @Header("Authorization") String token,
            @Body CA173Body body);


    // ====== おくすり手帳系 ======
    @GET("medicine-notebook/account/create")
    Call<CACommonResponse<CA140Result>> createMedicineNotebookAccount(
            @Header("Authorization") String token);


    // ====== 設定系 ======
    @POST("setting/enrollee/check")
    Call<CACommonResponse<CA104Result>> checkEnrollee(
            @Header("Authorization") String token,
            @Body CA104Body body);

    /**
     * A token-only GET returning CA124Result.
     */
    @GET("setting/family/list/retrieve")
    Call<CACommonResponse<CA124Result>> retrieveFamilyList(
            @Header("Authorization") String token);

    /**
     * A token-only GET whose payload is a list of CA105Result.
     */
    @GET("setting/insured-list/retrieve")
    Call<CACommonResponse<List<CA105Result>>> retrieveInsuredList(
            @Header("Authorization") String token);

    /**
     * Fetches invitation data with a GET that sends only the token; no body can be attached.
     */
    @GET("setting/family/invite")
    Call<CACommonResponse<CA126Result>> retrieveFamilyInvite(
            @Header("Authorization") String token);

    /**
     * Same shape as retrieveFamilyInvite, but the answer is read as CA106Result.
     */
    @GET("setting/insured/invite")
    Call<CACommonResponse<CA106Result>> retrieveInsuredInvite(
            @Header("Authorization") String token);

    /**
     * Family changes go in CA125Body; no typed payload is read.
     */
    @POST("setting/family/update")
    Call<CACommonResponse<Void>> updateFamily(
            @Header("Authorization") String token,
            @Body CA125Body body);

    /**
     * A token-only GET returning CA107Result.
     */
    @GET("setting/contractor-email/retrieve")
    Call<CACommonResponse<CA107Result>> retrieveContractorEmail(
            @Header("Authorization") String token);

    /**
     * Shares its path stem with retrieveContractorEmail just above and returns no typed payload.
     */
    @POST("setting/contractor-email/update")
    Call<CACommonResponse<Void>> updateContractorEmail(
            @Header("Authorization") String token,
            @Body CA108Body body);

    /**
     * Unlike updateContractorEmail, this email update returns a typed CA128Result.
     */
    @POST("setting/email/update")
    Call<CACommonResponse<CA128Result>> updateEmailSetting(
            @Header("Authorization") String token,
            @Body CA128Body body);

    /**
     * The URL to check is sent inside CA127Body rather than as a query parameter, so the caller
     * does not percent-encode it.
     */
    @POST("setting/url/check")
    Call<CACommonResponse<CA127Result>> checkUrl(
            @Header("Authorization") String token,
            @Body CA127Body body);

    /**
     * A token-only GET returning CA145Result.
     */
    @GET("setting/initial-registration-progress/retrieve")
    Call<CACommonResponse<CA145Result>> retrieveInitialRegistrationProgress(
            @Header("Authorization") String token);

    /**
     * Progress goes in CA146Body; it shares its path stem with retrieveInitialRegistrationProgress
     * just above, and no typed payload is read.
     */
    @POST("setting/initial-registration-progress/create")
    Call<CACommonResponse<Void>> createInitialRegistrationProgress(
            @Header("Authorization") String token,
            @Body CA146Body body);

    /**
     * Returns no typed payload, so the result of this password check comes only from the HTTP
     * status and the wrapper.
     */
    @POST("setting/email-update/password/check")
    Call<CACommonResponse<Void>> checkEmailUpdatePassword(
            @Header("Authorization") String token,
            @Body CA129Body body);


    // ====== プッシュ通知トークン ======
    @POST("device/push-notification-token/update")
    Call<CACommonResponse<Void>> updatePushNotificationToken(
            @Header("Authorization") String token,
            @Body CA024Body body);


    // ====== コラム系 ======
    @GET("column/list/retrieve")
    Call<CACommonResponse<CA160Result>> retrieveColumnList(
            @Header("Authorization") String token,
            @Query("largeCategoryId") Integer largeCategoryId,
            @Query("middleCategoryId") String middleCategoryId,
            @Query("startPageNo") Integer startPageNo,
            @Query("fetchCount") Integer fetchCount);

    /**
     * contentId is a String, as in retrieveRecipeDetail, and is omitted when null.
     */
    @GET("column/detail/retrieve")
    Call<CACommonResponse<CA162Result>> retrieveColumnDetail(
            @Header("Authorization") String token,
            @Query("contentId") String contentId);

    /**
     * Unlike addHealthyRecipeBookmark, this bookmark call returns a typed CA161Result.
     */
    @POST("column/bookmark")
    Call<CACommonResponse<CA161Result>> createColumnBookmark(
            @Header("Authorization") String token,
            @Body CA161Body body);


    // ====== 組織・その他系 ======
    @GET("organization-top/retrieve")
    Call<CACommonResponse<CA175Result>> retrieveOrganizationTop(
            @Header("Authorization") String token);

    /**
     * A token-only GET returning CA147Result.
     */
    @GET("help/faq/contact-mail/retrieve")
    Call<CACommonResponse<CA147Result>> retrieveContactMail(
            @Header("Authorization") String token);

    /**
     * A token-only GET returning CA179Result.
     */
    @GET("stretch-video/retrieve")
    Call<CACommonResponse<CA179Result>> retrieveStretchVideo(
            @Header("Authorization") String token);

    /**
     * Only the mode code is passed besides the token; the payload is a list of CA033Result.
     */
    @GET("campaign/list/retrieve")
    Call<CACommonResponse<List<CA033Result>>> retrieveCampaignList(
            @Header("Authorization") String token,
            @Query("AppModeCode") String appModeCode);

    /**
     * A token-only GET returning CA158Result.
     */
    @GET("salaryman-senryu/campaign/retrieve")
    Call<CACommonResponse<CA158Result>> retrieveSenryuCampaign(
            @Header("Authorization") String token);

    /**
     * A token-only GET whose answer is read as CA187Result.
     */
    @GET("brain-trainer-exercise/url/retrieve")
    Call<CACommonResponse<CA187Result>> retrieveBrainTrainerUrl(
            @Header("Authorization") String token);

    /**
     * startPageNo and fetchCount are primitive ints and always go out, while mealType and brand
     * drop out when null.
     */
    @GET("convenience-recipe/list/retrieve")
    Call<CACommonResponse<List<CA168Result>>> retrieveConvenienceRecipeList(
            @Header("Authorization") String token,
            @Query("mealType") String mealType,
            @Query("brand") String brand,
            @Query("startPageNo") int startPageNo,
            @Query("fetchCount") int fetchCount);

    /**
     * A detail call for a single contentId whose payload is still a list of CA169Result.
     */
    @GET("convenience-recipe/detail/retrieve")
    Call<CACommonResponse<List<CA169Result>>> retrieveConvenienceRecipeDetail(
            @Header("Authorization") String token,
            @Query("contentId") String contentId);

    /**
     * The whole List of CA040Body is serialized as one request body, so several log entries go out
     * in a single POST. An empty list still sends a request.
     */
    @POST("logging/operation/create")
    Call<CACommonResponse<Void>> createOperationLog(
            @Header("Authorization") String token,
            @Body List<CA040Body> body);
}

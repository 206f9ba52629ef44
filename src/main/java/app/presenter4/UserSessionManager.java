/*
 * Keeps one screen's session state and server calls together. It reads and writes user, contract,
 * registration and display flags in a PreferenceStore, some through its secure string methods, and
 * reads the profile and home status from the default Realm. Background calls run through
 * SerialAsyncTask and PromiseAsyncTask with a bearer header built from the stored token, and their
 * results come back to a BaseView. notifyFailure and notifyApiFailure turn failures into dialog
 * models. The ownerId tag and the isStop flag link cancelPendingRequests to those notifications,
 * and clearUserData wipes per-user preferences, secure keys and Realm data.
 */
package app.presenter4;

import android.content.Context;
import android.os.Handler;

import app.common.browser.Launcher;
import app.common.model.ApiResultCode;
import app.common.model.ApiStatus;
import app.common.model.CompletionStep;
import app.common.model.ContractTier;
import app.common.model.DataSource;
import app.common.model.EntryPath;
import app.common.model.Gender;
import app.common.model.InsuredRelation;
import app.common.model.MigrationType;
import app.common.model.RegistrationFlag;
import app.common.model.RegistrationState;
import app.common.model.ReplyType;
import app.common.model.ScreenFeature;
import app.common.model.SecurityCategory;
import app.common.model.ValidityStatus2;
import app.common.model.WearableDevice;
import app.common.security.DateUtils;
import util.MigrationResolver;
import app.common.security.Logger;
import app.common.security.NetworkUtil;
import app.model.AccountStatusMessage;
import app.model.CouponStatus;
import app.model.DialogModel;
import app.model.FeatureAccessMessages;
import app.model.HomeStatusModel;
import app.model.ProfileModel;
import app.model.QrCodeInfo;
import app.model.UserProfileModel;
import com.google.gson.Gson;
import preference.PreferenceKeys;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.data.datasource.ApiDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CallRegistry;
import jp.co.lorlenix.kenkoappli.data.datasource.CA181DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca146DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.HomeStatusLocalDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.OrganizationTopRealmHelper;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStore;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileRealmHelper;
import jp.co.lorlenix.kenkoappli.data.datasource.StatusSource;
import jp.co.lorlenix.kenkoappli.data.datasource.StretchVideoLocalSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA181Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorField;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;
import jp.co.neofirst.kenkoappli.R;

public class UserSessionManager {
  private static final        String LOG_TAG = "x7.s0";
  /**
   * Preference keys removed by clearPreferenceKeys, and so by clearUserData; a new per-user key
   * must be added here or it survives that wipe.
   */
  private static final String[] CLEAR_KEYS;
  /**
   * Removed only by clearOrganizationKeys; neither clearPreferenceKeys nor clearUserData touches
   * these keys.
   */
  private static final String[] MULTIWARE_KEYS;
  protected final     Context          context;
  /**
   * Tag passed to every data source this class creates and used by cancelPendingRequests to find
   * them in CallRegistry; with the BaseView constructor it is the view's class name, so managers
   * for the same view class share one tag.
   */
  protected final     String           ownerId;
  protected final     PreferenceStore storage;
  /**
   * The name under which the presenters of this package read and write {@link #storage}; it is the
   * same store.
   */
  protected final     PreferenceStore AppPreferences;
  /**
   * Set only by cancelPendingRequests and never reset; once true, notifyFailure and
   * notifyApiFailure return without showing anything, while success callbacks still reach the
   * view.
   */
  private             boolean          isStop;
  /**
   * Assigned only by the BaseView constructor; the callbacks of checkAccountSituation,
   * fetchProfileFromServer and submitRegistration, plus notifyFailureResponse and notifyThrowable,
   * call it, so a manager built with the String constructor must not use them.
   */
  private BaseView callBackView;

  /**
   * The tag comes from the view's class name, so two instances built for the same view class
   * cancel each other's calls.
   */
  public UserSessionManager(Context context, BaseView baseView) {
    this(context, baseView.getClass().getName());
    callBackView = baseView;
  }
  /**
   * Built in the static initializer with the no-argument Handler, which binds to the Looper of the
   * thread that loads this class; checkAccountSituation posts its skip callbacks here so they run
   * later, not inside the call.
   */
  private static final Handler mainHandler;

  /**
   * Three states: null when the key was never written or was removed by
   * clearBiometricAutoExecution, otherwise the stored value.
   */
  public final Boolean getBiometricAutoExecution() {
    if (isBiometricEnabled()) {
      return this.storage.getBoolean("BiometricAutoExecution", true);
    }
    return null;
  }
  /**
   * saveContractValidity writes the text "null" when the server sent no flag, so fromCode receives
   * "null" in that case rather than a missing value.
   */
  public final RegistrationFlag getContractedSiteAccount() {
    return RegistrationFlag.fromCode(this.storage.getString("HEALTHY_CONTRACTED_SITE_ACCOUNT_FLAG"));
  }
  public final ReplyType getContractSiteMode() { return ReplyType.fromCode(this.storage.getString("HEALTHY_CONTRACT_SITE_MODE")); }
  public final ValidityStatus2 getContractValidity() {
    return ValidityStatus2.fromCode(this.storage.getString("HEALTHY_CONTRACT_VALIDITY_CODE"));
  }
  /**
   * Each flag is read on its own with a false default, so the set can hold any combination; after
   * clearPreferenceKeys it is empty.
   */
  public final Collection<InsuredRelation> getContractRoles() {
    EnumSet<InsuredRelation> roles = EnumSet.noneOf(InsuredRelation.class);
    if (isContractor()) {
      roles.add(InsuredRelation.CONTRACTOR);
    }
    if (isFamily()) {
      roles.add(InsuredRelation.FAMILY);
    }
    if (isInsured()) {
      roles.add(InsuredRelation.INSURED);
    }
    return roles;
  }
  /**
   * Falls back to the sales introduce code when the secure value is absent or reading it fails;
   * read failures go to Crashlytics, and the result can still be null.
   */
  public final String getFriendIntroduceCode() {
    try {
      String friendCode = this.storage.getSecureString("HEALTHY_FRIEND_INTRODUCE_CODE");
      if (friendCode != null) return friendCode;
    }
    catch (GeneralSecurityException | KeyLostException exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
    return getSalesIntroduceCode();
  }
  /**
   * Returns null both when nothing is stored and when the secure read fails; the failure is only
   * recorded.
   */
  public final String getInsuredIntroduceCode() {
    try {
      return this.storage.getSecureString("HEALTHY_INSURED_INTRODUCE_CODE");
    }
    catch (GeneralSecurityException | KeyLostException generalSecurityException) {
      FirebaseCrashlytics.getInstance().recordException(generalSecurityException);
    }
    return null;
  }
  /**
   * Checked in a fixed order: sales code, then campaign code, then organization ID. With both a
   * sales code and an organization ID stored, the result is SALES_INTRODUCE.
   */
  public final EntryPath getEntryPath() {
    if (getSalesIntroduceCode() != null)
      return EntryPath.SALES_INTRODUCE;
    if (getCampaignCode() != null)
      return EntryPath.CAMPAIGN;
    if (getOrganizationId() != null) {
      return EntryPath.ORGANIZATION_ID;
    }
    return null;
  }

  /**
   * Due only when the complete flag is set and no notice date exists; updateObjectiveNoticeDate
   * writes the date that ends it.
   */
  public final boolean isObjectiveNoticeDue() {
    if (!this.storage.getBoolean("HEALTHY_OBJECTIVE_COMPLETE_FLAG", false))
      return false;
    return (this.storage.getString("HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE") == null);
  }

  /**
   * Global errors win over field errors; entries are joined with a newline and none is added after
   * the last, so globals "A" and "B" give "A\nB". Needs getErrors() to be non-null whenever the
   * response is. A null response, or one whose two lists are both empty or null, yields the LM0001
   * string.
   */
  protected String extractErrorMessage(CACommonResponse<?> response) {
    String message = null;
    if (response != null) {
      Errors errors = response.getErrors();
      List<ErrorGlobal> global = errors.getGlobal();
      List<ErrorField> fields = errors.getFields();
      if (global != null && !global.isEmpty()) {
        StringBuilder str = new StringBuilder();
        int i = 0;
        for (int n = global.size(); i < n; ++i) {
          str.append(global.get(i).getMessage());
          if (i < n - 1)
            str.append('\n');
        }
        message = str.toString();
      }
      else if (fields != null && !fields.isEmpty()) {
        StringBuilder str = new StringBuilder();
        int i = 0;
        for (int n = fields.size(); i < n; ++i) {
          str.append(NetworkUtil.formatFieldError(fields.get(i)));
          if (i < n - 1)
            str.append('\n');
        }
        message = str.toString();
      }
    }
    if (message == null)
      message = this.context.getString(R.string.LM0001);
    Logger.debug(LOG_TAG, "getMessage: " + message);
    return message;
  }
  /**
   * A null response counts as SYSTEM_ERROR and gets the fixed LM0001 message; other codes use the
   * server text. The Gson form of the response is passed to Launcher.start before the dialog is
   * shown. VALIDATION_FAILURE goes to showMember with the LT0006 title, APP_VERSION_ERROR goes to
   * showSaved with LT0004, and every other code goes to showResult with LT0001.
   */
  protected final void notifyApiFailure(BaseView view, CACommonResponse<?> response) {
    String obj;
    if (isStop)
      return;
    ApiResultCode code = response == null ? ApiResultCode.SYSTEM_ERROR : response.getApiStatus();
    if (code == ApiResultCode.SYSTEM_ERROR) {
      obj = this.context.getString(R.string.LM0001);
    } else {
      obj = extractErrorMessage(response);
    }
    Launcher.start(String.format("notifyFailure: %s", new Gson().toJson(response)), this.context);
    switch (code) {
      default:
        view.showResult(new DialogModel(context.getString(R.string.LT0001), obj));
        break;
      case VALIDATION_FAILURE:
          view.showMember(new DialogModel(context.getString(R.string.LT0006), obj));
        break;
      case APP_VERSION_ERROR:
        view.showSaved(new DialogModel(context.getString(R.string.LT0004), obj));
        break;
    }
  }
  public final DataSource getOriginInfo() { return DataSource.fromCode(this.storage.getString("OriginInfo")); }
  /**
   * Maps a throwable to an ApiStatus. CoreServerException supplies both status and response,
   * SocketTimeoutException becomes OFFLINE, and anything else stays OTHER, is sent to Crashlytics
   * and reaches the default dialog. API_ERROR is passed to notifyApiFailure before the switch.
   */
  protected final void notifyFailure(final BaseView view, Throwable throwable) {
    if (this.isStop) {
      return;
    }
    // With no token stored, a NullPointerException whose message mentions "authorization" is only
    // logged and no dialog appears.
    if (!hasAuthorization() && (throwable instanceof NullPointerException) && throwable.getMessage() != null && throwable.getMessage().toLowerCase().contains("authorization")) {
      Logger.error(LOG_TAG, "notifyFailure: Don't have AuthToken.", throwable);
      return;
    }
    Logger.error(LOG_TAG, "notifyFailure:", throwable);

    ApiStatus status = ApiStatus.OTHER;
    CACommonResponse<?> response = null;
    if (throwable instanceof CoreServerException) {
      CoreServerException exception = (CoreServerException) throwable;
      status = exception.getErrorType();
      response = exception.getResponse();
    }
    else if (throwable instanceof SocketTimeoutException) {
      status = ApiStatus.OFFLINE;
    }
    else {
      FirebaseCrashlytics.getInstance().recordException(throwable);
    }
    if (status == ApiStatus.API_ERROR) {
      notifyApiFailure(view, response);
      return;
    }
    String secureString;
    switch (status) {
      // The server's own message is used only when the response code confirms QUOTA_EXCEEDED;
      // otherwise the fixed LM0015 text is shown.
      case QUOTA_EXCEEDED:
        if (response == null || response.getApiStatus() != ApiResultCode.QUOTA_EXCEEDED) {
          view.showResult(newFailureMessage(this.context.getString(R.string.LT0004), this.context.getString(R.string.LM0015)));
        } else {
          notifyTooManyRequests(view, response);
        }
        break;
      // Only a WAF_LOCKOUT response has its message used, URL-decoded as UTF-8, so "a%20b" becomes
      // "a b"; every other case falls back to LM0004.
      case SERVICE_UNAVAILABLE:
          if (response == null || response.getApiStatus() != ApiResultCode.WAF_LOCKOUT) {
            secureString = null;
          } else {
            String errorMessage = extractErrorMessage(response);
            secureString = null;

            // When decoding throws UnsupportedEncodingException, secureString stays null and the
            // LM0004 fallback below applies.
            try {
              secureString = URLDecoder.decode(errorMessage, "UTF-8");
            }
            catch (UnsupportedEncodingException ignored) {
            }
          }

          if (secureString == null) {
            secureString = this.context.getString(R.string.LM0004);
          }
          view.showProfile(newFailureMessage(this.context.getString(R.string.LT0004), secureString));
          break;
      case TOO_MANY_REQUESTS:
        notifyTooManyRequests(view, response);
        break;
      // User data is wiped before the dialog, so the stored token is gone by the time the view
      // reacts.
      case UNAUTHORIZED:
        clearUserData();
        view.showSelected(newFailureMessage(this.context.getString(R.string.LT0003), this.context.getString(R.string.LM0003)));
        break;
      case API_ERROR:
        notifyApiFailure(view, response);
        break;
      // A SUCCESS status carried by an exception still shows the server's message, using the
      // LT0004 title and showMember.
      case SUCCESS:
        view.showMember(newFailureMessage(this.context.getString(R.string.LT0004), extractErrorMessage(response)));
        break;
      case OFFLINE:
          view.showEditable(newFailureMessage(this.context.getString(R.string.LT0002), this.context.getString(R.string.LM0002)));
        break;
      default:
        view.showResult(newFailureMessage(this.context.getString(R.string.LT0001), this.context.getString(R.string.LM0001)));
        break;
    }
  }

  /**
   * Reads the code written by saveRegistrationProgress; onRegistrationResponse removes it once the
   * tutorial step succeeds, after which fromCode gets null.
   */
  public final CompletionStep getRegistrationProgress() {
    return CompletionStep.fromCode(this.storage.getString("HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE"));
  }

  /**
   * Unlike notifyFailure this does not check isStop, so it shows its dialog even after
   * cancelPendingRequests.
   */
  final void notifyUnexpectedError(BaseView view) {
    String title = this.context.getString(R.string.LT0001);
    String message = this.context.getString(R.string.LM0001);
    view.showResult(new DialogModel(title, message));
  }

  static {
    // Among the keys this class uses, BiometricAutoExecution, BiometricNotice, FULL_DISNEY_MODE,
    // the Qr keys, the lottery popup dates, CAMPAIGN_APP_START_DATE,
    // HEALTHY_ENROLLEE_USER_REGISTER_FLAG, HEALTHY_CONTRACTOR_WEB_INFO and
    // HEALTHY_INSURED_INTRODUCE_CODE are not listed, so clearPreferenceKeys keeps them.
    CLEAR_KEYS = new String[] { "HEALTHY_AUTHORIZATION", "HEALTHY_PROFILE_REGISTERED_FLAG", "HEALTHY_OBJECTIVE_COMPLETE_FLAG", "HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE", "HEALTHY_CONTRACT_VALIDITY_DATE", "HEALTHY_LAST_PASSWORD_CHECK_DATE",
        "HEALTHY_LAST_CMS_CACHED_DATE", "HEALTHY_ENROLLEE_USER_MIGRATION_FLAG", "HEALTHY_CONTRACTOR_FLAG", "HEALTHY_ENROLLEE_CONFIRMED_FLAG", "HEALTHY_CONTRACT_VALIDITY_CODE", "HEALTHY_DAILY_URGE_DATE", "LOCAL_STORAGE_KEY_OKUSURI_ROOT_PATH", "HEALTHY_INSURED_FLAG",
        "HEALTHY_FAMILY_FLAG", "HEALTHY_CONTRACT_SITE_MODE", "HEALTHY_GRACE_PERIOD_DAYS", "HEALTHY_CONTRACTED_SITE_ACCOUNT_FLAG", "HEALTHY_CONTRACTED_SITE_ACCOUNT_SHOWN_DATE", "TO_CAMPAIGN_NOTICE_SHOWN", "REBORN_MAGIC_TASK_NAME", "GRACE_PERIOD_DIALOG_SHOWN",
        "LAST_FOCUSED_TASK", "PRIORITY_TASK", "CLOVER_POPUP_DATE", "HEALTHY_SALES_INTRODUCE_CODE", "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE", "HEALTHY_CAMPAIGN_CODE", "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE", "HEALTHY_ORGANIZATION_ID", "HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
        "HEALTHY_USER_REGIST_ADDING_INFO_FLAG", "SecreteQuestionCode", "SecreteAnswer", "ParentExercise", "SwimmingChildExercise", "MuscleChildExercise", "OrganizationValidity", "OrganizationValidatedDate", "HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE",
        "FrontPageDisplayDate", "OrgManageCode", "OrgManageCodeCacheDate", "EventPopupDate", "characterActionType", "characterInternalLink", "characterExternalLink", "characterMessage", "characterLastUpdatedAt", "isCharacterShown" };
    MULTIWARE_KEYS = new String[] { "HEALTHY_MULTIWARE_ACCESS_TOKEN", "HEALTHY_MULTIWARE_REFRESH_TOKEN", "HEALTHY_MULTIWARE_USER_ID", "HEALTHY_TRACKING_DEVICE_ID", "HEALTHY_MULTIWARE_USER_SESSION", "HEALTHY_MULTIWARE_SECRET_KEY"
    };
    mainHandler = new Handler();
  }

  /**
   * Uses the server's messages, or LM0001 when the response is null or has no errors, under the
   * LT0004 title.
   */
  private void notifyTooManyRequests(BaseView view, CACommonResponse<?> response) {
    view.showResult(newFailureMessage(this.context.getString(R.string.LT0004), extractErrorMessage(response)));
  }
  /**
   * The entity is read while the Realm is still open, because try-with-resources closes it on
   * return; returns null when no home status is stored.
   */
  public static HomeStatusModel loadHomeStatus() {
    final HomeStatusLocalDataSource src = new HomeStatusLocalDataSource();
    try (Realm realm = Realm.getDefaultInstance()) {
      HomeStatusEntity status = src.getHomeStatus(realm);
      if (status == null)
        return null;
      return new HomeStatusModel(status.isCampaignEnable(), CouponStatus.fromCode(status.getLotteryState()), status.getLittlePersonNum(), status.getFriendInvitationNum(),
                                 status.getLastMedicalCheckupYear(), status.getHealthType(), status.getHealthTypeName(), status.getHealthTarget(), status.getDiseaseRiskCheckResult());
    }
  }
  /**
   * A presence check, so a stored false still counts as enabled here; this is what lets
   * getBiometricAutoExecution return null.
   */
  private boolean isBiometricEnabled() { return this.storage.contains("BiometricAutoExecution"); }
  protected static boolean isSuccess(CACommonResponse<?> response) {
    return (response != null && response.getApiStatus() == ApiResultCode.SUCCESS);
  }

  /**
   * Loads the profile from Realm on every call; false when no profile is stored.
   */
  public static boolean isSecondaryMembership() { return (getMembershipType() == ContractTier.SECONDARY); }

  /**
   * On success the check time is stored before the result is mapped, so isAccountCheckDue sees
   * today's check on the next call. A null message, a failed status or any throwable continues
   * with getTrackingDeviceId2 on the view; a message goes to showInfo instead.
   */
  private void onAccountSituationResponse(CACommonResponse<CA181Result> response) {
    try {
      if (isSuccess(response)) {
        long timestamp = DateUtils.nowDate().getTime();
        storage.putLong("HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE", timestamp);
        CA181Result result = response.getResult();
        AccountStatusMessage msg = accountStatusOf(result, isStandardMembership());
        if (msg == null) {
          callBackView.getTrackingDeviceId2();
        } else {
          callBackView.showInfo(msg);
        }
      } else {
        Logger.debug(LOG_TAG, "checkAccountSituation failed... result=" + response);
        callBackView.getTrackingDeviceId2();
      }
    }
    catch (Throwable error) {
      Logger.error(LOG_TAG, "checkAccountSituation failed... ", error);
      callBackView.getTrackingDeviceId2();
    }
  }
  private void onAccountSituationError(Throwable ex) {
    Logger.error(LOG_TAG, "checkAccountSituation failed...", ex);
    callBackView.getTrackingDeviceId2();
  }
  public final Calendar getCampaignAppStartDate() {
    return DateUtils.normalizeCalendar(DateUtils.parseCalendar(this.storage.getString("CAMPAIGN_APP_START_DATE")));
  }
  public final void updateObjectiveNoticeDate() {
    this.storage.putString("HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE", DateUtils.formatDate(DateUtils.nowDate()));
  }
  /**
   * Both writes throw before the push-token update and the pending-log upload run, so those two
   * steps happen only when the token and email were stored.
   */
  public final void saveAuthorization(String token, String str) throws GeneralSecurityException, KeyLostException {
    this.storage.putSecureString("HEALTHY_AUTHORIZATION", token);
    saveEmail(str);
    (new PushTokenUpdater(this.context)).requestPushTokenUpdate();
    (new DataSyncManager(this.context)).uploadPendingLogs();
  }
  /**
   * Stamps the fetch time and copies the contract flags. A null grace period is stored as 0, and a
   * null site-account flag is stored as the text "null"; otherwise it is stored as "true" or
   * "false". getContractedSiteAccount and the role getters read these back.
   */
  final void saveContractValidity(CA101Result result) {
    long timestamp = DateUtils.nowDate().getTime();
    this.storage.putLong("HEALTHY_CONTRACT_VALIDITY_DATE", timestamp);
    String validityCode = result.getResultCode();
    boolean isContractor = result.isContractorFlag();
    boolean isInsured = result.isInsuredFlag();
    boolean isFamily = result.isFamilyFlag();
    Integer gracePeriodDays = result.getGracePeriodDays();
    Boolean contractedSiteAccountFlag = result.getContractedSiteAccountFlag();
    this.storage.putString("HEALTHY_CONTRACT_VALIDITY_CODE", validityCode);
    this.storage.putBoolean("HEALTHY_CONTRACTOR_FLAG", isContractor);
    this.storage.putBoolean("HEALTHY_INSURED_FLAG", isInsured);
    this.storage.putBoolean("HEALTHY_FAMILY_FLAG", isFamily);
    this.storage.putInt("HEALTHY_GRACE_PERIOD_DAYS", (gracePeriodDays == null) ? 0 : gracePeriodDays.intValue());
    this.storage.putString("HEALTHY_CONTRACTED_SITE_ACCOUNT_FLAG", (contractedSiteAccountFlag == null) ? "null" : contractedSiteAccountFlag.toString());
  }
  /**
   * Redirects only when canPop is true, the membership is standard and an insured introduce code
   * is stored; every other case calls showNoData.
   */
  public final void handleRegistrationRedirect(LoadingView view, boolean canPop) {
    if (canPop && canRedirectToRegistration()) {
      redirectToRegistration(view);
    } else {
      view.showNoData();
    }
  }
  final boolean canRedirectToRegistration() { return (isStandardMembership() && getInsuredIntroduceCode() != null); }
  /**
   * Stores epoch milliseconds, which isEventPopupDue compares with today.
   */
  public void updateEventPopupDate() {
    long now = DateUtils.nowCalendar().getTimeInMillis();
    this.storage.putLong("EventPopupDate", now);
  }
  /**
   * Sets isStop first so failures arriving from the cancelled calls stay silent. The loop walks a
   * copy of the tag's list, so it does not depend on whether registry.clear changes the registered
   * list.
   */
  public final void cancelPendingRequests() {
    if (this.ownerId == null)
      return;
    this.isStop = true;
    CallRegistry registry = CallRegistry.getInstance();
    Map<String, List<ApiDataSource<?>>> callsByTag = registry.getCallsByTag();
    if (callsByTag.containsKey(this.ownerId) && callsByTag.get(this.ownerId) != null) {
      for (ApiDataSource<?> task : new ArrayList<>(callsByTag.get(this.ownerId))) {
        task.cancel();
        registry.clear(task, this.ownerId);
      }
    }
  }
  /**
   * Failures are only recorded, so after one getInsuredIntroduceCode can still return null or an
   * older value.
   */
  final void saveInsuredIntroduceCode(String code) {
    try {
      this.storage.putSecureString("HEALTHY_INSURED_INTRODUCE_CODE", code);
    }
    catch (GeneralSecurityException | KeyLostException generalSecurityException) {
      FirebaseCrashlytics.getInstance().recordException(generalSecurityException);
    }
  }

  /**
   * Online callers either skip the check, when isSaveMembershipInfo is set and isAccountCheckDue
   * is true (for example at 12:30), or fetch the account situation in the background. The offline
   * and skip paths both post getTrackingDeviceId2, so the view is called back later in every case.
   */
  public final void checkAccountSituation(boolean isSaveMembershipInfo) {
    if (NetworkUtil.isOffline()) {
      mainHandler.post(() -> onHealthyCheckSkipped());
    } else {
      if (isSaveMembershipInfo && isAccountCheckDue()) {
        mainHandler.post(() -> onAccountCheckSkipped());
      } else {
        (new SerialAsyncTask()).executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA181Result>>() {
          @Override
          protected CACommonResponse<CA181Result> runInBackground(Void... voids) throws IOException, CoreServerException {
            // Runs off the calling thread; the header is null when no token is stored or it cannot
            // be read.
            return new CA181DataSource(UserSessionManager.this.context, UserSessionManager.this.ownerId).fetch(UserSessionManager.this.getAuthorizationHeader());
          }
        }).onResolved(result -> onAccountSituationResponse(result)).onRejected(error -> onAccountSituationError(error));
      }
    }
  }
  private void onHealthyCheckSkipped() { callBackView.getTrackingDeviceId2(); }
  private void onAccountCheckSkipped() {
    callBackView.getTrackingDeviceId2();
  }
  /**
   * Package-level factory that the failure paths use to build their dialog models.
   */
  static DialogModel newFailureMessage(String title, String message) { return new DialogModel(title, message); }

  /**
   * Premium and campaign popups use separate date keys, which shouldShowLotteryPopup reads back.
   */
  public final void updateLotteryPopupDate(boolean isPremium) {
    String key = isPremium ? "HEALTHY_PREMIUM_LOTTERY_POPUP_LAST_NOTICE_DATE" : "HEALTHY_CAMPAIGN_LOTTERY_POPUP_LAST_NOTICE_DATE";
    this.storage.putString(key, DateUtils.formatDate(DateUtils.nowDate()));
  }
  /**
   * Results and errors go to the view passed in, not to callBackView, so this also works on a
   * manager built with the String constructor.
   */
  public final void fetchLotteryStatus(BaseView view, ScreenFeature releasedStatus) {
    (new SerialAsyncTask()).executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA165Result>>() {
      @Override
      protected CACommonResponse<CA165Result> runInBackground(Void... voids) throws IOException, CoreServerException {
        return new StatusSource(UserSessionManager.this.context, UserSessionManager.this.ownerId).fetchStatus(UserSessionManager.this.getAuthorizationHeader());
      }
    }).onResolved(response -> onLotteryResponse(releasedStatus, view, response)).onRejected(error -> onFetchError(view, error));
  }
  private void onFetchError(BaseView view, Throwable error) { notifyFailure(view, error); }

  /**
   * Returns null unless QrBirthday is stored; the other fields are read as stored and may be null,
   * with gender defaulting to code 0.
   */
  public final QrCodeInfo buildQrProfile() {
    if (!hasQrBirthday())
      return null;
    Gender gender = Gender.fromCode(this.storage.getInt("QrGenderType", 0));
    String staffCode = this.storage.getString("QrStaffCode");
    String lastKanaName = this.storage.getString("QrKanaLastName");
    String firstKanaName = this.storage.getString("QrKanaFirstName");
    Calendar birthday = DateUtils.parseCalendar(this.storage.getString("QrBirthday"));
    String idNumber = this.storage.getString("QrIdNumber");
    SecurityCategory idNumberType = SecurityCategory.fromCode(this.storage.getString("QrIdNumberType"));
    return new QrCodeInfo(staffCode, lastKanaName, firstKanaName, gender, birthday, idNumber, idNumberType);
  }
  /**
   * The adding-info flag is in CLEAR_KEYS, so after one wipe a second call returns false.
   */
  public final boolean clearIfAddingInfoRequired() {
    if (isAddingInfoRegistered()) {
      clearUserData();
      return true;
    }
    return false;
  }
  /**
   * An accessible screen goes to showWarning, otherwise the first disabled message for that screen
   * goes to showDialog; a failed status goes to notifyApiFailure and any throwable to
   * notifyFailure.
   */
  private void onLotteryResponse(ScreenFeature screen, BaseView view, CACommonResponse<CA165Result> response) {
    try {
      if (isSuccess(response)) {
        CA165Result result = response.getResult();
        FeatureAccessMessages flags = new FeatureAccessMessages(result);
        if (flags.isAccessible(screen)) {
          view.showWarning(screen);
        } else {
          view.showDialog(screen, flags.firstDisabledMessage(screen));
        }
      } else {
        notifyApiFailure(view, response);
      }
    }
    catch (Throwable ex) {
      notifyFailure(view, ex);
    }
  }
  // True between 12:00 and 13:59, otherwise decided by the last check date
  private boolean isAccountCheckDue() {
    // 11 is Calendar.HOUR_OF_DAY, a 0 to 23 value; outside those hours a missing check date reads
    // as 0 and is passed to isTodayMillis.
    int hour = DateUtils.nowCalendar().get(11);
    if (hour == 12 || hour == 13) {
      return true;
    }
    return DateUtils.isTodayMillis(this.storage.getLong("HEALTHY_LAST_ACCOUNT_SITUATION_CHECK_DATE", 0L));
  }
  /**
   * An absent key reads as true, the same default getBiometricAutoExecution uses.
   */
  private boolean getBiometricAutoExecutionFlag() { return this.storage.getBoolean("BiometricAutoExecution", true); }
  private void clearPreferenceKeys() { this.storage.removeAll(CLEAR_KEYS); }

  public final boolean isEnrolleeRegistered() {
    return this.storage.getBoolean("HEALTHY_ENROLLEE_USER_REGISTER_FLAG", false);
  }
  /**
   * With the key absent the flag reads true, so the first toggle stores and returns false.
   */
  public final boolean toggleBiometricAutoExecution() {
    boolean enabled = !getBiometricAutoExecutionFlag();
    this.storage.putBoolean("BiometricAutoExecution", enabled);
    return enabled;
  }
  /**
   * FULL_DISNEY_MODE also defaults to true, so the first toggle on a fresh store stores false.
   */
  public final boolean toggleFullDisneyMode() {
    boolean enabled = !isFullDisneyMode();
    this.storage.putBoolean("FULL_DISNEY_MODE", enabled);
    return enabled;
  }
  /**
   * All three stored codes must map to a RegistrationState or the result is null; the membership
   * type also comes from the Realm profile.
   */
  public final MigrationType loadQrSituation() {
    String ccStatus = this.storage.getString("QrConsractorSituation");
    String dcStatus = this.storage.getString("QrDementiaSituation");
    String hcStatus = this.storage.getString("QrHealthySituation");
    RegistrationState accountClaimFlag = RegistrationState.fromCode(ccStatus);
    RegistrationState hasOtherInsured = RegistrationState.fromCode(dcStatus);
    RegistrationState hasInsuredRegNumber = RegistrationState.fromCode(hcStatus);
    if (accountClaimFlag == null || hasOtherInsured == null || hasInsuredRegNumber == null)
      return null;
    return MigrationResolver.resolve(accountClaimFlag, hasOtherInsured, hasInsuredRegNumber, getMembershipType(), getContractRoles());
  }

  /**
   * For example "abc" becomes "Bearer abc"; a null token stays null and no header text is built.
   */
  static String bearerOf(String token) {
    if (token == null)
      return null;
    return "Bearer " + token;
  }
  final String getCampaignCode() { return this.storage.getString("HEALTHY_CAMPAIGN_CODE"); }

  /**
   * Success builds a UserProfileModel for showUser; a failed status or a throwable, including one
   * from loadProfile or showUser, goes through the failure notifiers to callBackView.
   */
  private void onProfileResponse(CACommonResponse<CA002Result> response) {
    try {
      if (isSuccess(response)) {
        CA002Result profileResponse = response.getResult();
        UserProfileModel profile = new UserProfileModel();
        profile.loadProfile(profileResponse);
        callBackView.showUser(profile);
      }
      else {
        notifyApiFailure(callBackView, response);
      }
    }
    catch (Throwable throwable) {
      notifyFailure(callBackView, throwable);
    }
  }

  /**
   * Needs the BaseView constructor, since both outcomes are delivered to callBackView.
   */
  public final void fetchProfileFromServer() {
    (new SerialAsyncTask()).executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {
      @Override
      protected CACommonResponse<CA002Result> runInBackground(Void... voids) throws IOException, CoreServerException {
        return new ProfileFetchSource(UserSessionManager.this.context, UserSessionManager.this.ownerId).fetch(UserSessionManager.this.getAuthorizationHeader());
      }
    }).onResolved(result -> onProfileResponse(result)).onRejected(error -> onFetchProfileError(error));
  }
  private void onFetchProfileError(Throwable error) { notifyFailure(callBackView, error);
  }

  /**
   * Needs both a VALID code and the contractor flag; a valid non-contractor gives false.
   */
  public final boolean isContractValid() {
    if (getContractValidity() == ValidityStatus2.VALID) {
      return isContractor();
    }
    return false;
  }
  final void markProfileRegistered() { this.storage.putBoolean("HEALTHY_PROFILE_REGISTERED_FLAG", true); }

  /**
   * After removal getBiometricAutoExecution returns null and getBiometricAutoExecutionFlag reads
   * true.
   */
  public final void clearBiometricAutoExecution() { this.storage.remove("BiometricAutoExecution"); }

  /**
   * The step and origin go to the server. Only a successful INITIAL_TUTORIAL_COMP step changes
   * local state, and every success then calls getOriginInfo on callBackView.
   */
  public final void submitRegistration(CompletionStep progress, DataSource origin) {
    (new SerialAsyncTask()).executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
      @Override
      protected CACommonResponse<Void> runInBackground(Void... voids) throws IOException, CoreServerException {
        return new Ca146DataSource(UserSessionManager.this.context, UserSessionManager.this.ownerId).fetch(UserSessionManager.this.getAuthorizationHeader(), progress, origin);
      }
    }).onResolved(response -> onRegistrationResponse(progress, response)).onRejected(error -> onSubmitError(error));
  }

  public final boolean isEnrolleeConfirmed() { return this.storage.getBoolean("HEALTHY_ENROLLEE_CONFIRMED_FLAG", false); }

  /**
   * The profile-registered flag is set before the stored progress is removed, and both happen
   * before the view is told.
   */
  private void onRegistrationResponse(CompletionStep step, CACommonResponse<Void> result) {
    try {
      if (isSuccess(result)) {
        if (step == CompletionStep.INITIAL_TUTORIAL_COMP) {
          markProfileRegistered();
          clearRegistrationProgress();
        }
        callBackView.getOriginInfo();
      } else {
        notifyApiFailure(callBackView, result);
      }
    }
    catch (Throwable throwable) {
      notifyFailure(callBackView, throwable);
    }
  }
  final String getCampaignCodeForProfile() { return this.storage.getString("HEALTHY_CAMPAIGN_CODE_FOR_PROFILE"); }
  private void onSubmitError(Throwable error) {
    notifyFailure(callBackView, error);
  }
  final String getContractedSiteShownDate() { return this.storage.getString("HEALTHY_CONTRACTED_SITE_ACCOUNT_SHOWN_DATE"); }
  /**
   * A presence check only; the stored value is never read here.
   */
  public final boolean hasDecryptedQr() { return this.storage.contains("QrDecrypted"); }
  public final void clearOrganizationId() { this.storage.remove("HEALTHY_ORGANIZATION_ID"); }
  /**
   * Checks the raw stored entry with getString, so it does not decrypt or validate the token.
   */
  public final boolean hasAuthorization() { return (this.storage.getString("HEALTHY_AUTHORIZATION") != null); }
  public final boolean isAddingInfoRegistered() { return this.storage.getBoolean("HEALTHY_USER_REGIST_ADDING_INFO_FLAG", false); }

  public final void clearObjectiveNoticeDate() { this.storage.putString("HEALTHY_OBJECTIVE_COMPLETE_LAST_NOTICE_DATE", null); }

  /**
   * Writes 0 instead of removing the key.
   */
  public final void resetContractValidityDate() { this.storage.putLong("HEALTHY_CONTRACT_VALIDITY_DATE", 0L); }
  final void clearProfileRegistered() { this.storage.remove("HEALTHY_PROFILE_REGISTERED_FLAG"); }

  final void clearRegistrationProgress() {
    this.storage.remove("HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE");
  }

  public final boolean hasContractorWebInfo() { return this.storage.contains("HEALTHY_CONTRACTOR_WEB_INFO"); }
  /**
   * getRegistrationProgress turns this code back into the enum through fromCode.
   */
  final void saveRegistrationProgress(CompletionStep step) {
    String code = step.getCode();
    this.storage.putString("HEALTHY_INITIAL_REGISTRATION_PROGRESS_CODE", code);
  }
  final void clearContractorWebInfo() { this.storage.removeAll(new String[] { "HEALTHY_CONTRACTOR_WEB_INFO" }); }
  /**
   * Marks the enrollee as both migrated and registered before the view shows its retry state.
   */
  final void redirectToRegistration(LoadingView view) { this.markEnrolleeMigrated();
    view.showRetry();
  }

  final boolean hasInsuredIntroduceCode() {
    return (getInsuredIntroduceCode() != null);
  }

  /**
   * True only for a contractor with a non-standard membership and stored web info; with no Realm
   * profile isStandardMembership is true, so the result is false.
   */
  final boolean needsGraceRedirect() {
    if (!isContractor())
      return false;
    if (isStandardMembership())
      return false;
    return hasContractorWebInfo();
  }

  /**
   * Clears the organization-top and stretch-video data along with the two validity keys; the
   * MULTIWARE_KEYS stay.
   */
  public final void clearOrganizationData() {
    OrganizationTopRealmHelper.clearOrganizationTop();
    StretchVideoLocalSource.clearVideoInfo();
    this.storage.removeAll("OrganizationValidatedDate", "OrganizationValidity");
  }

  /**
   * A failure is only printed, not sent to Crashlytics, so the address may be left unsaved with no
   * other trace.
   */
  public final void saveQrMailAddress(String address) {
    try {
      this.storage.putSecureString("QrMailAddress", address);
    } catch (GeneralSecurityException | KeyLostException error) {
      error.printStackTrace();
    }
  }

  public final String getQrMailAddress() {
    try {
      return this.storage.getSecureString("QrMailAddress");
    } catch (GeneralSecurityException | KeyLostException error) {
      error.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(error);
      return null;
    }
  }

  /**
   * Clears the in-memory profile, then plain keys, then secure keys, then every Realm object;
   * after this getMembershipType returns null and isStandardMembership returns true.
   */
  public final void clearUserData() {
    UserProfileModel.clearInstance();
    clearPreferenceKeys();
    clearSecureKeys();
    clearRealmData();
  }

  public final void clearOrganizationKeys() { this.storage.removeAll(MULTIWARE_KEYS);
  }

  /**
   * Every object in the default Realm is deleted inside one transaction, and try-with-resources
   * closes the instance afterwards.
   */
  static void clearRealmData() {
    try (Realm realm = Realm.getDefaultInstance()) {
      realm.executeTransaction(transactionRealm -> closeRealm(transactionRealm));
    }
  }

  /**
   * A missing profile counts as standard, for example before the profile is first saved or after
   * clearUserData.
   */
  public static boolean isStandardMembership() {
    ContractTier type = getMembershipType();
    return (type == null || type == ContractTier.STANDARD);
  }

  final void saveContractedSiteShownDate(String date) { this.storage.putString("HEALTHY_CONTRACTED_SITE_ACCOUNT_SHOWN_DATE", date); }

  /**
   * Returns null on a read failure as well as when no token is stored; only the failure is
   * recorded.
   */
  public final String getAuthorization() {
    try {
      return this.storage.getSecureString("HEALTHY_AUTHORIZATION");
    } catch (GeneralSecurityException | KeyLostException error) {
      FirebaseCrashlytics.getInstance().recordException(error);
      return null;
    }
  }

  public final boolean isEnrolleeMigrated() { return this.storage.getBoolean("HEALTHY_ENROLLEE_USER_MIGRATION_FLAG", false); }

  public final void setEnrolleeRegisterFlag(boolean flag) { this.storage.putBoolean("HEALTHY_ENROLLEE_USER_REGISTER_FLAG", flag); }

  final void clearEnrolleeRegisterFlag() { this.storage.remove("HEALTHY_ENROLLEE_USER_REGISTER_FLAG"); }

  /**
   * Read failures become null without being recorded; getEmailOrThrow lets the caller see the
   * exception instead.
   */
  public final String getEmail() {
    try {
      return this.storage.getSecureString("HEALTHY_EMAIL");
    } catch (GeneralSecurityException | KeyLostException exception) {
      return null;
    }
  }

  final String getEmailOrThrow() throws GeneralSecurityException, KeyLostException {
    return this.storage.getSecureString("HEALTHY_EMAIL");
  }

  public final void confirmEnrollee() { this.storage.putBoolean("HEALTHY_ENROLLEE_CONFIRMED_FLAG", true); }

  /**
   * Only the migration flag is in CLEAR_KEYS, so after clearPreferenceKeys the register flag stays
   * true.
   */
  public final void markEnrolleeMigrated() {
    this.storage.putBoolean("HEALTHY_ENROLLEE_USER_MIGRATION_FLAG", true);
    setEnrolleeRegisterFlag(true);
  }

  /**
   * Writes the same code under both keys; getSalesIntroduceCodeForProfile reads the second copy,
   * and both are in CLEAR_KEYS.
   */
  final void saveSalesIntroduceCode(String code) {
    this.storage.putString("HEALTHY_SALES_INTRODUCE_CODE", code);
    this.storage.putString("HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE", code);
  }

  /**
   * Each call reads and decrypts the stored token again; the header is null when no token is
   * available.
   */
  protected final String getAuthorizationHeader() { return bearerOf(getAuthorization()); }

  final String getOrganizationId() { return this.storage.getString("HEALTHY_ORGANIZATION_ID"); }

  final String getOrganizationIdForProfile() { return this.storage.getString("HEALTHY_ORGANIZATION_ID_FOR_PROFILE"); }

  final String getSalesIntroduceCode() { return this.storage.getString("HEALTHY_SALES_INTRODUCE_CODE"); }

  final String getSalesIntroduceCodeForProfile() { return this.storage.getString("HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE"); }

  /**
   * The stored code of the tracking device, or null when no device is registered.
   */
  final String getTrackingDeviceId() { return this.storage.getString("HEALTHY_TRACKING_DEVICE_ID"); }

  /**
   * Reads the same key as getTrackingDeviceId but maps it to WearableDevice; that key is in
   * MULTIWARE_KEYS, so only clearOrganizationKeys removes it.
   */
  public final WearableDevice getTrackingDeviceId2() {
    return WearableDevice.fromCode(this.storage.getString("HEALTHY_TRACKING_DEVICE_ID"));
  }

  /**
   * deleteAll must run inside a write transaction, which clearRealmData supplies.
   */
  private static void closeRealm(Realm realm) { realm.deleteAll(); }

  public final String getContractorWebInfo() { return this.storage.getString("HEALTHY_CONTRACTOR_WEB_INFO"); }

  final void saveEmail(String email) throws GeneralSecurityException, KeyLostException { this.storage.putSecureString("HEALTHY_EMAIL", email); }

  /**
   * Both helpers route to callBackView and need the BaseView constructor.
   */
  protected final void notifyFailureResponse(CACommonResponse<?> response) { notifyApiFailure(callBackView, response); }
  protected final void notifyThrowable(Throwable throwable) { notifyFailure(callBackView, throwable); }

  /**
   * True when no date is stored or the stored date is not today. After
   * updateLotteryPopupDate(true), shouldShowLotteryPopup(true) is false for the rest of the day,
   * while shouldShowLotteryPopup(false) can still be true.
   */
  public final boolean shouldShowLotteryPopup(boolean isPremium) {
    String key = isPremium ? "HEALTHY_PREMIUM_LOTTERY_POPUP_LAST_NOTICE_DATE" : "HEALTHY_CAMPAIGN_LOTTERY_POPUP_LAST_NOTICE_DATE";
    String lastDateForLottery = this.storage.getString(key);
    if (lastDateForLottery == null)
      return true;
    return (!DateUtils.isTodayDate(lastDateForLottery));
  }

  /**
   * A stored 0 means never shown and returns true; otherwise it is due when daysBetween from the
   * stored time to now is positive.
   */
  public boolean isEventPopupDue() {
    Calendar now = DateUtils.nowCalendar();
    if (now == null)
      return false;
    long lastTime = this.storage.getLong("EventPopupDate", 0L);
    if (lastTime == 0L)
      return true;
    return (DateUtils.daysBetween(DateUtils.toCalendar(lastTime), now) > 0);
  }

  /**
   * Returns false when offline or when no profile is stored, before the organization-service flag
   * is checked.
   */
  public static boolean isProfileComplete() {
    if (NetworkUtil.isOffline())
      return false;
    ProfileModel user = loadProfile();
    if (user == null)
      return false;
    return user.isOrganizationService();
  }
  /**
   * storage and AppPreferences are the same object, and callBackView stays null with this
   * constructor.
   */
  public UserSessionManager(Context context, String ownerId) {
    this.context = context;
    this.ownerId = ownerId;
    this.storage = new PreferenceStore(context);
    this.AppPreferences = this.storage;
    this.isStop = false;
  }

  /**
   * The ProfileModel is built while the Realm is still open; returns null when no profile entity
   * exists.
   */
  public static ProfileModel loadProfile() {
    try (Realm realm = Realm.getDefaultInstance()) {
      ProfileRealmHelper helper = new ProfileRealmHelper();
      ProfileEntity profile = helper.getProfile(realm);
      if (profile == null)
        return null;
      return new ProfileModel(profile);
    }
  }

  /**
   * Returns null with no profile, which isStandardMembership treats as standard.
   */
  public static ContractTier getMembershipType() {
    ProfileModel user = loadProfile();
    if (user == null)
      return null;
    return user.getServiceType();
  }

  public final void clearSecureKeys() {
    this.storage.removeAll(PreferenceKeys.SECURE_KEYS);
  }

  static void saveProfile(ProfileEntity entity) { (new ProfileRealmHelper()).saveProfile(entity); }

  /**
   * Checked in order: lock, then promotion, then mail or password change. A result with both the
   * lock and promotion flags gives ACCOUNT_LOCKED, and a password change alone also gives
   * MAIL_CHANGED.
   */
  static AccountStatusMessage accountStatusOf(CA181Result result, boolean isStandardService) {
    if (result.isAccountLockFlag())
      return AccountStatusMessage.ACCOUNT_LOCKED;
    if (result.isPromotionFlag())
      return isStandardService ? AccountStatusMessage.PROMOTION_STD : AccountStatusMessage.PROMOTION_PRM;
    if (result.isMailChangeFlag() || result.isPasswordChangeFlag())
      return AccountStatusMessage.MAIL_CHANGED;
    return null;
  }

  final boolean isProfileRegistered() { return this.storage.getBoolean("HEALTHY_PROFILE_REGISTERED_FLAG", false); }

  /**
   * BiometricNotice is not in CLEAR_KEYS, so clearPreferenceKeys leaves the shown state in place.
   */
  public final boolean isBiometricNoticeShown() { return this.storage.getBoolean("BiometricNotice", false); }

  public final void markBiometricNoticeShown() { this.storage.putBoolean("BiometricNotice", true); }

  public final void enableBiometricAutoExecution() { this.storage.putBoolean("BiometricAutoExecution", true); }

  /**
   * Makes the same comparison as isContractGraceExpired.
   */
  public final boolean isGraceExpired() { return getContractValidity() == ValidityStatus2.GRACE_EXPIRED; }

  public final boolean isContractGraceExpired() { return getContractValidity() == ValidityStatus2.GRACE_EXPIRED; }

  public final boolean hasQrBirthday() { return this.storage.contains("QrBirthday"); }

  public final boolean isContractor() { return this.storage.getBoolean("HEALTHY_CONTRACTOR_FLAG", false); }

  public final boolean isFamily() { return this.storage.getBoolean("HEALTHY_FAMILY_FLAG", false); }

  public final boolean isInsured() { return this.storage.getBoolean("HEALTHY_INSURED_FLAG", false); }

  /**
   * Defaults to true when never stored, unlike the role flags above, which default to false.
   */
  public final boolean isFullDisneyMode() { return this.storage.getBoolean("FULL_DISNEY_MODE", true); }
}

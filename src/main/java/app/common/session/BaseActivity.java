/*
 * Base activity for the home-style screens. It builds a ProfilePresenter for profile and calendar
 * state, and it receives a SenryuDataModel through the ResultView callbacks. loadSenryuOrCalendar
 * opens the senryu page when an unexpired model is already held. Otherwise it shows blocking
 * progress and asks presenter2 to load; showResult later stores the model and either opens the
 * page or calls onContractUnavailable. dispatchTrackingDeviceId hides progress, runs the startup
 * prompt logic and then hands control to the subclass's onPageReady.
 */
package app.common.session;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;

import app.common.home.BaseController;
import app.common.model.AccountType;
import app.common.model.ContractTier;
import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.common.security.NetworkUtil;
import app.common.sync.CloseDialog;
import app.model.DialogModel;
import app.model.SenryuDataModel;
import app.presenter.ProfilePresenter;
import app.presenter.ResultView;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.CalorieInfoDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ContractorMenuDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.BirthdayInputActivity;

/**
 * 画面共通の処理を持つ基底アクティビティです。
 */
public abstract class BaseActivity extends BaseHomeActivity implements ResultView {

	/**
	 * Created with the no-argument constructor when the class loads, so it posts to the looper of
	 * the loading thread; it is shared by every instance for the delayed prompt.
	 */
	private static final Handler handler = new Handler(); // NOPMD

	/**
	 * Static, so every instance shares it; each onCreate overwrites it, and getCachedDetail
	 * returns the value from the most recently created activity.
	 */
	private static AccountType tabType;

	private ProfilePresenter presenter2;

	/**
	 * Stays null until showResult assigns it; hasContractInfo treats null as having no contract
	 * info.
	 */
	protected SenryuDataModel presenter3;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabType = currentPopupType();
		// presenter2 exists only from this point, so every method that uses it must be called
		// after onCreate.
		presenter2 = new ProfilePresenter(this, this);
	}

	/**
	 * Does nothing when an unexpired model is already held; otherwise loads with false, unlike
	 * loadSenryuOrCalendar, which passes true.
	 */
	public final void loadCalendarIfReady() {
		if (hasContractInfo()) {
			return;
		}
		loadCalendar(false);
	}

	public final void showStdAdvice() {
		if (!isActivityResultPending()) {
			showPopup(ScreenFeature.STD_ADVICE);
		}
	}

	@Override
	public final void dispatchTrackingDeviceId() {
		hideBlockingProgress();
		showStartupPrompt();
		onPageReady();
	}

	/**
	 * When offline this returns false without asking presenter2.
	 */
	public final boolean isCalendarAvailable() {
		if (NetworkUtil.isOffline()) {
			return false;
		}
		return isPeriodSet();
	}

	/** 保険商品一覧ページを開く */
	public final void openInsuranceList() {
		logEvent(ScreenNavigation.INSURANCE_LIST);
		openExternalBrowser("https://www.insurer.example/examine/lineup/index.html");
	}

	/** 契約情報があれば川柳ページを開き、なければ読み込みを行う */
	public final void loadSenryuOrCalendar() {
		if (hasContractInfo()) {
			openSenryuPage();
		} else {
			loadCalendar(true);
		}
	}

	/**
	 * アドバイス画面を開く
	 * @param category トライアル種別
	 */
	protected final void openAdvice(final AccountType category) {
		dismissDialogs();
		startActivity(AdviceActivity.createIntent(this, category));
		logEvent(ScreenNavigation.MEDICAL_CHECKUP_TRIAL);
	}

	/**
	 * QRコード移行の確認結果を処理する
	 * @param isAgreed 同意フラグ
	 */
	public final void onQrMigrationResult(final boolean isAgreed) {
		// A decline refreshes through the inherited presenter instead of showing the migration
		// popup.
		if (isAgreed) {
			showPopup(ScreenFeature.QR_MIGRATION);
		} else {
			presenter.refreshData();
		}
	}

	/** パスワード期限切れポップアップ表示処理 */
	@Override
	public final void showError() {
		showDialogFragment(new PasswordExpiredDialog());
	}

	/** アプリ終了確認ポップアップ表示処理 */
	protected final void showExitConfirm() {
		showDialogFragment(new ExitConfirmDialog());
	}

	/**
	 * カロリー情報ポップアップ表示処理
	 */
	public final void showCalorieInfo() {
		showDialogFragment(new CalorieInfoDialog());
	}

	/**
	 * While a dialog is showing, nothing happens and no progress appears. Otherwise the blocking
	 * progress stays up until showResult, dispatchTrackingDeviceId or dispatchWarning hides it.
	 */
	private void loadCalendar(final boolean showProgress) {
		if (isDialogShowing()) {
			return;
		}
		showBlockingProgress();
		presenter2.setAlarmEnabled(showProgress);
	}

	/**
	 * With a session this is never missing; without one it is missing only when presenter2 reports
	 * no pending items.
	 */
	private boolean isSelectionMissing() {
		if (BaseController.hasSession()) {
			return false;
		}
		return !presenter2.hasPendingItems();
	}

	private void promptOnce() {
		if (!isActivityResultPending()) {
			onAchievedResult(true);
		}
	}

	/**
	 * 川柳ページを開く（URL未設定時は既定のページ）
	 */
	private void openSenryuPage() {
		final String url = presenter3.getCampaignUrl();
		// Both a null URL and an empty URL fall back to the fixed default page.
		openExternalBrowser((TextUtils.isEmpty(url) ? "http://event.insurer.example/company/senryu/index.html" : url));
	}

	private void showStartupPrompt() {
		// True only when the region is ContractTier.STANDARD; every other tier counts as false
		// here.
		final boolean online = BaseController.getRegion() == ContractTier.STANDARD;
		// If presenter2 is finished, a STANDARD region reports onAchievedResult(false) and any
		// other region shows the contractor menu. If it is not finished, a prompt is scheduled
		// only when a selection exists, premium mode is off and presenter2 is not yet synced.
		if (presenter2.isFinished()) {
			if (online) {
				onAchievedResult(false);
			} else {
				showAppDialog(new ContractorMenuDialog());
			}
		} else if (!isSelectionMissing() && !isPremiumMode()) {
			if (presenter2.isSynced()) {
				return;
			} else {
				// The prompt fires after 2000 ms; promptOnce checks isActivityResultPending again
				// at that moment, because the state may have changed during the delay.
				handler.postDelayed(this::promptOnce, 2000);
			}
		}
	}

	private boolean hasContractInfo() {
		return presenter3 != null && !presenter3.isExpired();
	}

	protected final void refreshData() {
		presenter2.reload3();
	}

	public final boolean isPeriodSet() {
		return presenter2.isSubscribed();
	}

	public final boolean isDataLoaded() {
		return presenter2.isVisible();
	}

	public final void openPartnerSite() {
		openExternalBrowser("http://partner.example/");
	}

	public final void openTsukiichi() {
		openExternalBrowser("http://event.insurer.example/kenko_app/tsukiichi.html");
	}

	protected abstract void onPageReady();

	public final void logEvent(final ScreenNavigation screen) {
		presenterExtra.trackScreen(screen);
	}

	/**
	 * {@link #logEvent(ScreenNavigation)} under the name the navigators call.
	 */
	public final void recordNavigation(final ScreenNavigation screen) {
		logEvent(screen);
	}

	public static AccountType getCachedDetail() {
		return tabType;
	}

	protected abstract void onContractUnavailable();

	@Override
	protected final boolean canGoBack() {
		return true;
	}

	@Override
	public final void showEmpty() {
		presenter2.setLocked(true);
	}

	@Override
	public final void showResult(final boolean success, final SenryuDataModel info) {
		// Progress is hidden first, so the spinner from loadCalendar clears in both outcomes. The
		// model is replaced even on failure, so hasContractInfo always reflects the latest
		// response.
		hideBlockingProgress();
		presenter3= info;
		if (success) {
			openSenryuPage();
		} else {
			onContractUnavailable();
		}
	}

	@Override
	public final void dispatchDialog(final ScreenFeature feature, final String text) {
		// The superclass handles the dialog first; only the two migration features then trigger a
		// refresh.
		super.dispatchDialog(feature, text);
		switch (feature) {
		case PRM_MIGRATION:
		case QR_MIGRATION:
			presenter.refreshData();
			break;
		default:
			break;
		}
	}

	@Override
	public void dispatchWarning(final ScreenFeature feature) {
		hideBlockingProgress();
		// For QR migration, the stored state is reset and the birthday input screen starts over;
		// every other feature goes to the superclass.
		switch (feature) {
		case QR_MIGRATION:
			presenter.resetAll();
			startActivity(new Intent(this, BirthdayInputActivity.class));
			break;
		default:
			super.dispatchWarning(feature);
			break;
		}
	}

	/**
	 * {@link #openExternalBrowser(String)} under the name the screens and navigators call.
	 */
	public final void openUrl(final String url) {
		openExternalBrowser(url);
	}

	/**
	 * エラーダイアログのボタンが押された時の処理（サブクラスで必要な場合に実装する）
	 * @param dialog 表示したダイアログの内容
	 * @param buttonType 押されたボタン
	 */
	protected void onDialogButtonClicked(final DialogModel dialog, final DialogAction buttonType) {
	}

	@Override
	protected void showErrorDialog(final DialogModel model, final CloseDialog.CloseCallback callback) {
		// The dialog has only a positive button; its press is reported before the caller's callback.
		super.showErrorDialog(model, () -> {
			onDialogButtonClicked(model, DialogAction.POSITIVE);
			// A null callback is allowed, and onDialogButtonClicked still runs in that case.
			if (callback != null) {
				callback.onClose();
			}
		});
	}
}

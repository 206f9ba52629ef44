/*
 * Sets up crash reporting, Realm, optional AppsFlyer attribution and shared library state at
 * startup, then tracks activity lifecycle callbacks to tell when the app enters or leaves the
 * foreground. startedCount rising from 0 shuts down the inactivity timer and may start step sync.
 * Falling back to 0 starts that timer, and when it expires onTimeout marks the session suspended
 * and broadcasts the action that SessionGuard registers for. While step sync is running, newly
 * started activities only get their status-bar setting adjusted.
 */
package jp.co.lorlenix.kenkoappli;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import base.BaseApplication;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.domain.service.DataSyncIntentService;
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckIntentService;
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ActivityScreenSets;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.lorlenix.kenkoappli.presentation.view.common.StepSyncHelper;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;

import app.common.security.AppInitializer;
import app.common.security.Logger;
import app.common.security.NetworkUtil;

import realm.migration.MigrationChain;

/**
 * アプリケーション内状態管理クラス.
 */
public final class ApplicationState extends BaseApplication
		implements Application.ActivityLifecycleCallbacks {
	/** クラス名 */
	private static final String className = ApplicationState.class.getName();
	/** アクティビティ表示数 */
	private int startedCount;
	/** スプラッシュ以外のアクティビティ表示数 */
	private int nonSplashActivityCount;

	/**
	 * 非操作タイムアウト時の処理
	 */
	private void onTimeout() {
		Logger.debug(className, "onTimeout");
		// The suspended flag is set before the broadcast is sent, so it is already set when
		// receivers handle it.
		SessionTimeoutManager.setSuspended(true);

		Intent intent = new Intent();
		// This action string matches the one SessionGuard filters on, so every registered
		// SessionGuard calls its listener.
		intent.setAction("jp.co.lorlenix.kenkoappli_non_operation_timeout_action");
		sendBroadcast(intent);
	}

	/**
	 * 歩数連携画面のスクリーン画面キャプチャ対策を設定変更する
	 * @param activity アクティビティ
	 */
	private void eliminateScreenCaptureImplement(Activity activity) {
		// A pass-through activity gets a visible status bar. Callers must pass a BaseHomeActivity,
		// or the cast below throws ClassCastException.
		boolean isBypassActivity = StepSyncHelper.isPassThroughActivity(activity);
		((BaseHomeActivity) activity).setStatusBarVisible(isBypassActivity);
		return;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		//Nothing todo.
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityStarted(Activity activity) {
		// 歩数連携処理中は、画面キャプチャ対策の設定のみ行う
		if (StepSyncIntentService.isRunning()) {
			if (activity instanceof BaseHomeActivity) {
				eliminateScreenCaptureImplement(activity);
			}
		} else if (StepSyncHelper.isAllowedActivity(activity)) {
			// Sync starts only for the first activity started from the background or for any
			// PremiumHomeActivity. For example, at launch the count is 0, so sync starts; opening
			// a second allowed non-premium screen sees a count of 1 and skips it.
			if ((startedCount == 0) || (activity instanceof PremiumHomeActivity)) {
				((BaseHomeActivity)activity).startStepSync();
				eliminateScreenCaptureImplement(activity);
			}
		}

		// In Android the next activity starts before the previous one stops, so in-app navigation
		// never drops the count to 0; only a true return to the foreground reaches this.
		if (startedCount == 0) {
			SessionTimeoutManager.shutdownTimer2();
		}
		// The count is raised only after the checks above, so they see the value from before this
		// start.
		startedCount++;

		if (activity instanceof BaseHomeActivity) {
			BaseHomeActivity homeActivity = (BaseHomeActivity) activity;
			boolean isMenuOrBanner = ActivityScreenSets.isMenuOrBannerScreen(homeActivity);
			if (isMenuOrBanner) {
				// The popup check runs only for menu or banner screens, with the service type
				// taken from that activity.
				PopupCheckIntentService.startCheck(ApplicationState.this,
						ActivityScreenSets.resolveServiceType(homeActivity));
			}
		}
		if (!(activity instanceof SplashActivity)) {
			// Counts started activities other than the splash screen; onActivityStopped lowers it
			// under the same condition.
			nonSplashActivityCount++;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResumed(Activity activity) {
		// 表示中のアクティビティが1つの場合、データ同期を開始する
		if (startedCount == 1) {
			// A count of 1 means the only started activity has resumed, such as at launch or on
			// return to the foreground. When moving from A to B, B resumes while A is still
			// started, so the count is 2 and no sync starts.
			DataSyncIntentService.startSync(this);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityPaused(Activity activity) {
		// Nothing todo.
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityStopped(Activity activity) {
		startedCount--;

		if (!(activity instanceof SplashActivity)) {
			nonSplashActivityCount--;
		}
		// Zero means no activity is visible; the stopped activity and onTimeout are passed to
		// start the inactivity timer.
		if (startedCount == 0) {
			// Nonoperation counter start timer.
			SessionTimeoutManager.startTimer2(activity, this::onTimeout, false);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		// Nothing todo.
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityDestroyed(Activity activity) {
		// Nothing todo.
	}

	/**
	 * {@inheritDoc}<br>
	 * Crashlytics有効化、共通ライブラリ初期化を行う.
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		//Crashlytics
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

		//Realm
		Realm.init(this);
		// When tracking is disabled, neither the listener nor the AppsFlyer SDK is set up at all.
		if (!NetworkUtil.isTrackingDisabled()) {
			//AppsFlyer - Conversion Data Listener Setup
			AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
				@Override
				public void onConversionDataSuccess(Map<String, Object> conversionData) {
					// Each conversion attribute is logged at debug level, one line per key.
					for (String attrName : conversionData.keySet())
						Logger.debug("APPSFLYER", "attribute: "   + attrName + " = " + conversionData.get(attrName));
				}
				@Override
				public void onConversionDataFail(String errorMessage) {
					Logger.debug("APPSFLYER", "error getting conversion data: " + errorMessage);
				}
				@Override
				public void onAppOpenAttribution(Map<String, String> attributionData) {
					for (String attrName : attributionData.keySet())
						Logger.debug("APPSFLYER", "attribute: " +attrName + " = " + attributionData.get(attrName));
				}
				@Override
				public void onAttributionFailure(String errorMessage) {
					Logger.debug("APPSFLYER", "error onAttributionFailure : " + errorMessage);
				}
			};
			AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this);
			// start must follow init so the SDK runs with the key and listener given above.
			AppsFlyerLib.getInstance().start(this);
		}

		// DB Migration
		long schemaVersion = MigrationChain.getSchemaVersion();
		// The same chain supplies both the target schema version and the migration, so Realm can
		// upgrade a file stored with an older version.
		MigrationChain migrationChain = new MigrationChain();
		RealmConfiguration.Builder configurationBuilder = new RealmConfiguration.Builder();
		configurationBuilder.schemaVersion(schemaVersion);
		configurationBuilder.migration(migrationChain);
		// The default configuration must be set here, before any activity or service opens a
		// default Realm.
		Realm.setDefaultConfiguration(configurationBuilder.build());

		AppInitializer.initialize(this);
		// The counters are reset before callbacks are registered, so the first activity start sees
		// 0.
		startedCount = 0;
		nonSplashActivityCount = 0;
		// Registering last means lifecycle callbacks run only after Realm and the libraries are
		// initialized.
		registerActivityLifecycleCallbacks(this);
	}
}

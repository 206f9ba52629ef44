/*
 * Connects the app to a device-linking library. authorize saves the caller, remembers the device,
 * hands the library per-device parameter and token-key lists, then starts authorization; the
 * library answers through callback, which forwards success or failure to the view. handleRedirect
 * passes the redirect Intent back to the library, and startStepCounting reuses the same list
 * builders for reading steps. The lists are built from string resources, and their order is the
 * order the library reads.
 */
package app.presenter4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.model.EntryPoint;
import app.common.model.WearableDevice;

import jp.co.neofirst.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.AuthorizeManager;
import jp.co.zennolor.pstc.multiwarelibrary.Device;
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager;

/**
 * マルチウェアライブラリ (AuthorizeManager / StepInfoManager) に歩数計ごとの連携パラメータを渡す Presenter。
 * <p>
 * 認可パラメータは各デバイスのクライアントが読む順序: クライアントID、クライアントシークレット、リダイレクトURI、
 * 以降はデバイス固有の値 (オムロンはアプリID・state、セルロゾはサブスクリプションキー、TDKはスコープの後にリダイレクトURI)。
 * トークンは HEALTHY_MULTIWARE_* キーで保存される。
 */
public final class MultiwareAuthPresenter extends BasePresenter implements IAuthorizeCallback {

    /**
     * The step-only constructor passes this class name to the superclass as the ownerId.
     */
    private static final String TAG = MultiwareAuthPresenter.class.getName();

    /** 呼び出し元 (NetworkUtil#getEntryPoint が読む) */
    private static final String KEY_STEP_COUNT_SETTING_CALLER = "HEALTHY_STEP_COUNT_SETTING_CALLER";

    /**
     * These are the preference key names that the library stores tokens under. preferenceKeys
     * picks which of the three apply to each device.
     */
    private static final String KEY_ACCESS_TOKEN = "HEALTHY_MULTIWARE_ACCESS_TOKEN";
    private static final String KEY_REFRESH_TOKEN = "HEALTHY_MULTIWARE_REFRESH_TOKEN";
    private static final String KEY_USER_ID = "HEALTHY_MULTIWARE_USER_ID";

    /** 認可結果の通知先 (歩数取得のみの場合は null) */
    private final AuthorizeView view;

    /** 認可中のデバイス */
    private WearableDevice authorizingDevice;

    /**
     * 歩数取得用
     *
     * @param context Context
     */
    public MultiwareAuthPresenter(Context context) {
        super(context, TAG);
        this.view = null;
    }

    /**
     * 認可用
     *
     * @param context Context
     * @param view    認可結果の通知先
     */
    public MultiwareAuthPresenter(Context context, AuthorizeView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * 歩数計の認可を開始する。結果は {@link AuthorizeView} に通知する。
     *
     * @param activity 認可画面を起動する Activity
     * @param device   連携するデバイス
     * @param entry    歩数計設定の呼び出し元
     */
    public void authorize(Activity activity, WearableDevice device, EntryPoint entry) {
        // リダイレクトで戻った際の遷移先 (MultiWareLibCallBackActivity) を決めるため呼び出し元を保存
        AppPreferences.putString(KEY_STEP_COUNT_SETTING_CALLER, entry == null ? null : entry.name());
        // The device is kept so that callback can report which device was authorized. A second
        // authorize before the result arrives replaces it.
        authorizingDevice = device;
        // The library must be initialized before authorize() is called. This presenter is
        // registered as the result callback, and the false flag is passed here the same way as in
        // startStepCounting.
        AuthorizeManager.initialize(activity, device.getDevice(), authorizeParameters(context, device.getDevice()),
                preferenceKeys(device.getDevice()), false, this);
        AuthorizeManager.authorize();
    }

    /**
     * 認可画面からのリダイレクトを認可処理に渡す。
     *
     * @param intent リダイレクトの Intent
     */
    public static void handleRedirect(Intent intent) {
        // This is static because it only forwards the Intent to the library's static entry point,
        // so the component receiving the redirect needs no presenter instance.
        AuthorizeManager.postRedirect(intent);
    }

    /**
     * 登録済みデバイスからの歩数取得を準備する。
     *
     * @param activity 親 Activity
     * @param device   登録済みデバイス
     */
    public void startStepCounting(Activity activity, WearableDevice device) {
        // Uses the same per-device lists as authorization except where stepParameters differs. No
        // callback is passed here.
        StepInfoManager.initialize(activity, device.getDevice(), stepParameters(context, device.getDevice()),
                preferenceKeys(device.getDevice()), false);
    }

    /**
     * 認可結果
     *
     * @param result {@link Result}
     */
    @Override
    public void callback(Object result) {
        // The library hands back an Object, which is cast to Result. Any status other than SUCCESS
        // goes to onAuthorizeFailed with that status.
        final Result.Status status = ((Result) result).getStatus();
        if (status == Result.Status.SUCCESS) {
            view.onDeviceAuthorized(authorizingDevice);
        } else {
            view.onAuthorizeFailed(status);
        }
    }

    /**
     * 認可に使うパラメータ
     */
    public static List<String> authorizeParameters(Context context, Device device) {
        // The redirect URI is resolved once and appears in every list except the default. It is
        // the third entry for the client-credential cases, the fourth for the case with a scope,
        // and the only entry for the single-value case.
        final String redirectUri = context.getString(R.string.multiware_redirect_uri);
        switch (device) {
            case FITBIT:
                return credentials(context, R.string.multiware_fitbit_client_id, R.string.multiware_fitbit_client_secret, redirectUri);
            case MISFIT:
                return credentials(context, R.string.multiware_misfit_client_id, R.string.multiware_misfit_client_secret, redirectUri);
            case JAWBONE:
                return credentials(context, R.string.multiware_jawbone_client_id, R.string.multiware_jawbone_client_secret, redirectUri);
            case EPSON:
                return credentials(context, R.string.multiware_epson_client_id, R.string.multiware_epson_client_secret, redirectUri);
            case DOCOMO_HEALTHCARE:
                return credentials(context, R.string.multiware_docomo_client_id, R.string.multiware_docomo_client_secret, redirectUri);
            case TANITA:
                return credentials(context, R.string.multiware_tanita_client_id, R.string.multiware_tanita_client_secret, redirectUri);
            case LANCEBAND:
                return credentials(context, R.string.multiware_lanceband_client_id, R.string.multiware_lanceband_client_secret, redirectUri);
            case GARMIN:
                return credentials(context, R.string.multiware_garmin_client_id, R.string.multiware_garmin_client_secret, redirectUri);
            case OMRON: {
                // Starts from the three credential values and appends two more, giving five
                // entries. The add calls work because credentials returns an ArrayList.
                final List<String> parameters = credentials(context, R.string.multiware_omron_client_id, R.string.multiware_omron_client_secret, redirectUri);
                parameters.add(context.getString(R.string.multiware_omron_app_id));
                parameters.add(context.getString(R.string.multiware_omron_state));
                return parameters;
            }
            case SELROZO: {
                final List<String> parameters = credentials(context, R.string.multiware_selrozo_client_id, R.string.multiware_selrozo_client_secret, redirectUri);
                parameters.add(context.getString(R.string.multiware_selrozo_subscription_key));
                return parameters;
            }
            case TDK:
                // This case does not use credentials. Its four entries are app ID, app secret,
                // scope, then the redirect URI.
                return new ArrayList<>(Arrays.asList(context.getString(R.string.multiware_tdk_app_id),
                        context.getString(R.string.multiware_tdk_app_secret), context.getString(R.string.multiware_tdk_scope), redirectUri));
            case GOOGLEFIT:
                return new ArrayList<>(Collections.singletonList(redirectUri));
            default:
                // Devices not listed get an empty, modifiable list rather than null.
                return new ArrayList<>();
        }
    }

    /**
     * 歩数取得に使うパラメータ。TDK はアプリID・シークレット・システムIDの3つ、それ以外は認可と同じ。
     */
    public static List<String> stepParameters(Context context, Device device) {
        // Only this device differs here. Step reading replaces the scope and redirect URI with a
        // system ID, giving three entries instead of four; every other device reuses its
        // authorization list.
        if (device == Device.TDK) {
            return new ArrayList<>(Arrays.asList(context.getString(R.string.multiware_tdk_app_id),
                    context.getString(R.string.multiware_tdk_app_secret), context.getString(R.string.multiware_tdk_sys_id)));
        }
        return authorizeParameters(context, device);
    }

    /**
     * トークンを保存するキー
     */
    public static List<String> preferenceKeys(Device device) {
        // Each case returns the access-token key alone, all three keys, no keys, or, by default,
        // the access and refresh token keys. Any device constant not named here, including a newly
        // added one, falls to the default two.
        switch (device) {
            case MISFIT:
            case TDK:
                return new ArrayList<>(Collections.singletonList(KEY_ACCESS_TOKEN));
            case OMRON:
            case EPSON:
                return new ArrayList<>(Arrays.asList(KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN, KEY_USER_ID));
            case GOOGLEFIT:
                return new ArrayList<>();
            default:
                return new ArrayList<>(Arrays.asList(KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN));
        }
    }

    private static List<String> credentials(Context context, int clientIdResId, int clientSecretResId, String redirectUri) {
        // Returns a fresh ArrayList so callers can append device-specific values. The order is
        // client ID, client secret, redirect URI.
        return new ArrayList<>(Arrays.asList(context.getString(clientIdResId), context.getString(clientSecretResId), redirectUri));
    }
}

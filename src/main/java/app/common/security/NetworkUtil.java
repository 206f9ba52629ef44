/*
 * Static helpers grouped in one class: connectivity checks through ConnectivityManager,
 * build-variant flags, URL cleanup and mailto construction, and lookups for the step-count setting
 * caller, BMI and field error text. The only shared state is the application context stored by
 * initialize, which the no-argument connectivity methods read, so initialize should run before
 * them; until then they report not connected. The build flags either compare ApiConfig.company or
 * are fixed to false. The many same-meaning methods each funnel into one implementation, so a
 * behavior change belongs in isConnected, isNeoFirstMode, buildUri or getErrorMessage.
 */
package app.common.security;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.UUID;

import app.common.model.EntryPoint;
import app.common.model.InsurerName;
import app.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStore;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorField;
import util.BmiCalculator;

/**
 * ネットワーク・ビルド種別ユーティリティ.
 * 接続状態、このビルド (契約保険会社 {@link ApiConfig#company}) による機能の有無、URL、API エラー文言を扱う.
 */
public final class NetworkUtil {

    /** 歩数計設定の呼び出し元を保持する設定キー */
    private static final String KEY_STEP_COUNT_SETTING_CALLER = "HEALTHY_STEP_COUNT_SETTING_CALLER";

    /** 保険のお問い合わせ先 URL (設定 kenkoappli.url.insurance_inquiry で変更できる) */
    private static final String INSURANCE_INQUIRY_URL =
            System.getProperty("kenkoappli.url.insurance_inquiry", "https://www.insurer.example/inquiry/");

    /** アプリケーションコンテキスト ({@link #initialize(Context)} で設定する) */
    private static volatile Context appContext;

    private NetworkUtil() {
    }

    /**
     * アプリケーションコンテキストを設定する. 引数なしの接続確認はこのコンテキストを使う.
     */
    public static void initialize(final Context context) {
        // Stores the application context when there is one, so the static field does not keep a
        // shorter-lived context; the argument itself must not be null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /* ========== 接続状態 ========== */

    /** ネットワークに接続しているか. */
    public static boolean isConnected(final Context context) {
        if (context == null) {
            return false;
        }
        // A missing service or no active network both yield false rather than an exception.
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** ネットワークに接続しているか. */
    public static boolean isNetworkAvailable(final Context context) {
        return isConnected(context);
    }

    /** ネットワークに接続しているか. */
    public static boolean isNetworkConnected(final Context context) {
        return isConnected(context);
    }

    /** ネットワークに接続しているか ({@link #initialize(Context)} のコンテキストで確認する). */
    public static boolean isConnected() {
        // Reads the volatile field, so a context set on another thread is seen; before initialize
        // the field is null and the result is false.
        return isConnected(appContext);
    }

    /** ネットワークに接続しているか. */
    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    /** ネットワークに接続しているか. */
    public static boolean isOnline() {
        return isConnected();
    }

    /** ネットワークに接続しているか. */
    public static boolean isAvailable() {
        return isConnected();
    }

    /** オフラインか. */
    public static boolean isOffline() {
        return !isConnected();
    }

    /** オフラインか. */
    public static boolean isOfflineMode() {
        return isOffline();
    }

    /* ========== ビルド種別 ========== */

    /** このビルドがネオファースト生命版か. */
    public static boolean isNeoFirstMode() {
        // Every NFL-style flag below routes here, and the answer is fixed per build by
        // ApiConfig.company.
        return ApiConfig.company == InsurerName.NEO_FIRST;
    }

    /** ネオファースト生命 (NFL) 版か. */
    public static boolean isNflMode() {
        return isNeoFirstMode();
    }

    /** ネオファースト生命 (NFL) 版の表示を使うか. */
    public static boolean isNflEnabled() {
        return isNeoFirstMode();
    }

    /** ネオファースト生命 (NFL) 版の文言を使うか. */
    public static boolean isAlternateEdition() {
        return isNeoFirstMode();
    }

    /** ネオファースト生命 (NFL) 版のレイアウトを使うか. */
    public static boolean useAlternateLayout() {
        return isNeoFirstMode();
    }

    /** 計測 (AppsFlyer) を行わないビルドか. */
    public static boolean isTrackingDisabled() {
        // This flag and those below it are constant false in this build, so each reports that its
        // variant is off.
        return false;
    }

    /** 認証キーで加入者認証を行うビルドか. */
    public static boolean isAuthKeyFlow() {
        return false;
    }

    /** キャンペーン版か. */
    public static boolean isCampaignMode() {
        return false;
    }

    /** プレミアムホームを 1 ページだけ表示するビルドか. */
    public static boolean isSinglePageMode() {
        return false;
    }

    /** ピックアップを表示しないビルドか. */
    public static boolean isPickupHidden() {
        return false;
    }

    /** 特定ユーザー向けビルドか. */
    public static boolean isSpecialUser() {
        return false;
    }

    /** 団体設定を表示しないビルドか. */
    public static boolean hidesOrganizationSetting() {
        return false;
    }

    /** ライト版か. */
    public static boolean isLiteMode() {
        return false;
    }

    /** 友達紹介機能がないビルドか. */
    public static boolean isFriendInvitationDisabled() {
        return false;
    }

    /** 規約を表示しないビルドか. */
    public static boolean shouldHideTerms() {
        return false;
    }

    /** 機能が制限されたビルドか. */
    public static boolean isRestricted() {
        return false;
    }

    /** ディズニー要素がないビルドか. */
    public static boolean isDisneyDisabled() {
        return false;
    }

    /* ========== URL ========== */

    /**
     * Web ビューで開く URL を整える. http(s) 以外や空の場合は null.
     */
    public static String sanitizeUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final String trimmed = url.trim();
        final String scheme = Uri.parse(trimmed).getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        return trimmed;
    }

    /**
     * 外部ページの URL を解決する. スキームのない URL は https とする.
     */
    public static String resolveUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        final Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null) {
            return "https://" + url.trim();
        }
        return uri.normalizeScheme().toString();
    }

    /** 保険のお問い合わせ先. */
    public static Uri getInsuranceInquiryUri() {
        // The text comes from a system property read once when the class loads, so later changes
        // to the property are not seen; the Uri is parsed again on each call.
        return Uri.parse(INSURANCE_INQUIRY_URL);
    }

    /**
     * メール作成の URI (mailto).
     *
     * @param address 宛先
     * @param subject 件名
     * @param body 本文
     */
    public static Uri buildUri(final String address, final String subject, final String body) {
        final StringBuilder sb = new StringBuilder("mailto:");
        // Uri.encode keeps '@' in the address and escapes the rest. Subject and body are fully
        // escaped, so a space becomes %20 and "a&b" becomes "a%26b", which stops them from
        // splitting the query. Null parts become empty strings.
        sb.append(address == null ? "" : Uri.encode(address, "@"));
        sb.append("?subject=").append(Uri.encode(subject == null ? "" : subject));
        sb.append("&body=").append(Uri.encode(body == null ? "" : body));
        return Uri.parse(sb.toString());
    }

    /**
     * 問い合わせメール作成の URI (mailto).
     *
     * @param address 宛先
     * @param subject 件名
     * @param body 本文
     */
    public static Uri buildChatUri(final String address, final String subject, final String body) {
        return buildUri(address, subject, body);
    }

    /* ========== その他 ========== */

    /** 端末 ID を新しく生成する. */
    public static String getDeviceId(final Context context) {
        // Returns a new random UUID string on every call, so repeated calls give different IDs.
        return UUID.randomUUID().toString();
    }

    /**
     * 歩数計設定の呼び出し元. 保存されていない場合は {@link EntryPoint#OTHER}.
     */
    public static EntryPoint getEntryPoint(final Context context) {
        // The stored text must match an EntryPoint name exactly, including case. A scan is used
        // instead of valueOf, so an unknown value falls back to OTHER without an exception, as an
        // empty one does.
        final String name = new PreferenceStore(context).getString(KEY_STEP_COUNT_SETTING_CALLER);
        if (!TextUtils.isEmpty(name)) {
            for (final EntryPoint entry : EntryPoint.values()) {
                if (entry.name().equals(name)) {
                    return entry;
                }
            }
        }
        return EntryPoint.OTHER;
    }

    /** BMI. */
    public static float calculateBmi(final float weight, final float height) {
        // Delegates to BmiCalculator, which decides the units and the zero-height behavior.
        return BmiCalculator.calculate(weight, height);
    }

    /** 項目エラーの文言. */
    public static String getErrorMessage(final ErrorField field) {
        // A null field or a null message gives an empty string, so callers can show the result
        // without a null check.
        if (field == null || field.getMessage() == null) {
            return "";
        }
        return field.getMessage();
    }

    /** 項目エラーの文言. */
    public static String fieldMessage(final ErrorField field) {
        return getErrorMessage(field);
    }

    /** 項目エラーの文言. */
    public static String formatFieldError(final ErrorField field) {
        return getErrorMessage(field);
    }
}

/*
 * Static helpers shared by activities: dp-to-pixel conversion, building API URLs from an intent
 * extra, reading the app's version name, reformatting Japanese dates, showing non-cancelable
 * dialogs, enlarging a button's touch area, and copying API-related values between intents and
 * bundles. The intent and bundle helpers use the same string keys, so a bundle filled by
 * saveIntentToBundle can be written back by restoreBundleToIntent. The dialogs take their texts
 * from StringRes.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Button;

/**
 * Activity共通ユーティリティ
 */
public class ActivityUtils {

    /**
     * dp を px に変換
     * @param activity
     * @param dp
     * @return dp の px
     */
    public static int dpToPx(Activity activity, int dp) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // applyDimension returns a float and the cast truncates it; e.g. at a density of 1.5, 10dp
        // gives 15 and 3dp gives 4.5, which becomes 4.
        int result = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return result;
    }

    /**
     * APIのURLを組み立てる
     *
     * @param activity
     *            Activity
     * @param apiPath
     *            API相対パス
     * @return APIのURL
     */
    public static String buildApiUrl(Activity activity, String apiPath) {
        Intent intent = activity.getIntent();
        String apiBaseUrl = intent.getStringExtra("api_base_url");
        // Plain concatenation: no slash is added or removed, so the base and the path must agree
        // on the separator, and a missing extra makes the result start with "null".
        return apiBaseUrl + apiPath;
    }

    /**
     * アプリのバージョン名を取得する
     * @param context
     * @return バージョン名
     */
    public static String getAppVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        // Stays empty when the package lookup throws, so the caller gets an empty string in that
        // case.
        String versionName = "";
        try {
            // バージョン名
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(context.getClass().getSimpleName(), "throws PackageManager.NameNotFoundException. e: " + e.getMessage());
        }
        return versionName;
    }

    /**
     * 日付の日本語表記をyyyy/MM/ddにする
     *
     * 例: 2000年1月2日 → 2000/01/02
     *
     * @param s 例: 2000年1月2日
     * @return 例: 2000/01/02
     */
    public static String formatJapaneseDate(String s) {
        // 年月日を区切り文字に置換する
        String tmp = s.replace("年", "/");
        tmp = tmp.replace("月", "/");
        tmp = tmp.replace("日", "");
        // 2000年1月2日 becomes 2000/1/2 and splits into three parts; 2000年1月 becomes 2000/1/, and
        // split drops the trailing empty part, leaving two parts and so an empty result.
        String[] date = tmp.split("/");
        if (date.length != 3) {
            // 年月日がそろっていない
            return "";
        }
        // Each part is padded to at least two digits, so 1 becomes 01 and 2000 stays 2000; a
        // non-numeric part becomes 00.
        return formatPaddedNumber("%1$02d", date[0]) + "/" //
                + formatPaddedNumber("%1$02d", date[1]) + "/" //
                + formatPaddedNumber("%1$02d", date[2]);
    }

    /**
     * 数字文字列をパディング付きに整形する
     * 数値でない場合は 0 として扱う
     * @param format 例: "%1$02d"
     * @param number 例: 9
     * @return 例: 09
     */
    public static String formatPaddedNumber(String format, String number) {
        int n = 0;
        try {
            // Any parse failure, including null or blank input, leaves n at 0.
            n = Integer.parseInt(number);
        } catch (Exception e) {
        }
        return String.format(format, n);
    }

    /**
     * ダイアログを表示
     * @param activity
     */
    public static void showDialog(Activity activity) {
        // With a null listener the button only closes the dialog.
        showDialogWithListener(activity, null);
    }

    /**
     * リスナーを設定してダイアログを表示
     * @param activity
     * @param listener ボタン押下時のリスナー
     */
    public static void showDialogWithListener(Activity activity, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(StringRes.dialogTitle);
        dialog.setMessage(StringRes.dialogMessage);
        dialog.setPositiveButton(StringRes.positiveButtonText, listener);
        // キャンセル不可にする
        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * ボタンのタッチ領域を拡張する
     * @param activity
     * @param button
     */
    public static void enlargeTouchArea(final Activity activity, final Button button) {
        // ボタンの親の親にTouchDelegateを設定する
        final View parent = (View)button.getParent().getParent();
        // Deferred to the parent's message queue so the button's bounds are read after the current
        // layout work rather than before it.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // あたり判定
                final Rect rect = new Rect();
                // The hit rect is in the immediate parent's coordinates, so it is shifted by the
                // parent's position to place it in the grandparent's coordinates.
                button.getHitRect(rect);
                final View directParent = (View)button.getParent();
                rect.offset(directParent.getLeft(), directParent.getTop());
                // タッチ領域の拡張
                int padding = ActivityUtils.dpToPx(activity, 10);
                // 上下左に余白を追加
                rect.top -= padding;
                rect.left -= padding;
                // At a density of 2 the padding is 20px, so a 100×40 button gains 20px above,
                // below and on the left and 30px on the right, giving a 150×80 touch area.
                rect.bottom += padding;
                // ボタン右に余白を多めに追加
                rect.right += padding * 1.5;
                // The grandparent forwards touches inside this rect to the button; a view holds
                // only one delegate, so a later call on the same grandparent replaces this one.
                parent.setTouchDelegate(new TouchDelegate(rect, button));
            }
        });
    }

    /**
     * APIに関するExtraを別のIntentにコピーする
     *
     * @param fromIntent
     *            コピー元Intent
     * @param toIntent
     *            コピー先Intent
     * @param activity
     */
    public static void copyApiIntentExtras(Intent fromIntent, Intent toIntent, Activity activity) {
        // API
        toIntent.putExtra("api_base_url", fromIntent.getStringExtra("api_base_url"));
        // Missing extras are copied as null, so the target still receives every key.
        toIntent.putExtra("token", fromIntent.getStringExtra("token"));
        toIntent.putExtra("company_code", fromIntent.getStringExtra("company_code"));
        toIntent.putExtra("device_id", fromIntent.getStringExtra("device_id"));
        toIntent.putExtra("app_version", fromIntent.getStringExtra("app_version"));
        toIntent.putExtra("app_mode_cd", fromIntent.getStringExtra("app_mode_cd"));
    }

    /**
     * APIに関するExtraをBundleにコピーする
     *
     * @param fromIntent
     *            コピー元Intent
     * @param toBundle
     *            コピー先Bundle
     */
    public static void saveIntentToBundle(Intent fromIntent, Bundle toBundle) {
        // Five keys are saved; app_mode_cd, which copyApiIntentExtras carries, is not among them.
        toBundle.putString("token", fromIntent.getStringExtra("token"));
        toBundle.putString("api_base_url", fromIntent.getStringExtra("api_base_url"));
        toBundle.putString("company_code", fromIntent.getStringExtra("company_code"));
        toBundle.putString("device_id", fromIntent.getStringExtra("device_id"));
        toBundle.putString("app_version", fromIntent.getStringExtra("app_version"));
    }

    /**
     * Bundleに保存されている値をExtraにコピーする
     * @param fromBundle コピー元Bundle
     * @param toIntent コピー先Intent
     */
    public static void restoreBundleToIntent(Bundle fromBundle, Intent toIntent) {
        toIntent.putExtra("token", fromBundle.getString("token"));
        toIntent.putExtra("api_base_url", fromBundle.getString("api_base_url"));
        toIntent.putExtra("company_code", fromBundle.getString("company_code"));
        toIntent.putExtra("device_id", fromBundle.getString("device_id"));
        toIntent.putExtra("app_version", fromBundle.getString("app_version"));
    }

    /**
     * ボタン押下でActivityを終了するダイアログを表示
     * @param activity
     */
    public static void showFinishDialog(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(StringRes.finishDialogTitle);
        dialog.setMessage(StringRes.finishDialogMessage);
        dialog.setPositiveButton(StringRes.positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes the activity captured at call time; since the dialog cannot be
                // cancelled, this button is its only way to close.
                activity.finish();
            }
        });
        // キャンセル不可にする
        dialog.setCancelable(false);

        dialog.show();
    }

}

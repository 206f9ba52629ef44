package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import app.common.security.AppInitializer;
import app.common.security.DateUtils;

/**
 * アプリケーション内設定の保存・取得を行うクラスです.
 */
public final class PreferenceStore {

    /**
     * コンテキストです.
     */
    @NonNull
    private final Context appContext;

    /**
     * 環境設定です.
     */
    @NonNull
    private final SharedPreferences preferences;

    /**
     * コンストラクタ.
     *
     * @param context コンテキスト
     */
    public PreferenceStore(@NonNull Context context) {
        this.appContext = context;
        // All values live in the default shared preferences file for the app.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * すべての設定を削除します.
     */
    public void clearAll() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        // apply writes asynchronously, so a read right after this sees the change in memory, but
        // the disk write may still be pending.
        edit.apply();
    }

    /**
     * 設定値を削除します.
     *
     * @param keys キーリスト
     */
    public void removeAll(@NonNull String... keys) {
        SharedPreferences.Editor edit = preferences.edit();
        // All removals are committed in one apply, so they are stored together; an empty argument
        // list still makes an empty write.
        for (String key : keys) {
            edit.remove(key);
        }
        edit.apply();
    }

    public void remove (String key){
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * 設定値を保存します.
     *
     * @param key キー
     * @param value 値
     */
    public void putBoolean(@NonNull String key, boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * 設定値を保存します.
     *
     * @param key キー
     * @param value 値
     */
    public void putInt(@NonNull String key, Integer value) {
        SharedPreferences.Editor edit = preferences.edit();
        // The Integer is unboxed here, so a null value throws a NullPointerException.
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * 設定値を保存します.
     *
     * @param key キー
     * @param value 値
     */
    public void putLong(@NonNull String key, long value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * 設定値を保存します.
     *
     * @param key   キー
     * @param value 値
     */
    public void putString(@NonNull String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * 設定値をまとめて保存します.
     *
     * @param values 設定値
     */
    public void putStrings(String[] ... values) {
        SharedPreferences.Editor edit = preferences.edit();
        for (String[] value : values) {
            // Each array must hold at least two elements, key then value; a shorter array throws
            // ArrayIndexOutOfBoundsException before anything is stored.
            edit.putString(value[0], value[1]);
        }
        edit.apply();
    }

    /**
     * 日付を保存します.
     *
     * @param key キー
     * @param value 日付
     */
    public void putDate(String key, Date value) {
        // Dates are stored as formatted text and read back through getDate with the matching
        // parser.
        putString(key, DateUtils.formatDate(value));
    }

    public void putSecureString(String key, String value) throws GeneralSecurityException, KeyLostException {
        // The value is encrypted before storage, so only getSecureString can recover it;
        // encryption failures propagate and nothing is written.
        String encDat = AppInitializer.encrypt(appContext, value);
        putString(key, encDat);
    }

    /**
     * 設定値を取得します.
     *
     * @param key キー
     * @param defValue デフォルト値
     * @return 設定値
     */
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 設定値を取得します.
     *
     * @param key キー
     * @param defValue デフォルト値
     * @return 設定値
     */
    public int getInt(@NonNull String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * 設定値を取得します.
     *
     * @param key キー
     * @param defValue デフォルト値
     * @return 設定値
     */
    public long getLong(@NonNull String key, long defValue) {

        return preferences.getLong(key, defValue);
    }

    /**
     * 設定値を取得します.
     *
     * @param key キー
     * @return 設定値
     */
    public String getString(@NonNull String key) {
        return preferences.getString(key, null);
    }

    public Date getDate(String key) {
        // A missing or empty entry gives null rather than reaching the parser.
        if (TextUtils.isEmpty(getString(key))) {
            return null;
        }
        return DateUtils.parseDate(getString(key));
    }

    public String getSecureString(String key) throws GeneralSecurityException, KeyLostException {
        String getDat = getString(key);
        // When the key is absent, the null read here is handed to decrypt as is.
        return AppInitializer.decrypt(appContext, getDat);
    }

    /**
     * キーが存在するか否かを返却します.
     *
     * @param key キー
     * @return true = 存在します, false = 存在しません.
     */
    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }
}

/*
 * Maps each app screen constant to a three-digit string code and turns codes back into constants
 * through a static map built once when the enum loads.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * アプリ遷移先画面一覧
 */
public enum AppScreen {
    APP_TOP("000"),       //アプリトップ
    ADVICE_TOP("010"),    //アドバイストップ
    NEWS_LIST("020"),     //ニュース一覧
    MY_RHYTHM("030"),
    EDIT_FAMILY("040"),   //家族情報編集
    SSO_AUTH("050");      //SSO認証

    private static final Map<String, AppScreen> lookup;

    static {
        AppScreen[] values = AppScreen.values();
        lookup = new HashMap<>(values.length);
        for (AppScreen as : values) {
            lookup.put(as.code, as);
        }
    }

    private final String code;

    AppScreen(String code) {
        this.code = code;
    }

    /**
     * Returns null for an unknown or null code: "030" gives MY_RHYTHM, but "031" gives null.
     */
    public static AppScreen fromCode(String code) {
        return lookup.get(code);
    }
}

package preference;

import app.config.FieldNames;

/**
 * 設定キー.
 */
public final class PreferenceKeys {

    /** QR コードから取得した情報のキー (QR の読み直し、ログアウトで消去する) */
    public static final String[] SECURE_KEYS = FieldNames.names;

    /**
     * This class is not instantiable. SECURE_KEYS is the same array object as FieldNames.names,
     * not a copy.
     */
    private PreferenceKeys() {
    }
}

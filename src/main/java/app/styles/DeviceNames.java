/*
 * Keeps three strings for each wearable source in a fixed slot order, so callers read slot 0, 1 or
 * 2 by index and every array must keep that order.
 */
package app.styles;

/**
 * ウェアラブルデバイスの名前.
 * 各配列は {表示名, マルチウェアライブラリの Device 名, 小文字のキー}.
 */
public final class DeviceNames {

    public static final String[] JAWBONE = {"Jawbone", "JAWBONE", "jawbone"};
    public static final String[] FITBIT = {"Fitbit", "FITBIT", "fitbit"};
    public static final String[] MISFIT = {"Misfit", "MISFIT", "misfit"};
    public static final String[] EPSON = {"EPSON", "EPSON", "epson"};
    /**
     * Here the library name and lowercase key differ from the display name, so no slot can be
     * derived from another.
     */
    public static final String[] SILMEE = {"Silmee", "TDK", "tdk"};
    public static final String[] GOOGLE_FIT = {"Google Fit", "GOOGLEFIT", "googlefit"};
    public static final String[] OMRON = {"OMRON", "OMRON", "omron"};
    public static final String[] MOVEBAND = {"moveband", "DOCOMO_HEALTHCARE", "docomo_healthcare"};
    public static final String[] TANITA = {"TANITA", "TANITA", "tanita"};
    public static final String[] LANCEBAND = {"Lanceband", "LANCEBAND", "lanceband"};
    public static final String[] GARMIN = {"Garmin", "GARMIN", "garmin"};

    private DeviceNames() {
    }
}

/*
 * Links each wearable integration to its code, a title string resource, the Device constant of the
 * multiware library and three names taken from a DeviceNames array. The static block indexes the
 * constants by code for fromCode, and the getters expose each stored value.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.Device;
import app.styles.DeviceNames;

// ウェアラブル連携のデバイス名前を表すEnum
public enum WearableDevice {
    JAWBONE("10", R.string.user_register_confirm_device_jawbone, Device.JAWBONE, DeviceNames.JAWBONE),
    FIT_BIT("11", R.string.user_register_confirm_device_fit_bit, Device.FITBIT, DeviceNames.FITBIT),
    MISFIT("12", R.string.user_register_confirm_device_misfit, Device.MISFIT, DeviceNames.MISFIT),
    EPSON("13", R.string.user_register_confirm_device_epson, Device.EPSON, DeviceNames.EPSON),
    TDK("17", R.string.user_register_confirm_device_silmee, Device.TDK, DeviceNames.SILMEE),
    GOOGLE_FIT("19", R.string.user_register_confirm_device_google_fit, Device.GOOGLEFIT, DeviceNames.GOOGLE_FIT),
    OMRON("18", R.string.user_register_confirm_device_omron, Device.OMRON, DeviceNames.OMRON),
    MOVEBAND("21", R.string.user_register_confirm_device_moveband, Device.DOCOMO_HEALTHCARE, DeviceNames.MOVEBAND),
    TANITA("22", R.string.user_register_confirm_device_tanita, Device.TANITA, DeviceNames.TANITA),
    LANCEBAND("23", R.string.user_register_confirm_device_lanceband, Device.LANCEBAND, DeviceNames.LANCEBAND),
    /**
     * values() follows declaration order, which is not sorted by code: GARMIN with "14" comes
     * last, and GOOGLE_FIT comes before OMRON.
     */
    GARMIN("14", R.string.user_register_confirm_device_garmin, Device.GARMIN, DeviceNames.GARMIN);

    private final String code;
    private final int titleResId;
    private final Device device;
    private final String primaryName;
    private final String secondaryName;
    private final String tertiaryName;

    /**
     * Keyed by CharSequence but filled with String codes. Lookups rely on the argument's equals
     * and hashCode, so a String with the same characters finds the entry.
     */
    private static final Map<CharSequence, WearableDevice> codeMap;

    static {
        final WearableDevice[] values = WearableDevice.values();
        codeMap = new HashMap<>(values.length);
        for (WearableDevice device : values) {
            codeMap.put(device.code, device);
        }
    }

    /**
     * The array must hold at least three elements. A shorter one throws
     * ArrayIndexOutOfBoundsException while the constants are built, which makes initialization of
     * the whole enum fail.
     */
    WearableDevice(final String code, final int titleResId, final Device device, final String[] stringArray) {
        this.code = code;
        this.titleResId = titleResId;
        this.device = device;
        this.primaryName = stringArray[0];
        this.secondaryName = stringArray[1];
        this.tertiaryName = stringArray[2];
    }

    public static WearableDevice fromCode(final CharSequence code) {
        // Returns null for unknown or null codes. For example, fromCode("15") gives null.
        return codeMap.get(code);
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public Device getDevice() {
        return device;
    }

    public String getCode() {
        return code;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getTertiaryName() {
        return tertiaryName;
    }
}

/*
 * Lists prefectures in display order with area headings placed between them: each area constant
 * comes before the prefectures it groups, carries a null code and has area set to true. The static
 * block indexes only constants that have a code, so area headings cannot be reached through
 * fromCode. fromCode falls back to UNKNOWN instead of returning null, so callers always receive a
 * constant with a display name.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 都道府県をまとめたEnum
public enum Prefecture {
    UNKNOWN("", "未設定", false), //コードが設定されていない場合の対応
    AREA_HOKKAIDO_TOHOKU(null, "北海道・東北", true),
    HOKKAOIDO("01", "北海道", false),
    AOMORI("02", "青森県", false),
    IWATE("03", "岩手県", false),
    MIYAGI("04", "宮城県", false),
    AKITA("05", "秋田県", false),
    YAMAGATA("06", "山形県", false),
    FUKUSHIMA("07", "福島県", false),
    AREA_KANTO(null, "関東", true),
    IBARAKI("08", "茨城県", false),
    TOCHIGI("09", "栃木県", false),
    GUNMA("10", "群馬県", false),
    SAITAMA("11", "埼玉県", false),
    CHIBA("12", "千葉県", false),
    TOKYO("13", "東京都", false),
    KANAGAWA("14", "神奈川県", false),
    AREA_CHUBU(null, "中部", true),
    NIGATA("15", "新潟県", false),
    TOYAMA("16", "富山県", false),
    ISHIKAWA("17", "石川県", false),
    FUKUI("18", "福井県", false),
    YAMANASHI("19", "山梨県", false),
    NAGANO("20", "長野県", false),
    GIFU("21", "岐阜県", false),
    SHIZUOKA("22", "静岡県", false),
    AICHI("23", "愛知県", false),
    AREA_KINKI(null, "近畿", true),
    MIE("24", "三重県", false),
    SHIGA("25", "滋賀県", false),
    KYOTO("26", "京都府", false),
    OSAKA("27", "大阪府", false),
    HYOGO("28", "兵庫県", false),
    NARA("29", "奈良県", false),
    WAKAYAMA("30", "和歌山県", false),
    AREA_CHUGOKU(null, "中国", true),
    TOPTTORI("31", "鳥取県", false),
    SHIMANE("32", "島根県", false),
    OKAYAMA("33", "岡山県", false),
    HIROSHIMA("34", "広島県", false),
    YAMAGUCHI("35", "山口県", false),
    AREA_SHIKOKU(null, "四国", true),
    TOKUSHIMA("36", "徳島県", false),
    KAGAWA("37", "香川県", false),
    EHIME("38", "愛媛県", false),
    KOCHI("39", "高知県", false),
    AREA_KYUSHU(null, "九州", true),
    FUKUOKA("40", "福岡県", false),
    SAGA("41", "佐賀県", false),
    NAGASAKI("42", "長崎県", false),
    KUMAMOTO("43", "熊本県", false),
    OITA("44", "大分県", false),
    MIYAZAKI("45", "宮崎県", false),
    KAGOSHIMA("46", "鹿児島県", false),
    OKINAWA("47", "沖縄県", false);

    private final String displayName;
    private final String code;
    /**
     * True only for the area heading constants. It lets a list built from values() tell headings
     * apart from prefectures.
     */
    private final boolean area;

    private static final Map<String, Prefecture> codeMap;

    static {
        final Prefecture[] values = Prefecture.values();
        codeMap = new HashMap<>(values.length);
        for (Prefecture prefecture : values) {
            // Skips the area headings. Without this check, a null key would be stored, and with
            // several headings only the last one would remain under it.
            if (prefecture.code != null) {
                codeMap.put(prefecture.code, prefecture);
            }
        }
    }

    Prefecture(final String code, final String displayName, final boolean area) {
        this.displayName = displayName;
        this.code = code;
        this.area = area;
    }

    public static Prefecture fromCode(final String code) {
        // Unknown and null codes both fall back to UNKNOWN. For example, fromCode("13") gives
        // TOKYO and fromCode("48") gives UNKNOWN.
        final Prefecture prefecture = codeMap.get(code);
        return prefecture == null ? UNKNOWN : prefecture;
    }

    /**
     * Returns null for the area headings.
     */
    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isArea() {
        return area;
    }
}

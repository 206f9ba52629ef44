/*
 * Maps advice codes to Android resources and display text: the six advice courses are resolved
 * through the CourseType enum, while health-type icons, health-type texts, unit labels and
 * urinary-protein texts come from static maps. The static block fills the maps once, when the
 * class loads. The int lookups unbox the map value, so a code missing from its map throws
 * NullPointerException, while a missing unit label simply returns null. findHealthTypeItem matches
 * HealthType codes against the column of each advice item, and startAnimation plays an icon set as
 * an AnimationDrawable background.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.model.AdviceMyMedicalResultAdviceModel;

/**
 * 健康タイプ別のリソースIDを取得する為のユーティリティクラスです.<br>
 */
public class HealthTypeResources {
    /**
     * Keyed by "none" and "01" to "09", read by getHealthTypeIcon.
     */
    private static final Map<String, Integer> healthTypeIcons = new HashMap<>();
    /**
     * Keyed by "01" to "09", with no "none" entry, read by getHealthTypeText.
     */
    private static final Map<String, Integer> healthTypeTexts = new HashMap<>();
    /**
     * Maps a column name such as "HbA1c" to the same name followed by its unit, for example "HbA1c
     * / %".
     */
    private static final Map<String, String> unitLabels = new HashMap<>();
    /**
     * Filled by double-brace initialisation; only the values 1 to 5 have entries.
     */
    private static final Map<Integer, Integer> urinaryProteinTexts = new HashMap<Integer, Integer>(){{
        put(1, R.string.advice_contents_urinary_protein_value1);
        put(2, R.string.advice_contents_urinary_protein_value2);
        put(3, R.string.advice_contents_urinary_protein_value3);
        put(4, R.string.advice_contents_urinary_protein_value4);
        put(5, R.string.advice_contents_urinary_protein_value5);

    }};

    // アドバイスコース種別
    private enum CourseType {
        /**
         * Each course pairs a two-digit code with a display name and a top-screen icon.
         */
        COURSE_TYPE_01("01", "健康維持コース", R.drawable.top_icon_kenkou_iji_cource),
        COURSE_TYPE_02("02", "BMI改善コース", R.drawable.top_icon_bmi_kaizen_cource),
        COURSE_TYPE_03("03", "血圧改善コース", R.drawable.top_icon_ketsuatsu_kaizen_cource),
        COURSE_TYPE_04("04", "血糖改善コース", R.drawable.top_icon_kettou_kaizen_cource),
        COURSE_TYPE_05("05", "脂質改善コース", R.drawable.top_icon_shishitsu_kaizen_cource),
        COURSE_TYPE_06("06", "肝機能改善コース", R.drawable.top_icon_kankinou_kaizen_cource);

        private final String code;
        private final String name;
        private final int iconId;

        CourseType(String code, String name, int iconId) {
            this.code = code;
            this.name = name;
            this.iconId = iconId;
        }

        /**
         * Takes the constant as an argument instead of being an instance method, and callers in
         * this class pass the matched constant explicitly.
         */
        static String getName(CourseType type) {
            return type.name;
        }

        static int getIconId(CourseType type) {
            return type.iconId;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 健康タイプ
     */
    public enum HealthType {
        /**
         * The codes are not consecutive, for example "11" for blood pressure and "99" for none.
         */
        FAT("01"),
        SLIM("02"),
        BLOOD_PRESSURE("11"),
        NEUTRAL_FAT("21"),
        HDL("22"),
        LDL("23"),
        LIVER("31"),
        BLOOD_SUGAR("41"),
        URINARY_PROTEIN("51"),
        NONE("99");

        private final String code;

        HealthType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    static {
        healthTypeIcons.put("none", R.drawable.my_med_icon_type_none);
        healthTypeIcons.put("01", R.drawable.animation_my_med_icon_type_09);
        healthTypeIcons.put("02", R.drawable.animation_my_med_icon_type_06);
        healthTypeIcons.put("03", R.drawable.animation_my_med_icon_type_05);
        healthTypeIcons.put("04", R.drawable.animation_my_med_icon_type_07);
        healthTypeIcons.put("05", R.drawable.animation_my_med_icon_type_01);
        healthTypeIcons.put("06", R.drawable.animation_my_med_icon_type_02);
        healthTypeIcons.put("07", R.drawable.animation_my_med_icon_type_03);
        healthTypeIcons.put("08", R.drawable.animation_my_med_icon_type_04);
        healthTypeIcons.put("09", R.drawable.animation_my_med_icon_type_08);

        healthTypeTexts.put("01", R.string.advice_healthtype_01_string);
        healthTypeTexts.put("02", R.string.advice_healthtype_02_string);
        healthTypeTexts.put("03", R.string.advice_healthtype_03_string);
        healthTypeTexts.put("04", R.string.advice_healthtype_04_string);
        healthTypeTexts.put("05", R.string.advice_healthtype_05_string);
        healthTypeTexts.put("06", R.string.advice_healthtype_06_string);
        healthTypeTexts.put("07", R.string.advice_healthtype_07_string);
        healthTypeTexts.put("08", R.string.advice_healthtype_08_string);
        healthTypeTexts.put("09", R.string.advice_healthtype_09_string);

        unitLabels.put("BMI", "BMI / Kg/㎡");
        unitLabels.put("拡張期血圧", "拡張期血圧 / mmHg");
        unitLabels.put("収縮期血圧", "収縮期血圧 / mmHg");
        unitLabels.put("中性脂肪", "中性脂肪 / mg/dL");
        unitLabels.put("脂質", "脂質 / mg/dL");
        unitLabels.put("HDL", "HDL / mg/dL");
        unitLabels.put("LDL", "LDL / mg/dL");
        unitLabels.put("AST", "AST / IU/L37℃");
        unitLabels.put("ALT", "ALT / IU/L37℃");
        unitLabels.put("γ-GT", "γ-GT / IU/L37℃");
        unitLabels.put("HbA1c", "HbA1c / %");
    }

    /**
     * アドバイスコースアイコンのリソースIDを取得.<br>
     *
     * @param courseTypeId アドバイスコースのコード
     * @return リソースID
     */
    @DrawableRes
    public static int getCourseIconId(@NonNull String courseTypeId) {
        // The constant's code is compared with the argument, so a null or unknown code passes
        // every branch and ends in IllegalArgumentException instead of a NullPointerException;
        // "03" returns the blood-pressure course icon.
        if (CourseType.COURSE_TYPE_01.getCode().equals(courseTypeId)) {
            return CourseType.getIconId(CourseType.COURSE_TYPE_01);
        } else if (CourseType.COURSE_TYPE_02.getCode().equals(courseTypeId)) {
            return CourseType.getIconId(CourseType.COURSE_TYPE_02);
        } else if (CourseType.COURSE_TYPE_03.getCode().equals(courseTypeId)) {
            return CourseType.getIconId(CourseType.COURSE_TYPE_03);
        } else if (CourseType.COURSE_TYPE_04.getCode().equals(courseTypeId)) {
            return CourseType.getIconId(CourseType.COURSE_TYPE_04);
        } else if (CourseType.COURSE_TYPE_05.getCode().equals(courseTypeId)) {
            return CourseType.getIconId(CourseType.COURSE_TYPE_05);
        } else if (CourseType.COURSE_TYPE_06.getCode().equals(courseTypeId)) {
            return CourseType.getIconId(CourseType.COURSE_TYPE_06);
        } else {
            throw new IllegalArgumentException("courseTypeId : " + courseTypeId);
        }
    }

    /**
     * アドバイスコース名称を取得.<br>
     *
     * @param courseTypeId アドバイスコースのコード
     * @return コース名称
     */
    public static String getCourseName(@NonNull String courseTypeId) {
        // Uses the same code matching as getCourseIconId but returns the Japanese course name held
        // in the enum, for example "05" returns the lipid course name.
        if (CourseType.COURSE_TYPE_01.getCode().equals(courseTypeId)) {
            return CourseType.getName(CourseType.COURSE_TYPE_01);
        } else if (CourseType.COURSE_TYPE_02.getCode().equals(courseTypeId)) {
            return CourseType.getName(CourseType.COURSE_TYPE_02);
        } else if (CourseType.COURSE_TYPE_03.getCode().equals(courseTypeId)) {
            return CourseType.getName(CourseType.COURSE_TYPE_03);
        } else if (CourseType.COURSE_TYPE_04.getCode().equals(courseTypeId)) {
            return CourseType.getName(CourseType.COURSE_TYPE_04);
        } else if (CourseType.COURSE_TYPE_05.getCode().equals(courseTypeId)) {
            return CourseType.getName(CourseType.COURSE_TYPE_05);
        } else if (CourseType.COURSE_TYPE_06.getCode().equals(courseTypeId)) {
            return CourseType.getName(CourseType.COURSE_TYPE_06);
        } else {
            throw new IllegalArgumentException("courseTypeId : " + courseTypeId);
        }
    }
    /**
     * 健康タイプのコードに該当する項目をリストから取得.<br>
     *
     * @param list 検索対象のリスト
     * @param course 健康タイプ
     * @return 該当する項目(無い場合はnull)
     */
    public static AdviceMyMedicalResultAdviceModel findHealthTypeItem(List<AdviceMyMedicalResultAdviceModel> list, HealthType course) {
        // Linear scan that returns the first item whose column equals the code; an item with a
        // null column never matches, and a null list throws.
        for (AdviceMyMedicalResultAdviceModel item : list) {
            if (course.getCode().equals(item.getColumn())) {
                return item;
            }
        }
        return null;
    }
    /**
     * アニメーションの実行.<br>
     *
     * @param iconView 対象のアイコン
     */
    public static void startAnimation(@NonNull ImageView iconView) {
        // Reads the view's background, not its image source, so the animated icon must have been
        // set as the background to start.
        Drawable iconDrawable = iconView.getBackground();
        if (iconDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable)iconDrawable).start();
        }
    }
    @DrawableRes
    public static int getHealthTypeIcon(String code) {
        // A code absent from the map, such as "10", makes get return null, and unboxing it throws
        // NullPointerException.
        return healthTypeIcons.get(code);
    }
    @StringRes
    public static int getHealthTypeText(String code) {
        // Unlike the icon map this has no "none" key, so "none" throws NullPointerException here.
        return healthTypeTexts.get(code);
    }
    public static String getUnitLabel(String column) {
        // Returns null for a column with no unit entry, for example one not listed in the static
        // block.
        return unitLabels.get(column);
    }
    public static String getUrinaryProteinText(Context context, int value) {
        // A value outside 1 to 5 finds no resource id, and unboxing the null throws before
        // getString is reached.
        return context.getString(urinaryProteinTexts.get(value));
    }
}

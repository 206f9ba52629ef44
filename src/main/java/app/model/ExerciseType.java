/*
 * Lists the exercise and body measurement items used for input, each carrying its code on the
 * wire, its icon, name and unit resources, an intensity value and whether it takes decimals. SWIM
 * and MUSCLE_TRAINING group the stroke and body-part constants that follow them. ExerciseInput and
 * ExerciseRecord key their selection sets and value caps on these constants.
 */
package app.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import jp.co.neofirst.kenkoappli.R;
import lombok.AccessLevel;
import lombok.Getter;

/**
 * 運動情報入力の対象種別.
 */
public enum ExerciseType {
    /**
     * WALK, BMI, SWIM and MUSCLE_TRAINING carry a null code, while every stroke and body part has
     * its own code. The decimal entries are RUNNING, CYCLING, WEIGHT and HANDGRIP, which use the
     * six-argument constructor.
     */
    WALK(null, R.drawable.excercise_list_walking, R.string.exercise_walk, R.string.unit_steps, 5),
    RUNNING("00", R.drawable.excercise_list_running, R.string.exercise_running, R.string.unit_kilo_meter, 3, true),
    CYCLING("01", R.drawable.excercise_list_cycling, R.string.exercise_cycling, R.string.unit_kilo_meter, 3, true),
    YOGA("30", R.drawable.excercise_list_yoga, R.string.exercise_yoga, R.string.unit_minute, 3),
    WEIGHT("40", R.drawable.excercise_list_scale, R.string.exercise_weight, R.string.unit_kilo_gram, 3, true),
    /**
     * BMI passes 0 for its icon, name and unit resources and for intensity; per the unit field's
     * rule, a 0 unit resource means no unit.
     */
    BMI(null, 0, 0, 0, 0),
    HANDGRIP("50", R.drawable.excercise_list_grip, R.string.exercise_handgrip, R.string.unit_kilo_gram, 3, true),
    // 水泳とその泳法
    SWIM(null, R.drawable.excercise_list_swimming, R.string.exercise_swim, R.string.unit_meter, 6),
    CRAWL("10", R.drawable.excercise_dialog_swimming_crawl, R.string.exercise_crawl, R.string.unit_meter, 5),
    BREASTSTROKE("11", R.drawable.excercise_dialog_swimming_breast_stroke, R.string.exercise_breaststroke, R.string.unit_meter, 5),
    BACKSTROKE("12", R.drawable.excercise_dialog_swimming_backstroke, R.string.exercise_backstroke, R.string.unit_meter, 5),
    BUTTERFLY("13", R.drawable.excercise_dialog_swimming_butterfly, R.string.exercise_butterfly, R.string.unit_meter, 5),
    // 筋トレとその部位
    MUSCLE_TRAINING(null, R.drawable.excercise_list_training, R.string.exercise_muscle_training, 0, 0),
    CHEST("20", R.drawable.excercise_dialog_training_chest, R.string.exercise_breast, R.string.unit_times, 4),
    LOWER_BODY("21", R.drawable.excercise_dialog_training_under_body, R.string.exercise_lower_body, R.string.unit_times, 4),
    BACK("22", R.drawable.excercise_dialog_training_back, R.string.exercise_back, R.string.unit_times, 4),
    ARM("23", R.drawable.excercise_dialog_training_arm, R.string.exercise_arm, R.string.unit_times, 4),
    STOMACH("24", R.drawable.excercise_dialog_training_stomach, R.string.exercise_stomach, R.string.unit_times, 4),
    /**
     * Declaration order is the order of values() and of EnumSet and EnumMap iteration.
     */
    ;

    /** 電文上対象項目を表すコード */
    @Getter
    private final String code;

    /** 表示用アイコンリソースID */
    @Getter
    @DrawableRes
    private final int iconRes;

    /** 表示用名称リソースID */
    @Getter
    @StringRes
    private final int nameRes;

    /** 入力用単位表示リソースID
     * 0指定の場合、単位が無いことを表す
     */
    @Getter
    @StringRes
    private final int unitRes;

    /**
     * 運動強度
     */
    @Getter
    private final int intensity;
   
    /**
     * 小数点使用
     */
    @Getter(AccessLevel.NONE)
    private final boolean decimal;
    /**
     * コンストラクタ
     * 
     * @param code 電文上対象項目を表すコード 
     * @param iconRes 表示用アイコンリソースID
     * @param nameRes 表示用名称リソースID
     * @param unitRes 入力用単位表示リソースID
     * @param intensity 運動強度
     * @param decimal 小数点使用
     */
    ExerciseType(final String code, final int iconRes, @StringRes final int nameRes, @StringRes final int unitRes, final int intensity, boolean decimal) {
        this.code = code;
    		this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.unitRes = unitRes;
        this.intensity = intensity;
        this.decimal = decimal;
    }
    /**
     * コンストラクタ(小数点を使用しないもの用)
     *
     * @param code 電文上対象項目を表すコード
     * @param iconRes 表示用アイコンリソースID
     * @param nameRes 表示用名称リソースID
     * @param unitRes 入力用単位表示リソースID
     * @param intensity 運動強度
     */
    ExerciseType(final String code, final int iconRes, @StringRes final int nameRes, @StringRes final int unitRes, final int intensity) {
        // Works like the six-argument constructor, except that decimal is always false.
        this.code = code;
		this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.unitRes = unitRes;
        this.intensity = intensity;
        this.decimal = false;
    }

	/**
	 * Lombok's getter is switched off for decimal, so this hand-written accessor is the only way
	 * to read it.
	 */
	public boolean isDecimal(){
		return decimal;
	}
        
}

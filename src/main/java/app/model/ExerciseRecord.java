/*
 * Wraps one day's exercise values from a server response and returns them per ExerciseType, each
 * capped at a fixed upper bound. The constructor copies every response field once. getValue maps a
 * type to its field and passes the value through clampToMax, and getValueFor first resolves an
 * ExerciseInput to its effective type. The target step count is capped separately with the walking
 * limit.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Map;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;

import static app.model.ExerciseType.ARM;
import static app.model.ExerciseType.BACK;
import static app.model.ExerciseType.BACKSTROKE;
import static app.model.ExerciseType.BMI;
import static app.model.ExerciseType.BREASTSTROKE;
import static app.model.ExerciseType.BUTTERFLY;
import static app.model.ExerciseType.CHEST;
import static app.model.ExerciseType.CRAWL;
import static app.model.ExerciseType.CYCLING;
import static app.model.ExerciseType.HANDGRIP;
import static app.model.ExerciseType.LOWER_BODY;
import static app.model.ExerciseType.RUNNING;
import static app.model.ExerciseType.STOMACH;
import static app.model.ExerciseType.SWIM;
import static app.model.ExerciseType.WALK;
import static app.model.ExerciseType.WEIGHT;
import static app.model.ExerciseType.YOGA;

/** サーバーから返ってくる運動の入力値ひとそろえ。
 * 
 */

public final class ExerciseRecord implements Serializable {
    // 各種別の値の上限
    private static final Map<ExerciseType, Float> maxValues = new EnumMap<>(ExerciseType.class);

    static {
        // These are upper bounds per type; only the maximum is limited, so negative values pass
        // unchanged. The total swim distance allows more than any single stroke, and
        // MUSCLE_TRAINING has no entry.
        maxValues.put(WALK, (float) 99_999);
        maxValues.put(RUNNING, 999.9f);
        maxValues.put(CYCLING, 999.9f);
        maxValues.put(SWIM, 999_999f);
        maxValues.put(CRAWL, (float) 99_999);
        maxValues.put(BREASTSTROKE, (float) 99_999);
        maxValues.put(BACKSTROKE, (float) 99_999);
        maxValues.put(BUTTERFLY, (float) 99_999);
        maxValues.put(CHEST, (float) 9_999);
        maxValues.put(LOWER_BODY, (float) 9_999);
        maxValues.put(BACK, (float) 9_999);
        maxValues.put(ARM, (float) 9_999);
        maxValues.put(STOMACH, (float) 9_999);
        maxValues.put(YOGA, 999f);
        maxValues.put(WEIGHT, 300f);
        maxValues.put(BMI, 999f);
        maxValues.put(HANDGRIP, (float) 999.9);
    }

    /**
     * 指定項目の値を上限値までに制限する
     * @param value 項目値
     * @param type 項目
     * @return 上限値で制限した値（上限の無い項目はそのままの値）
     */
    private static float clampToMax(float value, ExerciseType type) {
        // A type missing from the map returns the value unchanged; otherwise the smaller of the
        // value and the cap is returned. For example, RUNNING 1234.5 becomes 999.9, while 12.3
        // stays 12.3.
        Float max = maxValues.get(type);
        if( max == null ) {
            return value;
        } else {
            return Math.min(value, max);
        }
    }

    /** 対象日 */
    private String recordingDate;

    /** 歩数 */
    private int step;

    /** 目標値 */
    private int objectiveValue;

    /** ランニング距離 */
    private float running;

    /** サイクリング距離 */
    private float cycling;

    /** 水泳合計距離 */
    private int swimmingTotal;

    /** クロール距離 */
    private int swimmingCrawl;

    /** 平泳ぎ距離 */
    private int swimmingBreaststroke;

    /** 背泳ぎ距離 */
    private int swimmingBackstroke;

    /** バタフライ距離 */
    private int swimmingButterfly;

    /** 胸回数 */
    private int workoutChest;

    /** 下半身回数 */
    private int lowerBody;

    /** 背中回数 */
    private int workoutBack;

    /** 腕回数 */
    private int workoutArm;

    /** 腹回数 */
    private int workoutStomach;

    /** ヨガ時間 */
    private int yoga;

    /** 体重 */
    private float weight;

    /** BMI */
    private float bmi;

    /** 握力 */
    private float handgrip;

    /** 上限値補正された目標歩数値を取得する */
    public int getClampedObjective() {
        // Reuses the WALK cap, so an objective of 120000 returns 99999 and 8000 stays 8000; the
        // comparison is done in float and the result is cast back to int.
        Float max = maxValues.get(WALK);
        return (int)Math.min(objectiveValue, max);
    }

    /**
     * コンストラクタ.
     *
     * @param result CA163の応答
     */
    public ExerciseRecord(CA163Result result) {
        // Copies every response field at construction, so a null result throws
        // NullPointerException here.
        recordingDate = result.getRecordingDate();
        step = result.getStep();
        objectiveValue = result.getObjectiveValue();
        running = result.getRunning();
        cycling = result.getCycling();
        swimmingTotal = result.getSwimmingTotal();
        swimmingCrawl = result.getSwimmingCrawl();
        swimmingBreaststroke = result.getSwimmingBreaststroke();
        swimmingBackstroke = result.getSwimmingBackstroke();
        swimmingButterfly = result.getSwimmingButterfly();
        workoutChest = result.getWorkoutChest();
        lowerBody = result.getLowerBody();
        workoutBack = result.getWorkoutBack();
        workoutArm = result.getWorkoutArm();
        workoutStomach = result.getWorkoutStomach();
        yoga = result.getYoga();
        weight = result.getWeight();
        bmi = result.getBmi();
        handgrip = result.getHandgrip();
    }

    /** 指定された種別に対応する運動入力値を取得する
     *
     * @param target 運動種別
     * @return 運動入力値
     */
    public float getValue(ExerciseType target) {
        float value;
        // Integer counts widen to float here. A type without a field, MUSCLE_TRAINING included,
        // yields 0 through the default branch, and that type has no cap in the map.
        switch (target) {
            case WALK:
                value = step;
                break;
            case RUNNING:
                value = running;
                break;
            case CYCLING:
                value = cycling;
                break;
            case SWIM:
                value = swimmingTotal;
                break;
            case CRAWL:
                value = swimmingCrawl;
                break;
            case BREASTSTROKE:
                value = swimmingBreaststroke;
                break;
            case BACKSTROKE:
                value = swimmingBackstroke;
                break;
            case BUTTERFLY:
                value = swimmingButterfly;
                break;
            case CHEST:
                value = workoutChest;
                break;
            case LOWER_BODY:
                value = lowerBody;
                break;
            case BACK:
                value = workoutBack;
                break;
            case ARM:
                value = workoutArm;
                break;
            case STOMACH:
                value = workoutStomach;
                break;
            case YOGA:
                value = yoga;
                break;
            case WEIGHT:
                value = weight;
                break;
            case BMI:
                value = bmi;
                break;
            case HANDGRIP:
                value = handgrip;
                break;
            default:
                value = 0f;
                break;
        }
        // Capping happens on every read, so the stored fields keep the raw server values; a step
        // count of 150000 reads as 99999.
        return clampToMax(value, target);
    }

    /** 指定された種別に対応する運動入力値を取得する
     *  @see #getValue(ExerciseType)
     * @param input 対象種別とその詳細種別
     * @return 運動入力値
     */
    public float getValueFor(ExerciseInput input) {
        // For SWIM and MUSCLE_TRAINING parents, the effective type is the selected stroke or part,
        // so a SWIM input with CRAWL reads swimmingCrawl, not swimmingTotal. A null effective
        // type, which occurs when the input has no parent, gives 0.
        ExerciseType target = input.getEffectiveType();
        return target == null ? 0f : getValue(target);
    }

    /**
     * 運動日を取得する
     * @return 運動日
     */
    public Calendar getRecordingDate() {
        // The date is kept as the raw string and is parsed by DateUtils on each call.
        return DateUtils.parseCalendar(recordingDate);
    }

}

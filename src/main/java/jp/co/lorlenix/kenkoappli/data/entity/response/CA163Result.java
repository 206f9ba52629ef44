package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Value;

@Value
public class CA163Result {
    /** 日付 */
    @FieldMeta
    @JsonFieldName("recordingDate")
    private final String recordingDate;
    /** 歩数 */
    @FieldMeta
    @JsonFieldName("step")
    private final int step;
    /** 目標値 */
    @FieldMeta
    @JsonFieldName("objectiveValue")
    private final int objectiveValue;
    /** 運動（ランニング） */
    @FieldMeta
    @JsonFieldName("running")
    private final float running;
    /** 運動（サイクリング） */
    @FieldMeta
    @JsonFieldName("cycling")
    private final float cycling;
    /** 運動（水泳　total） */
    @FieldMeta
    @JsonFieldName("swimmingTotal")
    private final int swimmingTotal;
    /** 運動（水泳　クロール） */
    @FieldMeta
    @JsonFieldName("swimmingCrawl")
    private final int swimmingCrawl;
    /** 運動（水泳　平泳ぎ） */
    @FieldMeta
    @JsonFieldName("swimmingBreaststroke")
    private final int swimmingBreaststroke;
    /** 運動（水泳　背泳ぎ） */
    @FieldMeta
    @JsonFieldName("swimmingBackstroke")
    private final int swimmingBackstroke;
    /** 運動（水泳　バタフライ） */
    @FieldMeta
    @JsonFieldName("swimmingButterfly")
    private final int swimmingButterfly;
    /** 運動（筋トレ　胸に効く運動） */
    @FieldMeta
    @JsonFieldName("workoutChest")
    private final int workoutChest;
    /** 運動（筋トレ　下半身に効く運動） */
    @FieldMeta
    @JsonFieldName("workoutLowerBody")
    private final int lowerBody;
    /** 運動（筋トレ　背中に効く運動） */
    @FieldMeta
    @JsonFieldName("workoutBack")
    private final int workoutBack;
    /** 運動（筋トレ　腕に効く運動） */
    @FieldMeta
    @JsonFieldName("workoutArm")
    private final int workoutArm;
    /** 運動（筋トレ　腹に効く運動） */
    @FieldMeta
    @JsonFieldName("workoutStomach")
    private final int workoutStomach;
    /** 運動（ヨガ） */
    @FieldMeta
    @JsonFieldName("yoga")
    private final int yoga;
    /** 体重 */
    @FieldMeta
    @JsonFieldName("weight")
    private final float weight;
    /** BMI */
    @FieldMeta
    @JsonFieldName("bmi")
    private final float bmi;
    /** 握力 */
    @FieldMeta
    @JsonFieldName("handgrip")
    private final float handgrip;
}

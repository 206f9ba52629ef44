/*
 * Holds one day's health record as parsed from a JSON response: the recording date, step count and
 * its target, amounts for running, cycling, swimming strokes, five strength-workout areas and
 * yoga, plus weight, BMI and grip strength. Each field is marked @Expose, so a Gson instance that
 * keeps only exposed fields still fills every field here.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;

@Value
public class CA163Result {
    /** 日付 */
    @Expose
    @SerializedName("recordingDate")
    private final String recordingDate;
    /** 歩数 */
    @Expose
    @SerializedName("step")
    private final int step;
    /** 目標値 */
    @Expose
    @SerializedName("objectiveValue")
    private final int objectiveValue;
    /** 運動（ランニング） */
    @Expose
    @SerializedName("running")
    private final float running;
    /** 運動（サイクリング） */
    @Expose
    @SerializedName("cycling")
    private final float cycling;
    /** 運動（水泳　total） */
    @Expose
    @SerializedName("swimmingTotal")
    private final int swimmingTotal;
    /** 運動（水泳　クロール） */
    @Expose
    @SerializedName("swimmingCrawl")
    private final int swimmingCrawl;
    /** 運動（水泳　平泳ぎ） */
    @Expose
    @SerializedName("swimmingBreaststroke")
    private final int swimmingBreaststroke;
    /** 運動（水泳　背泳ぎ） */
    @Expose
    @SerializedName("swimmingBackstroke")
    private final int swimmingBackstroke;
    /** 運動（水泳　バタフライ） */
    @Expose
    @SerializedName("swimmingButterfly")
    private final int swimmingButterfly;
    /** 運動（筋トレ　胸に効く運動） */
    @Expose
    @SerializedName("workoutChest")
    private final int workoutChest;
    /** 運動（筋トレ　下半身に効く運動） */
    @Expose
    @SerializedName("workoutLowerBody")
    private final int lowerBody;
    /** 運動（筋トレ　背中に効く運動） */
    @Expose
    @SerializedName("workoutBack")
    private final int workoutBack;
    /** 運動（筋トレ　腕に効く運動） */
    @Expose
    @SerializedName("workoutArm")
    private final int workoutArm;
    /** 運動（筋トレ　腹に効く運動） */
    @Expose
    @SerializedName("workoutStomach")
    private final int workoutStomach;
    /** 運動（ヨガ） */
    @Expose
    @SerializedName("yoga")
    private final int yoga;
    /** 体重 */
    @Expose
    @SerializedName("weight")
    private final float weight;
    /** BMI */
    @Expose
    @SerializedName("bmi")
    private final float bmi;
    /** 握力 */
    @Expose
    @SerializedName("handgrip")
    private final float handgrip;
}

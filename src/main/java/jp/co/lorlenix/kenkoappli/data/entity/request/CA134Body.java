/*
 * Builds the JSON request body for the CA134 call from a RiskCheckModel. The constructor copies
 * each value one-to-one into fields, and Gson then writes them under the fixed keys given by
 * @SerializedName. Lombok @Data adds accessors, equals, hashCode and toString, and the class holds
 * no other logic.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.RiskCheckModel;

/**
 * CA134 APIのリクエストBODYクラス
 */
@Data
public final class CA134Body {

    @Expose @SerializedName("age")
    private Integer age;

    @Expose @SerializedName("genderCode")
    private Integer genderCode;

    /**
     * Height and weight are Float, unlike the Integer measurements below, so fractional values
     * such as 170.5 are kept when serialized.
     */
    @Expose @SerializedName("height")
    private Float height;

    @Expose @SerializedName("weight")
    private Float weight;

    @Expose @SerializedName("smoking_flag")
    private Integer smokingFlag;

    @Expose @SerializedName("dm_treatment_flag")
    private Integer dmTreatmentFlag;

    @Expose @SerializedName("fasting_blood_glucose_level")
    private Integer fastingBloodGlucoseLevel;

    @Expose @SerializedName("blood_pressure_treatment_flag")
    private Integer bloodPressureTreatmentFlag;

    @Expose @SerializedName("highest_blood_pressure")
    private Integer highestBloodPressure;

    @Expose @SerializedName("lowest_blood_pressure")
    private Integer lowestBloodPressure;

    @Expose @SerializedName("hdl_cholesterol")
    private Integer hdlCholesterol;

    @Expose @SerializedName("ldl_cholesterol")
    private Integer ldlCholesterol;

    @Expose @SerializedName("neutral_fat")
    private Integer neutralFat;

    /**
     * From here on, the drinking, fish intake, exercise and hda1c answers are String codes that
     * are passed through unchanged rather than as numbers.
     */
    @Expose @SerializedName("drinking_code")
    private String drinkingCode;

    @Expose @SerializedName("drinking_frequency_code")
    private String drinkingFrequencyCode;

    @Expose @SerializedName("alcohol_consumption_code_sake")
    private String alcoholConsumptionCodeSake;

    @Expose @SerializedName("alcohol_consumption_code_distilled_spirits")
    private String alcoholConsumptionCodeDistilledSpirits;

    @Expose @SerializedName("alcohol_consumption_code_beer")
    private String alcoholConsumptionCodeBeer;

    @Expose @SerializedName("alcohol_consumption_code_whiskey")
    private String alcoholConsumptionCodeWhiskey;

    @Expose @SerializedName("alcohol_consumption_code_wine")
    private String alcoholConsumptionCodeWine;

    @Expose @SerializedName("fish_intake_code")
    private String fishIntakeCode;

    @Expose @SerializedName("how_to_move_the_body_code_sports")
    private String howToMoveTheBodyCodeSports;

    @Expose @SerializedName("how_to_move_the_body_code_sitting_position")
    private String howToMoveTheBodyCodeSittingPosition;

    @Expose @SerializedName("how_to_move_the_body_code_walking")
    private String howToMoveTheBodyCodeWalking;

    @Expose @SerializedName("waist_circumference_flag")
    private Integer waistCircumferenceFlag;

    @Expose @SerializedName("hda1c_code")
    private String hda1cCode;

    @Expose @SerializedName("versionId")
    private Integer versionId;

    // コンストラクタ
    public CA134Body(RiskCheckModel body) {
        // A null model throws NullPointerException here before any field is set. Because every
        // field is a boxed type or String, nulls in the model are copied as null, and Gson's
        // default configuration leaves null fields out of the JSON.
        this.age = body.getAge();
        this.genderCode = body.getGenderCode();
        this.height = body.getHeight();
        this.weight = body.getWeight();
        this.smokingFlag = body.getSmokingFlag();
        this.dmTreatmentFlag = body.getDmTreatmentFlag();
        this.fastingBloodGlucoseLevel = body.getFastingBloodGlucoseLevel();
        this.bloodPressureTreatmentFlag = body.getBloodPressureTreatmentFlag();
        this.highestBloodPressure = body.getHighestBloodPressure();
        this.lowestBloodPressure = body.getLowestBloodPressure();
        this.hdlCholesterol = body.getHdlCholesterol();
        this.ldlCholesterol = body.getLdlCholesterol();
        this.neutralFat = body.getNeutralFat();
        this.drinkingCode = body.getDrinkingCode();
        this.drinkingFrequencyCode = body.getDrinkingFrequencyCode();
        this.alcoholConsumptionCodeSake = body.getAlcoholConsumptionCodeSake();
        this.alcoholConsumptionCodeDistilledSpirits = body.getAlcoholConsumptionCodeDistilledSpirits();
        this.alcoholConsumptionCodeBeer = body.getAlcoholConsumptionCodeBeer();
        this.alcoholConsumptionCodeWhiskey = body.getAlcoholConsumptionCodeWhiskey();
        this.alcoholConsumptionCodeWine = body.getAlcoholConsumptionCodeWine();
        this.fishIntakeCode = body.getFishIntakeCode();
        this.howToMoveTheBodyCodeSports = body.getHowToMoveTheBodyCodeSports();
        this.howToMoveTheBodyCodeSittingPosition = body.getHowToMoveTheBodyCodeSittingPosition();
        this.howToMoveTheBodyCodeWalking = body.getHowToMoveTheBodyCodeWalking();
        this.waistCircumferenceFlag = body.getWaistCircumferenceFlag();
        this.hda1cCode = body.getHda1cCode();
        // Every declared field is assigned in this constructor, so a field added above also needs
        // a line here, or it stays null and is left out of the request.
        this.versionId = body.getVersionId();
    }
}

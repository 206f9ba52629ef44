package jp.co.lorlenix.kenkoappli.data.entity.request;

import annotation.FieldMeta;
import annotation.JsonFieldName;

import lombok.Data;

import app.model.RiskCheckModel;

/**
 * CA134 APIのリクエストBODYクラス
 */
@Data
public final class CA134Body {

    /**
     * The wire names in this class mix camelCase ("age", "genderCode", "versionId") and
     * snake_case. Each name is kept exactly as the annotation gives it, so renaming a Java field
     * leaves the JSON key unchanged.
     */
    @FieldMeta @JsonFieldName("age")
    private Integer age;

    /**
     * This key is camelCase while most others are snake_case. Match the annotation string, not the
     * field name, when adding keys.
     */
    @FieldMeta @JsonFieldName("genderCode")
    private Integer genderCode;

    /**
     * Height and weight are the only Float fields. All other numbers are Integer and all codes are
     * String, so a decimal value reaches the request only through these two.
     */
    @FieldMeta @JsonFieldName("height")
    private Float height;

    @FieldMeta @JsonFieldName("weight")
    private Float weight;

    @FieldMeta @JsonFieldName("smoking_flag")
    private Integer smokingFlag;

    @FieldMeta @JsonFieldName("dm_treatment_flag")
    private Integer dmTreatmentFlag;

    @FieldMeta @JsonFieldName("fasting_blood_glucose_level")
    private Integer fastingBloodGlucoseLevel;

    @FieldMeta @JsonFieldName("blood_pressure_treatment_flag")
    private Integer bloodPressureTreatmentFlag;

    @FieldMeta @JsonFieldName("highest_blood_pressure")
    private Integer highestBloodPressure;

    @FieldMeta @JsonFieldName("lowest_blood_pressure")
    private Integer lowestBloodPressure;

    @FieldMeta @JsonFieldName("hdl_cholesterol")
    private Integer hdlCholesterol;

    @FieldMeta @JsonFieldName("ldl_cholesterol")
    private Integer ldlCholesterol;

    @FieldMeta @JsonFieldName("neutral_fat")
    private Integer neutralFat;

    @FieldMeta @JsonFieldName("drinking_code")
    private String drinkingCode;

    @FieldMeta @JsonFieldName("drinking_frequency_code")
    private String drinkingFrequencyCode;

    @FieldMeta @JsonFieldName("alcohol_consumption_code_sake")
    private String alcoholConsumptionCodeSake;

    @FieldMeta @JsonFieldName("alcohol_consumption_code_distilled_spirits")
    private String alcoholConsumptionCodeDistilledSpirits;

    @FieldMeta @JsonFieldName("alcohol_consumption_code_beer")
    private String alcoholConsumptionCodeBeer;

    @FieldMeta @JsonFieldName("alcohol_consumption_code_whiskey")
    private String alcoholConsumptionCodeWhiskey;

    @FieldMeta @JsonFieldName("alcohol_consumption_code_wine")
    private String alcoholConsumptionCodeWine;

    @FieldMeta @JsonFieldName("fish_intake_code")
    private String fishIntakeCode;

    @FieldMeta @JsonFieldName("how_to_move_the_body_code_sports")
    private String howToMoveTheBodyCodeSports;

    @FieldMeta @JsonFieldName("how_to_move_the_body_code_sitting_position")
    private String howToMoveTheBodyCodeSittingPosition;

    @FieldMeta @JsonFieldName("how_to_move_the_body_code_walking")
    private String howToMoveTheBodyCodeWalking;

    @FieldMeta @JsonFieldName("waist_circumference_flag")
    private Integer waistCircumferenceFlag;

    /**
     * This code is a String, not a number. The constructor passes the model's value through
     * unchanged.
     */
    @FieldMeta @JsonFieldName("hda1c_code")
    private String hda1cCode;

    /**
     * The version id is sent with the other values and copied from the model like them.
     */
    @FieldMeta @JsonFieldName("versionId")
    private Integer versionId;

    // コンストラクタ
    public CA134Body(RiskCheckModel body) {
        // Every field is copied one-to-one from the model with no checks or defaults. A null
        // getter result stays null in the request because all fields are wrapper types. A null
        // model throws NullPointerException on this first call. A new field needs both a
        // declaration above and a copy line here.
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
        // The drinking and alcohol values are copied as Strings, and an empty string is passed
        // through as it is.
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
        this.versionId = body.getVersionId();
    }
}

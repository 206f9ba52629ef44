/*
 * Copies one checkup result from an API response into a serializable model with getters only,
 * turning each nested advice entry into an AdviceMyMedicalResultAdviceModel. Every field is set
 * once in the constructor. The advice list carries a Gson name so it is serialized as
 * medicalCheckupAdvices.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110MedicalCheckupResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalCheckupAdvice;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 健診結果詳細モデルクラスです。
 */
@Getter
@EqualsAndHashCode
@ToString
public final class AdviceMyMedicalResultModel implements Serializable {

    // 健診結果日
    private String visitDate;

    // 性別
    private int genderCode;

    // 年齢
    private int age;

    // 身長
    private float height;

    // 体重
    private float weight;

    // BMI
    private float bmi;

    // 血圧（収縮期）
    private int systolicBloodPressure;

    // 血圧（拡張期）
    private int diastolicBloodPressure;

    // 中性脂肪
    private int neutralFat;

    // HDLコレステロール
    private float hdlCholesterol;

    // LDLコレステロール
    private float ldlCholesterol;

    // AST
    private int ast;

    // ALT
    private int alt;

    // γGT
    private int gammaGt;

    // 空腹時血糖
    private Integer fastingBloodSugar;

    // HbA1c
    private Float hba1c;

    // 尿蛋白
    private Integer urinaryProtein;

    // 健康年齢
    private float healthAge;

    // 健診結果アドバイス情報
    @com.google.gson.annotations.SerializedName("medicalCheckupAdvices")
    private List<AdviceMyMedicalResultAdviceModel> advices;

    // 健康タイプ
    private String healthType;

    /**
     * コンストラクタです。
     *
     * @param result 健診結果取得APIレスポンスの健診結果詳細
     */
    public AdviceMyMedicalResultModel(final CA110MedicalCheckupResult result) {

        this.visitDate = result.getVisitDate();
        this.genderCode = result.getGenderCode();
        this.age = result.getAge();
        this.height = result.getHeight();
        this.weight = result.getWeight();
        this.bmi = result.getBmi();
        this.systolicBloodPressure = result.getSystolicBloodPressure();
        this.diastolicBloodPressure = result.getDiastolicBloodPressure();
        this.neutralFat = result.getNeutralFat();
        this.hdlCholesterol = result.getHdlCholesterol();
        this.ldlCholesterol = result.getLdlCholesterol();
        this.ast = result.getAst();
        this.alt = result.getAlt();
        this.gammaGt = result.getGammaGt();
        // Unlike the primitive fields above, these three fields are boxed, so they can hold null.
        this.fastingBloodSugar = result.getFastingBloodSugar();
        this.hba1c = result.getHba1c();
        this.urinaryProtein = result.getUrinaryProtein();
        this.healthAge = result.getHealthAge();
        // The list is created first and filled only when the response has advices. An empty
        // response list leaves an empty list, but a null one ends with advices set to null, so
        // callers must handle both cases.
        this.advices = new ArrayList<AdviceMyMedicalResultAdviceModel>();
        // This local shadows the field, so this.advices in the loop refers to the model's own
        // list.
        final List<CA110ResultMedicalCheckupAdvice> advices = result.getAdvices();
        if ((advices != null)) {
            for (final CA110ResultMedicalCheckupAdvice model : advices) {
                this.advices.add(new AdviceMyMedicalResultAdviceModel(model));
            }
        } else {
            this.advices = null;
        }
        this.healthType = result.getHealthType();
    }
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * CA110の健診結果データを持つクラス。
 */
@Data
public final class CA110MedicalCheckupResult {
  /**
   * 健診タイプ
   */
  @FieldMeta
  @JsonFieldName("healthType")
  private String healthType;

  /**
   * 受診日
   */
  @FieldMeta
  @JsonFieldName("visitDate")
  private String visitDate;

  /**
   * 性別コード
   */
  @FieldMeta
  @JsonFieldName("genderCode")
  private int genderCode;

  /**
   * 年齢
   */
  @FieldMeta
  @JsonFieldName("age")
  private int age;

  /**
   * 身長
   */
  @FieldMeta
  @JsonFieldName("height")
  private float height;

  /**
   * 体重
   */
  @FieldMeta
  @JsonFieldName("weight")
  private float weight;

  /**
   * bmi
   */
  @FieldMeta
  @JsonFieldName("bmi")
  private float bmi;

  /**
   * 血圧（収縮期）
   */
  @FieldMeta
  @JsonFieldName("systolicBloodPressure")
  private int systolicBloodPressure;

  /**
   * 血圧（拡張期）
   */
  @FieldMeta
  @JsonFieldName("diastolicBloodPressure")
  private int diastolicBloodPressure;

  /**
   * 中性脂肪
   */
  @FieldMeta
  @JsonFieldName("neutralFat")
  private int neutralFat;

  /**
   * HDLコレステロール
   */
  @FieldMeta
  @JsonFieldName("hdlCholesterol")
  private float hdlCholesterol;

  /**
   * LDLコレステロール
   */
  @FieldMeta
  @JsonFieldName("ldlCholesterol")
  private float ldlCholesterol;

  /**
   * 肝臓AST
   */
  @FieldMeta
  @JsonFieldName("ast")
  private int ast;

  /**
   * 肝臓ALT
   */
  @FieldMeta
  @JsonFieldName("alt")
  private int alt;

  /**
   * 肝臓γ-GT
   */
  @FieldMeta
  @JsonFieldName("gammaGt")
  private int gammaGt;

  /**
   * 空腹時血糖
   */
  @FieldMeta
  @JsonFieldName("fastingBloodSugar")
  private Integer fastingBloodSugar;

  /**
   * HbA1c
   */
  @FieldMeta
  @JsonFieldName("hba1c")
  private Float hba1c;

  /**
   * 尿蛋白
   */
  @FieldMeta
  @JsonFieldName("urinaryProtein")
  private Integer urinaryProtein;

  /**
   * ライフステージ診断年齢
   */
  @FieldMeta
  @JsonFieldName("healthAge")
  private float healthAge;

  /**
   * ライフステージ診断アドバイス
   */
  @FieldMeta
  @JsonFieldName("advices")
  private List<CA110ResultMedicalCheckupAdvice> advices;
}

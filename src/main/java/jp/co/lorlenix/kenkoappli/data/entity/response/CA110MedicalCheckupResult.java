package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
/**
 * CA110の健診結果データを持つクラス。
 */
@Data
public final class CA110MedicalCheckupResult {
  /**
   * 健診タイプ
   */
  @Expose
  @SerializedName("healthType")
  private String healthType;

  /**
   * 受診日
   */
  @Expose
  @SerializedName("visitDate")
  private String visitDate;

  /**
   * 性別コード
   */
  @Expose
  @SerializedName("genderCode")
  private int genderCode;

  /**
   * 年齢
   */
  @Expose
  @SerializedName("age")
  private int age;

  /**
   * 身長
   */
  @Expose
  @SerializedName("height")
  private float height;

  /**
   * 体重
   */
  @Expose
  @SerializedName("weight")
  private float weight;

  /**
   * bmi
   */
  @Expose
  @SerializedName("bmi")
  private float bmi;

  /**
   * 血圧（収縮期）
   */
  @Expose
  @SerializedName("systolicBloodPressure")
  private int systolicBloodPressure;

  /**
   * 血圧（拡張期）
   */
  @Expose
  @SerializedName("diastolicBloodPressure")
  private int diastolicBloodPressure;

  /**
   * 中性脂肪
   */
  @Expose
  @SerializedName("neutralFat")
  private int neutralFat;

  /**
   * HDLコレステロール
   */
  @Expose
  @SerializedName("hdlCholesterol")
  private float hdlCholesterol;

  /**
   * LDLコレステロール
   */
  @Expose
  @SerializedName("ldlCholesterol")
  private float ldlCholesterol;

  /**
   * 肝臓AST
   */
  @Expose
  @SerializedName("ast")
  private int ast;

  /**
   * 肝臓ALT
   */
  @Expose
  @SerializedName("alt")
  private int alt;

  /**
   * 肝臓γ-GT
   */
  @Expose
  @SerializedName("gammaGt")
  private int gammaGt;

  /**
   * 空腹時血糖
   */
  @Expose
  @SerializedName("fastingBloodSugar")
  private Integer fastingBloodSugar;

  /**
   * HbA1c
   */
  @Expose
  @SerializedName("hba1c")
  private Float hba1c;

  /**
   * 尿蛋白
   */
  @Expose
  @SerializedName("urinaryProtein")
  private Integer urinaryProtein;

  /**
   * ライフステージ診断年齢
   */
  @Expose
  @SerializedName("healthAge")
  private float healthAge;

  /**
   * ライフステージ診断アドバイス
   */
  @Expose
  @SerializedName("advices")
  private List<CA110ResultMedicalCheckupAdvice> advices;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * 健診結果 参照値
 *
 */
@Data
public class CA110ResultMedicalCheckupReference {

  /** BMI最大値 */
  @Expose
  @SerializedName(value = "bmiMax")
  private float bmiMax;
  /** BMI最小値 */
  @Expose
  @SerializedName(value = "bmiMin")
  private float bmiMin;
  /** 血圧最大値 */
  @Expose
  @SerializedName(value = "bloodPressureMax")
  private int bloodPressureMax;
  /** 血圧最小値 */
  @Expose
  @SerializedName(value = "bloodPressureMin")
  private int bloodPressureMin;
  /** 中性脂肪最大値 */
  @Expose
  @SerializedName(value = "neutralFatMax")
  private int neutralFatMax;
  /** 中性脂肪最小値 */
  @Expose
  @SerializedName(value = "neutralFatMin")
  private int neutralFatMin;
  /** 血糖最大値 */
  @Expose
  @SerializedName(value = "bloodSugarMax")
  private int bloodSugarMax;
  /** 血糖最小値 */
  @Expose
  @SerializedName(value = "bloodSugarMin")
  private int bloodSugarMin;
  /** 肝機能(AST) */
  @Expose
  @SerializedName(value = "ast")
  private int ast;
  /** 肝機能(ALT) */
  @Expose
  @SerializedName(value = "alt")
  private int alt;
  /** 尿潜血 */
  @Expose
  @SerializedName(value = "urinaryBlood")
  private int urinaryBlood;
  /** 尿酸最大値 */
  @Expose
  @SerializedName(value = "urinaryAcidMax")
  private float urinaryAcidMax;
  /** 尿酸最小値 */
  @Expose
  @SerializedName(value = "urinaryAcidMin")
  private float urinaryAcidMin;
}

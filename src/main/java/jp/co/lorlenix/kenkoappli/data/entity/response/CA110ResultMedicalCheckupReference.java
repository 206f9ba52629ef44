package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * 健診結果 参照値
 *
 */
@Data
public class CA110ResultMedicalCheckupReference {

  /** BMI最大値 */
  @FieldMeta
  @JsonFieldName(value = "bmiMax")
  private float bmiMax;
  /** BMI最小値 */
  @FieldMeta
  @JsonFieldName(value = "bmiMin")
  private float bmiMin;
  /** 血圧最大値 */
  @FieldMeta
  @JsonFieldName(value = "bloodPressureMax")
  private int bloodPressureMax;
  /** 血圧最小値 */
  @FieldMeta
  @JsonFieldName(value = "bloodPressureMin")
  private int bloodPressureMin;
  /** 中性脂肪最大値 */
  @FieldMeta
  @JsonFieldName(value = "neutralFatMax")
  private int neutralFatMax;
  /** 中性脂肪最小値 */
  @FieldMeta
  @JsonFieldName(value = "neutralFatMin")
  private int neutralFatMin;
  /** 血糖最大値 */
  @FieldMeta
  @JsonFieldName(value = "bloodSugarMax")
  private int bloodSugarMax;
  /** 血糖最小値 */
  @FieldMeta
  @JsonFieldName(value = "bloodSugarMin")
  private int bloodSugarMin;
  /** 肝機能(AST) */
  @FieldMeta
  @JsonFieldName(value = "ast")
  private int ast;
  /** 肝機能(ALT) */
  @FieldMeta
  @JsonFieldName(value = "alt")
  private int alt;
  /** 尿潜血 */
  @FieldMeta
  @JsonFieldName(value = "urinaryBlood")
  private int urinaryBlood;
  /** 尿酸最大値 */
  @FieldMeta
  @JsonFieldName(value = "urinaryAcidMax")
  private float urinaryAcidMax;
  /** 尿酸最小値 */
  @FieldMeta
  @JsonFieldName(value = "urinaryAcidMin")
  private float urinaryAcidMin;
}

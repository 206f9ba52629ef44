package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Value;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * CA110「ライフステージ診断結果照会」の応答クラス。
 *
 */
@Value
public class CA110Result {
  /**
   * 健診結果
   */
  @FieldMeta
  @JsonFieldName(value = "medicalCheckupResults")
  List<CA110MedicalCheckupResult> medicalCheckupResults;

  /**
   * 疾病歴
   */
  @FieldMeta
  @JsonFieldName(value = "medicalHistory")
  CA110ResultMedicalHistory medicalHistory;
}

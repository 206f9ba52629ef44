package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * One advice entry in a checkup result's advices list.
 */
@Data
public class CA110ResultMedicalCheckupAdvice {

  /**
   * Maps the JSON key "column".
   */
  @FieldMeta
  @JsonFieldName(value = "column")
  private String column;
  @FieldMeta
  @JsonFieldName(value = "advice")
  private String advice;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@Data
public final class CA112Result {
	/** BMI */
	@JsonFieldName("bmi")
	@FieldMeta
	float bmi;

	/** 年齢 */
	@JsonFieldName("age")
	@FieldMeta
	Integer age;

	/** 健康年齢 */
	@JsonFieldName("healthAge")
	@FieldMeta
	Float healthAge;

	/** チェックヘルスタイプ */
	@JsonFieldName("healthType")
	@FieldMeta
	Integer healthType;
}

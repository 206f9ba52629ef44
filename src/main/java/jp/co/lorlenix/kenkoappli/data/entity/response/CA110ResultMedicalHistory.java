package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * Each flag is a primitive boolean, so a key absent from the response reads as false rather than
 * null.
 */
@Data
public class CA110ResultMedicalHistory {
	/** 糖尿病 */
	@JsonFieldName("diabeticFlag")
	@FieldMeta
	private boolean diabeticFlag;

	/** 心疾患 */
	@JsonFieldName("heartDiseaseFlag")
	@FieldMeta
	private boolean heartDiseaseFlag;

	/** 高血圧 */
	@JsonFieldName("highBloodPressureFlag")
	@FieldMeta
	private boolean highBloodPressureFlag;

	/** 脳卒中 */
	@JsonFieldName("apoplexyFlag")
	@FieldMeta
	private boolean apoplexyFlag;

	/** 腎不全 */
	@JsonFieldName("renalFailureFlag")
	@FieldMeta
	private boolean renalFailureFlag;

	/** 肝硬変 */
	@JsonFieldName("liverCirrhosisFlag")
	@FieldMeta
	private boolean liverCirrhosisFlag;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * Both values are boxed Float, so a missing actual or objective value stays null rather than zero.
 */
@Data
public class CA113ResultAdviceGoal {
	/** アドバイスの目標の名前 */
	@JsonFieldName("name")
	@FieldMeta
	private String name;

	/** アドバイスの目標の実績値 */
	@JsonFieldName("actualValue")
	@FieldMeta
	private Float actualValue;

	/** アドバイスの目標値 */
	@JsonFieldName("objectiveValue")
	@FieldMeta
	private Float objectiveValue;
}

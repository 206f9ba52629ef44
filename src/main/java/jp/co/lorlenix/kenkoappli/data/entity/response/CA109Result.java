package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA109 健診情報取得APIの結果を保持するクラス
 */
@Data
public class CA109Result {

	/**
	 * Last medical checkup date, kept as the raw response string, unparsed.
	 */
	@JsonFieldName("lastMedicalCheckupDate")
	@FieldMeta
	private String lastMedicalCheckupDate;

}

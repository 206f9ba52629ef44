package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA106 メール本文参照APIの結果を保持するクラス
 */
@Data
public class CA106Result {

	//メール件名
	@JsonFieldName("subject")
	@FieldMeta
	private String subject;

	//メール本文
	@JsonFieldName("body")
	@FieldMeta
	private String body;

}

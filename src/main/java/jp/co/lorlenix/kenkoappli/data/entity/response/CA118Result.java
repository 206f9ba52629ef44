package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

@Data
public class CA118Result {
	/** result code */
	@JsonFieldName("resultCode")
	@FieldMeta
	private String resultCode;
}

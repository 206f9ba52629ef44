package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * The current date is kept as a raw string; no parsing happens here.
 */
@Data
public class CA116Result {
	/** 現在日時 */
	@JsonFieldName("currentDate")
	@FieldMeta
	private String currentDate;
}

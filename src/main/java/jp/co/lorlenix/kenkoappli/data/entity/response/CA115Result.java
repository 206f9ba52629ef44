package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * Course types arrive as a list of strings; the field is null, not empty, when absent.
 */
@Data
public class CA115Result {
	/** ヘルスタイプ */
	@JsonFieldName("healthType")
	@FieldMeta
	private String healthType;

	/** ヘルスタイプ説明 */
	@JsonFieldName("healthTypeExplanation")
	@FieldMeta
	private String healthTypeExplanation;

	/** おすすめコース種別 */
	@JsonFieldName("recommendCourseType")
	@FieldMeta
	private List<String> recommendCourseType;
}

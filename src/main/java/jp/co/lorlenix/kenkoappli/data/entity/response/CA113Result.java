package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

@Data
public class CA113Result {
	/** カテゴリ */
	@JsonFieldName("category")
	@FieldMeta
	private String category;

	/** コラム */
	@JsonFieldName("column")
	@FieldMeta
	private String column;

	/** タイトル */
	@JsonFieldName("title")
	@FieldMeta
	private String title;

	/** コラムの根拠 */
	@JsonFieldName("based")
	@FieldMeta
	private String based;

	/** 画像URL */
	@JsonFieldName("imageUrl")
	@FieldMeta
	private String imageUrl;

	/** コラムの内容 */
	@JsonFieldName("details")
	@FieldMeta
	private List<String> details;

	/** アドバイスの目標 */
	@JsonFieldName("adviceGoals")
	@FieldMeta
	private List<CA113ResultAdviceGoal> adviceGoals;
}

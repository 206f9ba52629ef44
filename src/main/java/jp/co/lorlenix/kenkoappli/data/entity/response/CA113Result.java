/*
 * Models a column response as text fields plus a list of detail strings and a list of
 * CA113ResultAdviceGoal objects, which Gson builds element by element from the nested JSON arrays.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/**
 * Strings and lists missing from the JSON stay null, not empty, so code that loops over details or
 * adviceGoals has to check for null first.
 */
@Data
public class CA113Result {
	/** カテゴリ */
	@SerializedName("category")
	@Expose
	private String category;

	/** コラム */
	@SerializedName("column")
	@Expose
	private String column;

	/** タイトル */
	@SerializedName("title")
	@Expose
	private String title;

	/** コラムの根拠 */
	@SerializedName("based")
	@Expose
	private String based;

	/** 画像URL */
	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;

	/** コラムの内容 */
	@SerializedName("details")
	@Expose
	private List<String> details;

	/** アドバイスの目標 */
	@SerializedName("adviceGoals")
	@Expose
	private List<CA113ResultAdviceGoal> adviceGoals;
}

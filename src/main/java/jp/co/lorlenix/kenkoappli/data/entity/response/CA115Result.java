/*
 * Carries a health type, its explanation and a list of recommended course types, mapped by Gson
 * from JSON keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/**
 * healthType is a String here, unlike the Integer healthType in CA112Result.
 */
@Data
public class CA115Result {
	/** ヘルスタイプ */
	@SerializedName("healthType")
	@Expose
	private String healthType;

	/** ヘルスタイプ説明 */
	@SerializedName("healthTypeExplanation")
	@Expose
	private String healthTypeExplanation;

	/** おすすめコース種別 */
	@SerializedName("recommendCourseType")
	@Expose
	private List<String> recommendCourseType;
}

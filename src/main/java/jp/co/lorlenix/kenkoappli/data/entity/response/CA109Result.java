/*
 * Holds the CA109 response, which Gson fills from JSON with a single date field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA109 健診情報取得APIの結果を保持するクラス
 */
@Data
public class CA109Result {

	/**
	 * Kept as the raw JSON string, so any date parsing is left to callers.
	 */
	@SerializedName("lastMedicalCheckupDate")
	@Expose
	private String lastMedicalCheckupDate;

}

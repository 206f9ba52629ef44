package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA105 ユーザー登録APIの結果を保持するクラス
 */
@Data
public class CA105Result {

	//姓カナ
	@SerializedName("firstKana")
	@Expose
	private String firstKana;

	//名カナ
	@SerializedName("lastKana")
	@Expose
	private String lastKana;

	//性別コード
	@SerializedName("genderCode")
	@Expose
	private Integer genderCode;

	//生年月日
	@SerializedName("birthDate")
	@Expose
	private String birthDate;

}

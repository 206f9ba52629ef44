package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA106 メール本文参照APIの結果を保持するクラス
 */
@Data
public class CA106Result {

	//メール件名
	@SerializedName("subject")
	@Expose
	private String subject;

	//メール本文
	@SerializedName("body")
	@Expose
	private String body;

}

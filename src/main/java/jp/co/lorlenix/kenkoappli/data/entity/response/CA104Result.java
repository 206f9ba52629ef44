package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA104 ユーザー取得APIの結果を保持するクラス
 */
@Data
public class CA104Result {

	//招待先サービスコード
	@SerializedName("inviteServiceCode")
	@Expose
	private String inviteServiceCode;

	//招待先利用者ID
	@SerializedName("inviteUserMngNo")
	@Expose
	private String inviteUserMngNo;

	//本人との関係性
	@SerializedName("inviteRelationshipCode")
	@Expose
	private String inviteRelationshipCode;

}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA107 メールアドレス取得APIの結果を保持するクラス
 */
@Data
public class CA107Result {

	//パソコン向けメールアドレス
	@SerializedName("personalComputerEmailAddress")
	@Expose
	private String personalComputerEmailAddress;

	//携帯電話向けメールアドレス
	@SerializedName("mobilePhoneEmailAddress")
	@Expose
	private String mobilePhoneEmailAddress;

	//ログインメールアドレスフラグ
	@SerializedName("loginEmailAddressFlag")
	@Expose
	private boolean loginEmailAddressFlag;

	//最新オンラインバージョンID
	@SerializedName("onlineVersionId")
	@Expose
	private Integer onlineVersionId;

	//最新バッチバージョンID
	@SerializedName("batchVersionId")
	@Expose
	private Integer batchVersionId;

}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA107 メールアドレス取得APIの結果を保持するクラス
 */
@Data
public class CA107Result {

	//パソコン向けメールアドレス
	@JsonFieldName("personalComputerEmailAddress")
	@FieldMeta
	private String personalComputerEmailAddress;

	//携帯電話向けメールアドレス
	@JsonFieldName("mobilePhoneEmailAddress")
	@FieldMeta
	private String mobilePhoneEmailAddress;

	//ログインメールアドレスフラグ
	@JsonFieldName("loginEmailAddressFlag")
	@FieldMeta
	private boolean loginEmailAddressFlag;

	//最新オンラインバージョンID
	@JsonFieldName("onlineVersionId")
	@FieldMeta
	private Integer onlineVersionId;

	//最新バッチバージョンID
	@JsonFieldName("batchVersionId")
	@FieldMeta
	private Integer batchVersionId;

}

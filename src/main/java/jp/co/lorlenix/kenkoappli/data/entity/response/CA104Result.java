package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA104 ユーザー取得APIの結果を保持するクラス
 */
@Data
public class CA104Result {

	//招待先サービスコード
	@JsonFieldName("inviteServiceCode")
	@FieldMeta
	private String inviteServiceCode;

	//招待先利用者ID
	@JsonFieldName("inviteUserMngNo")
	@FieldMeta
	private String inviteUserMngNo;

	//本人との関係性
	@JsonFieldName("inviteRelationshipCode")
	@FieldMeta
	private String inviteRelationshipCode;

}

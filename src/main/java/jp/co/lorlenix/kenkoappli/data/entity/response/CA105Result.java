package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA105 ユーザー登録APIの結果を保持するクラス
 */
@Data
public class CA105Result {

	//姓カナ
	@JsonFieldName("firstKana")
	@FieldMeta
	private String firstKana;

	//名カナ
	@JsonFieldName("lastKana")
	@FieldMeta
	private String lastKana;

	//性別コード
	@JsonFieldName("genderCode")
	@FieldMeta
	private Integer genderCode;

	//生年月日
	@JsonFieldName("birthDate")
	@FieldMeta
	private String birthDate;

}

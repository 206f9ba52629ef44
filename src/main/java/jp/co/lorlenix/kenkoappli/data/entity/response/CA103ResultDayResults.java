package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA103 チャレンジ実績参照API パラメーター dayResultsの結果を保持するクラス
 */
@Data
public class CA103ResultDayResults {

	//記録日
	@JsonFieldName("recordingDate")
	@FieldMeta
	private String recordingDate;

	//歩数ログイン検知　完了フラグ
	@JsonFieldName("stepOrLoginCompletionFlag")
	@FieldMeta
	private boolean stepOrLoginCompletionFlag;

	//Learn閲覧 完了フラグ
	@JsonFieldName("learnCompletionFlag")
	@FieldMeta
	private boolean learnCompletionFlag;

	//Eat閲覧 完了フラグ
	@JsonFieldName("eatCompletionFlag")
	@FieldMeta
	private boolean eatCompletionFlag;

	//バイオリズム閲覧 完了フラグ
	@JsonFieldName("biorhythmCompletionFlag")
	@FieldMeta
	private boolean biorhythmCompletionFlag;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA103 チャレンジ実績参照APIの結果を保持するクラス
 */
@Data
public class CA103Result {

	//4タスク 完了結果(メイン)
	@JsonFieldName("fourTaskCompletionResults")
	@FieldMeta
	private int fourTaskCompletionResults;

	//3タスク 完了結果(サブ)
	@JsonFieldName("threeTaskCompletionResults")
	@FieldMeta
	private int threeTaskCompletionResults;

	//歩数ログイン検知 完了結果
	@JsonFieldName("stepOrLoginCompletionResults")
	@FieldMeta
	private int stepOrLoginCompletionResults;

	//Learn閲覧 完了結果
	@JsonFieldName("learnCompletionResults")
	@FieldMeta
	private int learnCompletionResults;

	//Eat閲覧 完了結果
	@JsonFieldName("eatCompletionResults")
	@FieldMeta
	private int eatCompletionResults;

	//バイオリズム閲覧 完了結果
	@JsonFieldName("biorhythmCompletionResults")
	@FieldMeta
	private int biorhythmCompletionResults;

	//家族招待(ミッション達成)
	@JsonFieldName("inviteFamilyCloverCount")
	@FieldMeta
	private int inviteFamilyCloverCount;

	//健診結果入力(ミッション達成)
	@JsonFieldName("medicalCheckUpResultCloverCount")
	@FieldMeta
	private int medicalCheckUpResultCloverCount;

	//日毎実績(一覧)
	@JsonFieldName("dayResults")
	@FieldMeta
	private List<CA103ResultDayResults> dayResults;

}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
/**
 * CA103 チャレンジ実績参照APIの結果を保持するクラス
 */
@Data
public class CA103Result {

	//4タスク 完了結果(メイン)
	@SerializedName("fourTaskCompletionResults")
	@Expose
	private int fourTaskCompletionResults;

	//3タスク 完了結果(サブ)
	@SerializedName("threeTaskCompletionResults")
	@Expose
	private int threeTaskCompletionResults;

	//歩数ログイン検知 完了結果
	@SerializedName("stepOrLoginCompletionResults")
	@Expose
	private int stepOrLoginCompletionResults;

	//Learn閲覧 完了結果
	@SerializedName("learnCompletionResults")
	@Expose
	private int learnCompletionResults;

	//Eat閲覧 完了結果
	@SerializedName("eatCompletionResults")
	@Expose
	private int eatCompletionResults;

	//バイオリズム閲覧 完了結果
	@SerializedName("biorhythmCompletionResults")
	@Expose
	private int biorhythmCompletionResults;

	//家族招待(ミッション達成)
	@SerializedName("inviteFamilyCloverCount")
	@Expose
	private int inviteFamilyCloverCount;

	//健診結果入力(ミッション達成)
	@SerializedName("medicalCheckUpResultCloverCount")
	@Expose
	private int medicalCheckUpResultCloverCount;

	//日毎実績(一覧)
	@SerializedName("dayResults")
	@Expose
	private List<CA103ResultDayResults> dayResults;

}

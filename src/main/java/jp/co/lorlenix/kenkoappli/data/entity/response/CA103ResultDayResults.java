package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * CA103 チャレンジ実績参照API パラメーター dayResultsの結果を保持するクラス
 */
@Data
public class CA103ResultDayResults {

	//記録日
	@SerializedName("recordingDate")
	@Expose
	private String recordingDate;

	//歩数ログイン検知　完了フラグ
	@SerializedName("stepOrLoginCompletionFlag")
	@Expose
	private boolean stepOrLoginCompletionFlag;

	//Learn閲覧 完了フラグ
	@SerializedName("learnCompletionFlag")
	@Expose
	private boolean learnCompletionFlag;

	//Eat閲覧 完了フラグ
	@SerializedName("eatCompletionFlag")
	@Expose
	private boolean eatCompletionFlag;

	//バイオリズム閲覧 完了フラグ
	@SerializedName("biorhythmCompletionFlag")
	@Expose
	private boolean biorhythmCompletionFlag;
}

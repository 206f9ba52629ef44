/*
 * Holds the CA174 response that Gson reads from JSON: a list of point history entries under the
 * key pointUsedHistory and a list of monthly maximum earnable points under the key
 * maxPointsToEarn. Lombok generates the accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
/**
 * ポイント履歴・利用ポイント取得[CA174]・レスポンス
 *
 */
@Data
public final class CA174Result {
	/**
	 * ポイント履歴
	 */
	@Expose
	@SerializedName("pointUsedHistory")
	private List<PointUsedHistory> pointHistorys;
	/**
	 * 最大獲得ポイント
	 */
	@Expose
	@SerializedName("maxPointsToEarn")
	private List<MaxPointsToEarn> maxPointsToEarns;

	/**
	 * These fields have no SerializedName annotation, so each JSON key must match its field name
	 * exactly, such as targetYearMonth.
	 */
	@Data
	public class MaxPointsToEarn {
		/** 対象年月 */
		@Expose
		private String targetYearMonth;
		/**	日次、週次の合計ポイント*/
		@Expose
		private int totalDailyAndWeeklyPoints = 0;
		/**	自身の医療情報をアドバイスに利用した場合のポイント*/
		@Expose
		private int myMedicalCheckAdvicePoints = 0;
		/**	疾病リスクを判定した場合のポイント*/
		@Expose
		private int diseaseRiskCheckPoints = 0;
	}

	/**
	 * One history row. As in MaxPointsToEarn, each JSON key must match its field name, such as
	 * occuredDate.
	 */
	@Data
	public class PointUsedHistory {
		/**ポイント発生年月日または利用年月日*/
		@Expose
		private String occuredDate;
		/** イベント種別 */
		@Expose
		private String eventType;
		/** 機能ID */
		@Expose
		private String functionId;
		/** イベント名 */
		@Expose
		private String eventName;
		/** 獲得ポイント */
		@Expose
		private int earnedPoints = 0;
		/** 利用期限付ポイント */
		@Expose
		private int usedExpirePoints = 0;
		/** イベント詳細 */
		@Expose
		private String eventDetail;
	}
}

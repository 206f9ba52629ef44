package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * <pre>
 * 抽選券 レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028ResultLotteryTicket {

    /** 抽選券ID */
    @Expose
    @SerializedName(value="lotteryId")
    private int lotteryId;

    /** キャンペーン管理ID */
    @Expose
    @SerializedName(value="campaignId")
    private int campaignId;

    /** 抽選券特典種別 */
    @Expose
    @SerializedName(value="benefitType")
    private String benefitType;

    /** 抽選種別 */
    @Expose
    @SerializedName(value="lotteryType")
    private int lotteryType;

    /** ステータス */
    @Expose
    @SerializedName(value="status")
    private String status;

    /** 当選結果確認済フラグ */
    @Expose
    @SerializedName(value="resultConfirmFlag")
    private boolean resultConfirmFlag;

    /** 発行日 */
    @Expose
    @SerializedName(value="issueDate")
    private String issueDate;;

    /** 当選結果確認期限日 */
    @Expose
    @SerializedName(value="resultConfirmExpireDate")
    private String resultConfirmExpireDate;;

}

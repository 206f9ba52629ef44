package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
/**
 * <pre>
 * CA028 レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028Result {

    /** キャンペーン利用開始日 */
    @Expose
    @SerializedName(value="campaignApplicationUsageStartDate")
    private String campaignApplicationUsageStartDate;

    /** 新着通知件数 */
    @Expose
    @SerializedName(value="newNotificationCount")
    private int newNotificationCount;

    /** 抽選券一覧 */
    @Expose
    @SerializedName(value="lotteryTickets")
    private List<CA028ResultLotteryTicket> lotteryTickets;

    /** 登録日ごとのカロリー情報一覧 */
    @Expose
    @SerializedName(value="calories")
    private List<CA028ResultCalorie> calories;

    /** 歩数情報一覧 */
    @Expose
    @SerializedName(value="steps")
    private List<CA028ResultStep> steps;

    /** キャンペーン一覧 */
    @Expose
    @SerializedName(value="campaigns")
    private List<CA028ResultCampaign> campaigns;

    /** 友達の招待人数 */
    @Expose
    @SerializedName(value="friendInvitationCount")
    private int friendInvitationCount;

    /** 直近の健康診断の受診年 */
    @Expose
    @SerializedName(value="lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;

    /** 直近の健診分類コード */
    @Expose
    @SerializedName(value="healthType")
    private String healthType;

    /** 直近の健康種類 */
    @Expose
    @SerializedName(value="healthTypeName")
    private String healthTypeName;

    /** 健康目標登録済みフラグ */
    @Expose
    @SerializedName(value="healthTarget")
    private Boolean healthTarget;

    /** 疾病リスク算出ステータス */
    @Expose
    @SerializedName(value="diseaseRiskCheckResult")
    private Boolean diseaseRiskCheckResult;

}

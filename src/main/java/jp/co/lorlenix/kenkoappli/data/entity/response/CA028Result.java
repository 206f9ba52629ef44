package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * <pre>
 * CA028 レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028Result {

    /** キャンペーン利用開始日 */
    @FieldMeta
    @JsonFieldName(value="campaignApplicationUsageStartDate")
    private String campaignApplicationUsageStartDate;

    /** 新着通知件数 */
    @FieldMeta
    @JsonFieldName(value="newNotificationCount")
    private int newNotificationCount;

    /** 抽選券一覧 */
    @FieldMeta
    @JsonFieldName(value="lotteryTickets")
    private List<CA028ResultLotteryTicket> lotteryTickets;

    /** 登録日ごとのカロリー情報一覧 */
    @FieldMeta
    @JsonFieldName(value="calories")
    private List<CA028ResultCalorie> calories;

    /** 歩数情報一覧 */
    @FieldMeta
    @JsonFieldName(value="steps")
    private List<CA028ResultStep> steps;

    /** キャンペーン一覧 */
    @FieldMeta
    @JsonFieldName(value="campaigns")
    private List<CA028ResultCampaign> campaigns;

    /** 友達の招待人数 */
    @FieldMeta
    @JsonFieldName(value="friendInvitationCount")
    private int friendInvitationCount;

    /** 直近の健康診断の受診年 */
    @FieldMeta
    @JsonFieldName(value="lastMedicalCheckupYear")
    private String lastMedicalCheckupYear;

    /** 直近の健診分類コード */
    @FieldMeta
    @JsonFieldName(value="healthType")
    private String healthType;

    /** 直近の健康種類 */
    @FieldMeta
    @JsonFieldName(value="healthTypeName")
    private String healthTypeName;

    /** 健康目標登録済みフラグ */
    @FieldMeta
    @JsonFieldName(value="healthTarget")
    private Boolean healthTarget;

    /** 疾病リスク算出ステータス */
    @FieldMeta
    @JsonFieldName(value="diseaseRiskCheckResult")
    private Boolean diseaseRiskCheckResult;

}

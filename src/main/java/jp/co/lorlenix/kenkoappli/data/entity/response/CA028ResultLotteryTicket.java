package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * <pre>
 * 抽選券 レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028ResultLotteryTicket {

    /** 抽選券ID */
    @FieldMeta
    @JsonFieldName(value="lotteryId")
    private int lotteryId;

    /** キャンペーン管理ID */
    @FieldMeta
    @JsonFieldName(value="campaignId")
    private int campaignId;

    /** 抽選券特典種別 */
    @FieldMeta
    @JsonFieldName(value="benefitType")
    private String benefitType;

    /** 抽選種別 */
    @FieldMeta
    @JsonFieldName(value="lotteryType")
    private int lotteryType;

    /** ステータス */
    @FieldMeta
    @JsonFieldName(value="status")
    private String status;

    /** 当選結果確認済フラグ */
    @FieldMeta
    @JsonFieldName(value="resultConfirmFlag")
    private boolean resultConfirmFlag;

    /** 発行日 */
    @FieldMeta
    @JsonFieldName(value="issueDate")
    private String issueDate;;

    /** 当選結果確認期限日 */
    @FieldMeta
    @JsonFieldName(value="resultConfirmExpireDate")
    private String resultConfirmExpireDate;;

}

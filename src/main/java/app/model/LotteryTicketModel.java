/*
 * Turns one lottery ticket from the ticket-list API response into a model with getters only.
 * Identifiers, types, status and the result-confirmed flag are copied directly, while the issue
 * date and the result-confirmation deadline are converted from strings to Date. Lombok adds
 * equals, hashCode and toString.
 */
package app.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultLotteryTicket;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import app.common.security.DateUtils;

/**
 * 抽選券モデルクラスです。
 */
@Getter
@EqualsAndHashCode
@ToString
public final class LotteryTicketModel {

    // 抽選ID
    private int lotteryId;

    // キャンペーンID
    private int campaignId;

    // 特典種類
    private String benefitType;

    // 当選種別
    private int lotteryType;

    // ステータス
    private String status;

    // 抽選結果確認済みフラグ
    private boolean resultConfirmFlag;

    // 発行日
    private Date issueDate;

    // 当選情報確認期限
    private Date resultConfirmExpireDate;

    /**
     * コンストラクタです。
     *
     * @param result 抽選券一覧取得APIレスポンスの抽選券詳細
     */
    public LotteryTicketModel(final CA028ResultLotteryTicket result) {
        this.lotteryId = result.getLotteryId();
        this.campaignId = result.getCampaignId();
        this.benefitType = result.getBenefitType();
        this.lotteryType = result.getLotteryType();
        this.status = result.getStatus();
        this.resultConfirmFlag = result.isResultConfirmFlag();
        // Each date string is read once into a local and converted only when non-null, so a ticket
        // with no issue date or deadline keeps null rather than passing null to DateUtils.toDate.
        final String issueDate = result.getIssueDate();
        this.issueDate = issueDate == null ? null : DateUtils.toDate(issueDate);
        final String resultConfirmExpireDate = result.getResultConfirmExpireDate();
        this.resultConfirmExpireDate = resultConfirmExpireDate == null ? null : DateUtils.toDate(resultConfirmExpireDate);
    }
}

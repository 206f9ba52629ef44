/*
 * Copies one campaign lottery entry from a CA034ResultCampaignDetails response. Its two date
 * strings are converted to Date objects through DateUtils, and a null string becomes a null Date.
 */
package app.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultCampaignDetails;
import lombok.Data;
import app.common.security.DateUtils;

@Data
public final class LotteryModel {
    // くじID
    private Long lotteryId;
    // キャンペーンID
    private Long campaignId;
    // 賞品・協賛品種
    private String benefitType;
    // ステータス
    private String status;
    // くじ種別
    private Integer lotteryType;
    // 結果確認済みフラグ
    private Boolean resultConfirmFlag;
    // 結果確認期限
    private Date resultConfirmExpireDate;
    // 発券日時
    private Date issueDate;

    /**
     * コンストラクタ
     *
     * @param details CA034ResultCampaignDetails
     */
    public LotteryModel(final CA034ResultCampaignDetails details) {
        lotteryId = details.getLotteryId();
        campaignId = details.getCampaignId();
        benefitType = details.getBenefitType();
        status = details.getStatus();
        lotteryType = details.getLotteryType();
        // Kept as a Boolean, so a null from the response stays null and is not turned into false.
        resultConfirmFlag = details.isResultConfirmFlag();

        // The local variable shadows the field, which is why the assignment below uses this.
        String resultConfirmExpireDate = details.getResultConfirmExpireDate();
        this.resultConfirmExpireDate =
                resultConfirmExpireDate == null ?
                null : DateUtils.toDate(resultConfirmExpireDate);

        String issueDate = details.getIssueDate();
        this.issueDate =
                issueDate == null ?
                null : DateUtils.toDate(issueDate);
    }
}

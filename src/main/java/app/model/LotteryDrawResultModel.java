/*
 * Builds a lottery draw outcome from a CA035Result response. The lottery type and the
 * contractor-only flag come from the caller, while the lottery ID, win flag, next draw date and
 * campaign ID are copied from the response.
 */
package app.model;

import java.util.Date;

import app.common.model.ReportFrequency;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import lombok.Data;
import app.common.security.DateUtils;

@Data
public final class LotteryDrawResultModel {
    // 抽選種別
    private ReportFrequency lotteryType;
    // 当選フラグ
    private boolean wonFlag;
    // 契約者専用結果
    private boolean isContractor;
    // 次回くじ引き
    private Date nextLotteryDate;
    // キャンペーンID
    private Long campaignId;
    // くじID
    private Long lotteryId;

    /**
     * {@link LotteryDrawResultModel}を生成します。
     *
     * @param result {@link CA035Result}
     * @param lotteryType くじ種別
     * @param isContractor 契約者専用結果
     */
    public LotteryDrawResultModel(final CA035Result result,
                                  final ReportFrequency lotteryType,
                                  final boolean isContractor) {
        this.lotteryType = lotteryType;
        lotteryId = result.getLotteryId();
        wonFlag = result.getWonFlag();
        // The next draw date is converted only when the response contains one, so an absent date
        // stays null.
        nextLotteryDate = result.getNextLotteryDate() != null ?
                DateUtils.toDate(result.getNextLotteryDate()) : null;
        campaignId = result.getCampaignId();

        this.isContractor = isContractor;
    }
}

/*
 * Holds the outcome of a real-time lottery draw: the won flag from a CA036Result, plus lottery and
 * campaign IDs supplied by the caller.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import lombok.Data;

/**
 * リアルタイム抽選実行APIの取得結果を保持する。
 */
@Data
public class LotteryRealTimeDrawResultModel {

    /** 当選フラグ */
    private boolean wonFlag;

    /** キャンペーンID */
    private Long campaignId;

    /** 抽選ID */
    private Long lotteryId;

    /**
     * The parameters come lotteryId first, then campaignId, which is the reverse of the field
     * order.
     */
    public LotteryRealTimeDrawResultModel(CA036Result result, long lotteryId, long campaignId) {
        wonFlag = result.getWonFlag();
        this.lotteryId = lotteryId;
        this.campaignId = campaignId;
    }
}

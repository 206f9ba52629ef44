/*
 * Holds campaign status, start and end dates and URL, either as a GENERIC placeholder with null
 * dates and URL from the no-argument constructor or converted from a CA158Result response. Both
 * constructors stamp the creation time in milliseconds, and isExpired compares it with the current
 * clock so data older than five minutes can be treated as stale.
 */
package app.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import lombok.Data;
import lombok.Getter;
import app.common.model.CampaignPhase;
import app.common.security.DateUtils;

/**
 * 川柳キャンペーン情報Model
 */
@Data
public final class SenryuDataModel {

    /**
     * キャンペーンの開催ステータス
     */
    @Getter
    private final CampaignPhase mStatus;

    /**
     *  キャンペーン開始日
     */
    @Getter
    private final Date mStartDate;


    /**
     * キャンペーン終了日
     */
    @Getter
    private final Date mEndDate;

    /**
     * キャンペーンURL
     */
    @Getter
    private final String mCampaignUrl;

    /**
     * このデータが作成された時間
     */
    @Getter
    private final long mCreatedTime;

    /**
     * コンストラクタ
     */
    public SenryuDataModel() {
        mStatus = CampaignPhase.GENERIC;
        mStartDate = null;
        mEndDate = null;
        mCampaignUrl = null;
        mCreatedTime = System.currentTimeMillis();
    }

    /**
     * 有効期限切れチェック（作成から5分経過）
     */
    public boolean isExpired() {
        long now = System.currentTimeMillis();
        // Expiry needs strictly more than 5 * 60 * 1000 = 300,000 ms since creation, so data
        // exactly five minutes old still counts as valid.
        return (now - mCreatedTime) > 5 * 60 * 1000;
    }

    /**
     * コンストラクタ
     *
     * @param result 川柳データ
     */
    public SenryuDataModel(CA158Result result) {

        this.mStatus = CampaignPhase.fromCode(result.getSalarymanSenryuStatus());

        String startDateStr = result.getCampaignStartDate();
        // Each date is parsed only when its string is present; a missing date stays null rather
        // than being passed to DateUtils.parseDate.
        if (startDateStr != null) {
            mStartDate = DateUtils.parseDate(startDateStr);
        } else {
            mStartDate = null;
        }

        String endDateStr = result.getCampaignEndDate();
        if (endDateStr != null) {
            mEndDate = DateUtils.parseDate(endDateStr);
        } else {
            mEndDate = null;
        }

        this.mCampaignUrl = result.getCampaignUrl();

        this.mCreatedTime = System.currentTimeMillis();
    }
}

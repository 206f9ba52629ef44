/*
 * Holds one entry of the step-based lottery history: the target steps, the actual steps and the
 * recording date, which is converted from the response string to a Date.
 */
package app.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import app.common.security.DateUtils;

/**
 * 抽選権（歩数）獲得履歴モデルクラスです。
 */
@Getter
@EqualsAndHashCode
@ToString
public final class LotteryStepHistoryModel {

    // 目標歩数
    private Integer objectiveSteps;

    // 歩数
    private Integer step;

    // 記録日
    private Date recordingDate;

    /**
     * コンストラクタです。
     *
     * @param result 抽選権（歩数）獲得履歴取得APIレスポンスの抽選権（歩数）獲得履歴詳細
     */
    public LotteryStepHistoryModel(final CA007Result result) {
        // The response's objectiveValue is stored here as objectiveSteps.
        this.objectiveSteps = result.getObjectiveValue();
        this.step = result.getStep();
        this.recordingDate = DateUtils.toDate(result.getRecordingDate());
    }
}

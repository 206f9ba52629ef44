/*
 * Holds one day's activity record from the daily-activity API response: the recording date and
 * four achievement flags, all final and copied once in the constructor. Lombok @Data supplies
 * getters, equals, hashCode and toString, and because every field is final it generates no
 * setters.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA103ResultDayResults;
import lombok.Data;

/**
 * 日別活動状況モデルクラスです。
 */
@Data
public final class DailyActivityModel {

    // 記録日
    private final String recordingDate;

    // LOG・STEP達成
    private final boolean stepOrLoginCompletionFlag;

    // LEARN達成
    private final boolean learnCompletionFlag;

    // eat達成
    private final boolean eatCompletionFlag;

    // 元気度達成
    private final boolean biorhythmCompletionFlag;

    /**
     * コンストラクタです。
     *
     * @param result 日別活動状況一覧取得APIレスポンスの日別活動状況リスト
     */
    public DailyActivityModel(final CA103ResultDayResults result) {

        this.recordingDate = result.getRecordingDate();
        // A single flag covers both the step goal and the login goal.
        this.stepOrLoginCompletionFlag = result.isStepOrLoginCompletionFlag();
        this.learnCompletionFlag = result.isLearnCompletionFlag();
        this.eatCompletionFlag = result.isEatCompletionFlag();
        this.biorhythmCompletionFlag = result.isBiorhythmCompletionFlag();
    }
}

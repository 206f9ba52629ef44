package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Stepの履歴クラス
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class StepHistoryEntity extends RealmObject {

    /**
     * 記録日
     */
    @PrimaryKey
    private String recordingDate;

    /**
     * 日別の歩数
     */
    private int step;

    /**
     * 日別の歩数目標
     */
    private int objectiveValue;

    /**
     * カロリー
     */
    private float calorie;
}

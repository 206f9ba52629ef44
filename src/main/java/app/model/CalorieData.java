package app.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * カロリーデータ.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public final class CalorieData implements Serializable {

    /** 最小カロリー */
    private int minCal;

    /** 最大カロリー */
    private int maxCal;

    /** 表示名 */
    private String dispName;

    /** アイコン名 */
    private String iconName;

    /** 小アイコン名 */
    private String iconSmallName;

    /** アイコンタイプ */
    private String iconType;

}

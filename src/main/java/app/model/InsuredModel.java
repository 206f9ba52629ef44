/*
 * Holds the insured person's kana names, gender code and birth date taken from a CA105Result, and
 * is Serializable so it can be passed or stored as a whole.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 被保険者情報モデル。
 */
@Getter
@EqualsAndHashCode
@ToString
public final class InsuredModel implements Serializable {

    /** 被保険者のｶﾅ姓 */
    private String firstKana;

    /** 被保険者のｶﾅ名 */
    private String lastKana;

    /** 被保険者の性別 */
    private int genderCode;

    /** 被保険者の生年月日 */
    private Date birthDate;

    /**
     * コンストラクタ
     * @param result API結果
     */
    public InsuredModel(CA105Result result) {
        this.firstKana = result.getFirstKana();
        this.lastKana = result.getLastKana();
        // A null gender code in the response leaves the field at the int default of 0.
        if (result.getGenderCode() != null) {
            genderCode = result.getGenderCode();
        }
        String date = result.getBirthDate();
        // The birth date string is parsed only when present; a missing string leaves birthDate
        // null.
        this.birthDate = date != null ? DateUtils.parseDate(date) : null;
    }

}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Value;

import app.common.model.ConditionType;

import t5.a_2;
import t5.c_2;

/**
 * Immutable user profile; a missing sex value reads as zero.
 */
@Value
public class CA185Result {
    @a_2
    @c_2("email")
    private final String email;

    @a_2
    @c_2("staffCode")
    private final String staffCode;

    @a_2
    @c_2("nameKana")
    private final String nameKana;

    @a_2
    @c_2("sex")
    private final int sex;

    @a_2
    @c_2("birthday")
    private final String birthday;

    @a_2
    @c_2("identificationNumber")
    private final String identificationNumber;

    @a_2
    @c_2("identificationNoType")
    private final String identificationNoType;

    @a_2
    @c_2("userEntrySituation")
    private final List<CA185UserEntrySituation> userEntrySituation;

    /**
     * 引数から、対応するConditionTypeの登録状態を返す
     *
     * @param applicationDivisionCode ConditionType
     * @return 登録状態
     */
    public String getSituation(ConditionType applicationDivisionCode) {
        // Throws NullPointerException if the payload had no userEntrySituation list.
        for (CA185UserEntrySituation situation : this.userEntrySituation) {
            // The first entry whose code maps to the requested type wins; later duplicates are
            // ignored.
            if (ConditionType.fromCode(situation.getApplicationDivisionCode()) == applicationDivisionCode) {
                return situation.getRegistrationStatus();
            }
        }
        // Null means no entry matched, including when the list is empty.
        return null;
    }
}

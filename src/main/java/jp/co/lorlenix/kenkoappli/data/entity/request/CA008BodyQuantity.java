package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import t5.a_2;
import t5.c_2;

/**
 * CA008依頼body活動量
 *
 */
@EqualsAndHashCode
@ToString
public final class CA008BodyQuantity {

    /** Json項目名:記録時間 */
    @a_2
    @c_2("recordingHour")
    private final Integer recordingHour;

    /** Json項目名:活動量 */
    @a_2
    @c_2("quantity")
    private final Integer quantity;

    /**
     * Both values are boxed Integers kept without a range check, so null is allowed. Callers must
     * not unbox them without first checking for null.
     */
    public CA008BodyQuantity(Integer recordingHour, Integer quantity) {
        this.recordingHour = recordingHour;
        this.quantity = quantity;
    }

    public Integer getRecordingHour() {
        return this.recordingHour;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

}

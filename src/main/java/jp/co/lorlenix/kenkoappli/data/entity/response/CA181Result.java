package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;

import t5.a_2;
import t5.c_2;

/**
 * Immutable set of flags; any flag missing from the payload reads as false.
 */
@Value
public class CA181Result {
    @a_2
    @c_2("promotionFlag")
    private final boolean promotionFlag;

    @a_2
    @c_2("mailChangeFlag")
    private final boolean mailChangeFlag;

    @a_2
    @c_2("passwordChangeFlag")
    private final boolean passwordChangeFlag;

    @a_2
    @c_2("accountLockFlag")
    private final boolean accountLockFlag;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

/**
 * lockFlag is a primitive boolean, so it defaults to false and is never null.
 */
@Data
public class CA026Result {

    /** ロックフラグ */
    @c_2("lockFlag")
    @a_2
    private boolean lockFlag;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;

import t5.a_2;
import t5.c_2;

/**
 * Immutable; expectedPoints reads as zero when absent from the payload.
 */
@Value
public final class CA186Result {
    @a_2
    @c_2("functionId")
    private final String functionId;

    @a_2
    @c_2("expectedPoints")
    private final int expectedPoints;

}

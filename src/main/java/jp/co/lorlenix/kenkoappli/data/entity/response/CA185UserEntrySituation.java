package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;

import t5.a_2;
import t5.c_2;

/**
 * One entry pairing an application division code with its registration status.
 */
@Value
public class CA185UserEntrySituation {

    @a_2
    @c_2("applicationDivisionCode")
    private final String applicationDivisionCode;

    @a_2
    @c_2("registrationStatus")
    private final String registrationStatus;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * Mutable pair tying an error message to a field name.
 */
@Data
public final class ErrorField {
    @a_2
    @c_2("field")
    private String field;

    @a_2
    @c_2("message")
    private String message;
}

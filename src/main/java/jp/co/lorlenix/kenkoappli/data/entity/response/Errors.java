package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * Either list stays null when its key is absent.
 */
@Data
public class Errors {
    @a_2
    @c_2("global")
    private List<ErrorGlobal> global;

    @a_2
    @c_2("fields")
    private List<ErrorField> fields;
}

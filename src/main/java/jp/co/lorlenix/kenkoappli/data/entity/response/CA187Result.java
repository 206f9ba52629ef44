package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * Mutable holder whose externalUrl stays null when the key is absent.
 */
@Data
public class CA187Result {

    @a_2
    @c_2("externalUrl")
    private String externalUrl;
}

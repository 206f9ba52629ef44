package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;

import t5.a_2;
import t5.c_2;

/**
 * Immutable response body; each field binds to the JSON key named beside it. A missing videoId
 * reads as zero.
 */
@Value
public class CA179Result {
    @a_2
    @c_2("title")
    private final String title;

    @a_2
    @c_2("thumbnailUrl")
    private final String thumbnailUrl;

    @a_2
    @c_2("videoPlayUrl")
    private final String videoPlayUrl;

    @a_2
    @c_2("videoSwitchDate")
    private final String videoSwitchDate;

    @a_2
    @c_2("videoId")
    private final int videoId;
}

package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * 食事画像のリクエストボディ.
 */
@Data
@SuppressWarnings("PMD.MissingSerialVersionUID")
public final class CA136Body {

    /** 撮影画像. */
    @a_2
    @c_2("photoData")
    private final String photoData;

    /** 食事日時. */
    @a_2
    @c_2("mealDate")
    private final String mealDate;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

/**
 * Nutrient values are boxed Number and flags boxed Boolean, so each can hold null. Callers must
 * null-check before unboxing. Number fixes no numeric type, so read through doubleValue() or
 * similar.
 */
@Data
public class CA151ResultRecipe {

    @a_2
    @c_2("title")
    private String title;

    @a_2
    @c_2("contentId")
    private String contentId;

    @a_2
    @c_2("thumbnailImage")
    private String thumbnailImage;

    @a_2
    @c_2("intakeCalorie")
    private Number intakeCalorie;

    @a_2
    @c_2("salt")
    private Number salt;

    @a_2
    @c_2("protein")
    private Number protein;

    @a_2
    @c_2("dietaryFiber")
    private Number dietaryFiber;

    @a_2
    @c_2("unreadFlag")
    private Boolean unreadFlag;

    @a_2
    @c_2("publicationDate")
    private String publicationDate;

    @a_2
    @c_2("originalFlag")
    private Boolean originalFlag;
}

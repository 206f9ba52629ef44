package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import t5.a_2;
import t5.c_2;

@Data
public class CA152Result {

    @a_2
    @c_2("contentVersion")
    private int contentVersion;

    @a_2
    @c_2("title")
    private String title;

    @a_2
    @c_2("contentId")
    private String contentId;

    @a_2
    @c_2("headerImage")
    private String headerImage;

    @a_2
    @c_2("movieUrl")
    private String movieUrl;

    @a_2
    @c_2("point")
    private String point;

    @a_2
    @c_2("description")
    private String description;

    @a_2
    @c_2("portions")
    private String portions;

    @a_2
    @c_2("recipes")
    private List<CA152ResultRecipe> recipes;

    @a_2
    @c_2("sourceLogo")
    private String sourceLogo;

    @a_2
    @c_2("source")
    private String source;

    @a_2
    @c_2("postDate")
    private String postDate;

    /**
     * The nutrient floats, contentVersion and unreadFlag are primitives and cannot be null. An
     * unset value reads as 0 or false, indistinguishable from a real zero or false.
     */
    @a_2
    @c_2("intakeCalorie")
    private float intakeCalorie;

    @a_2
    @c_2("salt")
    private float salt;

    @a_2
    @c_2("protein")
    private float protein;

    @a_2
    @c_2("dietaryFiber")
    private float dietaryFiber;

    @a_2
    @c_2("carbohydrate")
    private float carbohydrate;

    @a_2
    @c_2("lipid")
    private float lipid;

    @a_2
    @c_2("unreadFlag")
    private boolean unreadFlag;

    /**
     * Unlike unreadFlag, these two flags are boxed and can be null, so check before unboxing.
     */
    @a_2
    @c_2("todayTaskCompletionFlag")
    private Boolean todayTaskCompletionFlag;

    @a_2
    @c_2("originalFlag")
    private Boolean originalFlag;
}

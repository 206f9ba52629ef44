/*
 * Gson-mapped detail of one recipe content item, holding its metadata and nutrition values plus a
 * list of CA152ResultRecipe sections, each of which carries its own ingredient and step lists.
 * Lombok @Data generates the accessors, and its equals and hashCode include the nested lists.
 * @Expose only filters fields when the Gson instance is built to exclude unannotated fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
@Data
public class CA152Result {

    @Expose
    @SerializedName("contentVersion")
    private int contentVersion;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("headerImage")
    private String headerImage;

    @Expose
    @SerializedName("movieUrl")
    private String movieUrl;

    @Expose
    @SerializedName("point")
    private String point;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("portions")
    private String portions;

    @Expose
    @SerializedName("recipes")
    private List<CA152ResultRecipe> recipes;

    @Expose
    @SerializedName("sourceLogo")
    private String sourceLogo;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("postDate")
    private String postDate;

    /**
     * Primitive float fields read as 0.0 when their key is missing from the JSON, so an absent
     * value cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("intakeCalorie")
    private float intakeCalorie;

    @Expose
    @SerializedName("salt")
    private float salt;

    @Expose
    @SerializedName("protein")
    private float protein;

    @Expose
    @SerializedName("dietaryFiber")
    private float dietaryFiber;

    @Expose
    @SerializedName("carbohydrate")
    private float carbohydrate;

    @Expose
    @SerializedName("lipid")
    private float lipid;

    @Expose
    @SerializedName("unreadFlag")
    private boolean unreadFlag;

    /**
     * Unlike the primitive unreadFlag, these Boolean fields stay null when absent, giving three
     * states: true, false or not sent.
     */
    @Expose
    @SerializedName("todayTaskCompletionFlag")
    private Boolean todayTaskCompletionFlag;

    @Expose
    @SerializedName("originalFlag")
    private Boolean originalFlag;
}

/*
 * Gson-mapped entry for one recipe in a list response. Each field binds to the JSON key named in
 * its @SerializedName, and Lombok @Data supplies getters, setters, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
@Data
public class CA151ResultRecipe {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("thumbnailImage")
    private String thumbnailImage;

    /**
     * The nutrition values are typed as Number rather than a primitive, so a missing key leaves
     * null and callers convert them with doubleValue() or similar.
     */
    @Expose
    @SerializedName("intakeCalorie")
    private Number intakeCalorie;

    @Expose
    @SerializedName("salt")
    private Number salt;

    @Expose
    @SerializedName("protein")
    private Number protein;

    @Expose
    @SerializedName("dietaryFiber")
    private Number dietaryFiber;

    @Expose
    @SerializedName("unreadFlag")
    private Boolean unreadFlag;

    @Expose
    @SerializedName("publicationDate")
    private String publicationDate;

    @Expose
    @SerializedName("originalFlag")
    private Boolean originalFlag;
}

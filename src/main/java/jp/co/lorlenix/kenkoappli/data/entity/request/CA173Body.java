/*
 * Recipe bookmark request body; with no @SerializedName, Gson by default uses the field names
 * recipeId and bookmarkFlag as JSON keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public final class CA173Body {

    /**
     * レシピID
     */
    @Expose
    private final Integer recipeId;

    /**
     * ブックマークフラグ
     */
    @Expose
    private final Boolean bookmarkFlag;
}

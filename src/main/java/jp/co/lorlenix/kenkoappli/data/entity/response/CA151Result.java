/*
 * Holds a list of middle-category IDs and a list of recipe entries read by Gson; Lombok @Data adds
 * accessors and content-based equality.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA151Result {

    /** 中分類IDリスト */
    @Expose
    @SerializedName("middleCategoryIdList")
    private List<Integer> middleCategoryIdList;

    /** レシピ情報リスト */
    @Expose
    @SerializedName("recipeList")
    private List<CA151ResultRecipe> recipeList;
}

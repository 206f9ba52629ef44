/*
 * Pairs a bookmarked recipe's id with that recipe's full details.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA172ResultRecipeBookmark {
    @Expose
    private int recipeId;
    @Expose
    private CA172ResultRecipe recipe;
}

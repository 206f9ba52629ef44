/*
 * One section of a CA152Result recipe, pairing a title with lists of CA152ResultIngredient and
 * CA152ResultStep entries; each list stays null when its key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
@Data
public class CA152ResultRecipe {

    @Expose
    @SerializedName("recipeTitle")
    private String recipeTitle;

    @Expose
    @SerializedName("ingredients")
    private List<CA152ResultIngredient> ingredients;

    @Expose
    @SerializedName("steps")
    private List<CA152ResultStep> steps;
}

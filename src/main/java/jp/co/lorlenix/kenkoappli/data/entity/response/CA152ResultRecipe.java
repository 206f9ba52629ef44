package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import t5.a_2;
import t5.c_2;

@Data
public class CA152ResultRecipe {

    @a_2
    @c_2("recipeTitle")
    private String recipeTitle;

    /**
     * Both lists are plain references and can be null, so check them before iterating.
     */
    @a_2
    @c_2("ingredients")
    private List<CA152ResultIngredient> ingredients;

    @a_2
    @c_2("steps")
    private List<CA152ResultStep> steps;
}

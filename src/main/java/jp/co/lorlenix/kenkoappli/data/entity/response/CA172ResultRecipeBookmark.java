package jp.co.lorlenix.kenkoappli.data.entity.response;

import annotation.FieldMeta;
import lombok.Data;

@Data
public class CA172ResultRecipeBookmark {
    @FieldMeta
    private int recipeId;
    @FieldMeta
    private CA172ResultRecipe recipe;
}

package app.model;

import app.annotation.FieldMeta;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultIngredient;
import lombok.Data;

/**
 * 材料
 */
@Data
public class RecipeResultIngredient {
    /** 食材の名前,材料 */
    @FieldMeta
    private String food;
    /** 個数, 材料の量 */
    @FieldMeta
    private String amount;
    /** 単位 */
    @FieldMeta
    private String unit;
    /**
     * Copies the three ingredient strings as they are, including null, with no trimming or
     * conversion.
     */
    public RecipeResultIngredient(CA152ResultIngredient ingredient) {
        setFood(ingredient.getFood());
        setAmount(ingredient.getAmount());
        setUnit(ingredient.getUnit());
    }
}

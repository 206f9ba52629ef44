/*
 * Copies one ingredient of a server recipe response into a Lombok @Data model whose name, amount
 * and unit are all kept as strings, filled through the generated setters.
 */
package app.model;

import com.google.gson.annotations.Expose;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultIngredient;
import lombok.Data;

/**
 * 材料
 */
@Data
public class RecipeIngredient {
    /** 食材の名前,材料 */
    @Expose
    private String food;
    /** 個数, 材料の量 */
    @Expose
    private String amount;
    /** 単位 */
    @Expose
    private String unit;
    public RecipeIngredient(CA152ResultIngredient ingredient) {
        setFood(ingredient.getFood());
        setAmount(ingredient.getAmount());
        setUnit(ingredient.getUnit());
    }
}

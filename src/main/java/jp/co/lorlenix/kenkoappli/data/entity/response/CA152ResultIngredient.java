/*
 * One ingredient line of a recipe section, with food, amount and unit all kept as strings as the
 * JSON supplies them.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
@Data
public class CA152ResultIngredient {

    @Expose
    @SerializedName("food")
    private String food;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("unit")
    private String unit;
}

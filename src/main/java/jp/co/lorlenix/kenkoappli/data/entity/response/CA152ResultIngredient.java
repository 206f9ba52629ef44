package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

@Data
public class CA152ResultIngredient {

    @a_2
    @c_2("food")
    private String food;

    /**
     * Amount is text, not a number, so parse it before any arithmetic.
     */
    @a_2
    @c_2("amount")
    private String amount;

    @a_2
    @c_2("unit")
    private String unit;
}

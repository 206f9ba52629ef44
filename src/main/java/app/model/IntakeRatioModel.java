/*
 * Reads four intake shares (food, liquor, sweets and supplement) from a CA139 response, using 0
 * for any that is missing. The shares have no getters; only total exposes them.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultIntakeRatio;

public final class IntakeRatioModel implements Serializable {
    private final int food;
    private final int liquor;
    private final int supplement;
    private final int sweets;

    IntakeRatioModel(CA139ResultIntakeRatio ratio) {
        Integer food = ratio.getFood();
        this.food = food != null ? food.intValue() : 0;
        Integer liquor = ratio.getLiquor();
        this.liquor = liquor != null ? liquor.intValue() : 0;
        Integer sweets = ratio.getSweets();
        this.sweets = sweets != null ? sweets.intValue() : 0;
        Integer supplement = ratio.getSupplement();
        this.supplement = supplement != null ? supplement.intValue() : 0;
    }

    /**
     * Example: food 60, liquor 10, sweets 20 and a missing supplement give 90. The sum is not
     * checked against any expected total.
     */
    public int total() {
        return this.food + this.liquor + this.sweets + this.supplement;
    }
}

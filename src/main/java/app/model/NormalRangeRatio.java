/*
 * Holds a minimum and maximum ratio copied from a meal advice response entry, compared and hashed
 * by both values.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNormalRangeRatio;

public final class NormalRangeRatio implements Serializable {

    private final int minValue;

    private final int maxValue;

    /**
     * Package-private, so only code in this package builds it from a response entry.
     */
    NormalRangeRatio(final CA139ResultNormalRangeRatio ca139ResultNormalRangeRatio) {
        this.minValue = ca139ResultNormalRangeRatio.getMinValue();
        this.maxValue = ca139ResultNormalRangeRatio.getMaxValue();
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    /**
     * Two ranges are equal only when both the minimum and the maximum match.
     */
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NormalRangeRatio)) return false;
        NormalRangeRatio other = (NormalRangeRatio) o;
        if (this.getMinValue() != other.getMinValue()) return false;
        return this.getMaxValue() == other.getMaxValue();
    }

    /**
     * For min 10 and max 20, the hash is (1*59+10)*59+20 = 4091.
     */
    public final int hashCode() {
        int result = 1;
        result = result * 59 + this.getMinValue();
        result = result * 59 + this.getMaxValue();
        return result;
    }

    public final String toString() {
        return "MealAdviceNormalRangeRatio(mMinValue=" + this.getMinValue() + ", mMaxValue=" + this.getMaxValue() + ")";
    }

}

/*
 * Immutable, serializable view of one nutrient from a CA139 advice response, copied field by field
 * in the package-private constructor. The nested ratio objects are wrapped in IntakeRatioModel and
 * NormalRangeRatio, and the convenience getters read through these wrappers, so callers get plain
 * ints.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultIntakeRatio;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNormalRangeRatio;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNutrient;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public final class MealAdviceNutrient implements Serializable {

  private final String nutrientCode;

  private final String nutrientName;

  private final float nutrientVal;

  private final String nutrientUnit;

  private final String status;

  private final IntakeRatioModel intakeRatio;

  private final NormalRangeRatio normalRangeRatio;

  MealAdviceNutrient (CA139ResultNutrient nutrient) {
    nutrientCode = nutrient.getNutrientCode();
    nutrientName = nutrient.getNutrientName();
    // Kept boxed until it is checked, since unboxing a null Float into the primitive field would
    // throw NullPointerException.
    Float n = nutrient.getNutrientVal();
    // a missing value counts as 0
    if(n != null){
      nutrientVal = n.floatValue();
    } else {
      nutrientVal = 0;
    }
    nutrientUnit = nutrient.getNutrientUnit();
    status = nutrient.getStatus();
    final CA139ResultIntakeRatio intakeRatio = nutrient.getIntakeRatio();
    // The local variable shadows the field, which is why the assignment needs the explicit this
    // qualifier.
    this.intakeRatio = new IntakeRatioModel(intakeRatio);
    final CA139ResultNormalRangeRatio ratio = nutrient.getNormalRangeRatio();
    normalRangeRatio = new NormalRangeRatio(ratio);
  }

  /**
   * These three getters read through the wrappers built in the constructor rather than through the
   * raw response objects.
   */
  public int getIntakeRatioValue() {
    return intakeRatio.total();
  }

  public int getNormalRangeRatioMin() {
    return normalRangeRatio.getMinValue();
  }

  public int getNormalRangeRatioMax() {
    return normalRangeRatio.getMaxValue();
  }

  /**
   * Labels use an m-prefixed form of each field name, and every value comes from the
   * Lombok-generated getters.
   */
  @Override
  public String toString() {
    return "MealAdviceNutrient(mNutrientCode=" + getNutrientCode() + ", mNutrientName=" + getNutrientName()
        + ", mNutrientVal=" + getNutrientVal() + ", mNutrientUnit=" + getNutrientUnit() + ", mStatus=" + getStatus()
        + ", mIntakeRatio=" + getIntakeRatio() + ", mNormalRangeRatio=" + getNormalRangeRatio() + ")";
  }
}

/*
 * Copies the name, actual value and objective value of one CA113 advice goal into a Serializable
 * holder. The constructor sets the three fields once, and getters read them. equals and hashCode
 * cover all three with a null-safe comparison, and canEqual lets subclasses take part in equality.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA113ResultAdviceGoal;

/**
 * CA113 アドバイス情報取得(GOAL)
 */
public class AdviceGoalModel implements Serializable {

    /**
     * 目標
     */
    private String name;

    /**
     * 実績値
     */
    private Float actualValue;

    /**
     * 目標値
     */
    private Float objectiveValue;

    /**
     * コンストラクタ
     */
    public AdviceGoalModel(final CA113ResultAdviceGoal goal) {
        // goal must not be null; each value, null included, is copied as returned.
        name = goal.getName();
        actualValue = goal.getActualValue();
        objectiveValue = goal.getObjectiveValue();

    }

    /**
     * Lets equals refuse objects whose class overrides canEqual to reject AdviceGoalModel, which
     * keeps equality symmetric with subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdviceGoalModel;
    }

    public Float getActualValue() {
        return this.actualValue;
    }

    public String getName() {
        return this.name;
    }

    public Float getObjectiveValue() {
        return this.objectiveValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdviceGoalModel)) return false;
        final AdviceGoalModel other = (AdviceGoalModel) o;
        // Called on the other object, so a subclass that narrows canEqual can decline the match
        // even when all fields agree.
        if (!other.canEqual(this)) return false;
        final Object this$actualValue = this.getActualValue();
        final Object other$actualValue = other.getActualValue();
        if (this$actualValue == null ? other$actualValue != null : !this$actualValue.equals(other$actualValue))
            return false;
        final Object this$objectiveValue = this.getObjectiveValue();
        final Object other$objectiveValue = other.getObjectiveValue();
        if (this$objectiveValue == null ? other$objectiveValue != null : !this$objectiveValue.equals(other$objectiveValue))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // The name compares through String.equals, so differences in case or whitespace make two
        // goals unequal.
        if (this$name == null ? other$name != null : !this$name.equals(other$name))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $actualValue = this.getActualValue();
        // Float values hash by their bits, so 0.0f and -0.0f give different results, in step with
        // Float.equals.
        result = result * PRIME + ($actualValue == null ? 43 : $actualValue.hashCode());
        final Object $objectiveValue = this.getObjectiveValue();
        result = result * PRIME + ($objectiveValue == null ? 43 : $objectiveValue.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdviceCheckupResultAdviceGoalModel(name=" + this.getName() + ", actualValue=" + this.getActualValue() + ", objectiveValue=" + this.getObjectiveValue() + ")";
    }
}

/*
 * Wraps one checkup result from a CA113Result response into an immutable-fields model that can be
 * serialized and compared by value. The constructor copies the scalar fields and the details list
 * reference as returned. It converts each CA113ResultAdviceGoal into an AdviceGoalModel held in a
 * list owned by this object. hasAchievedGoal, equals, hashCode and toString read only these stored
 * fields, so their answers are fixed once construction finishes, unless a caller mutates a
 * returned list.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113ResultAdviceGoal;

/**
 * Serialization succeeds only if the runtime list types and their elements, including
 * AdviceGoalModel, are serializable too.
 */
public final class CheckupResult implements Serializable {
    private final String category;
    private final String column;
    private final String title;
    private final String based;
    private final String imageUrl;
    /**
     * Stores whatever list the response returned, possibly null, without copying it here, so later
     * changes to that list show up in this object.
     */
    private final List<String> details;
    /**
     * Always a fresh ArrayList built by the constructor and never null after construction; the
     * response's own goal list is not kept.
     */
    private final List<AdviceGoalModel> adviceGoals;

    /**
     * result must be non-null, since every field is read from it directly.
     */
    public CheckupResult(CA113Result result) {
        this.category = result.getCategory();
        this.column = result.getColumn();
        this.title = result.getTitle();
        this.based = result.getBased();
        this.imageUrl = result.getImageUrl();
        this.details = result.getDetails();
        this.adviceGoals = new ArrayList<>();
        final List<CA113ResultAdviceGoal> goals = result.getAdviceGoals();
        // A null goal list leaves adviceGoals empty rather than null, so hasAchievedGoal simply
        // returns false for it.
        if (goals != null) {
            for (CA113ResultAdviceGoal goal : goals) {
                this.adviceGoals.add(new AdviceGoalModel(goal));
            }
        }
    }

    /**
     * 目標達成したか否か
     *
     * @return 目標達成した場合は true、それ以外の場合は false
     */
    public boolean hasAchievedGoal() {
        // With no goals there is nothing to compare, so the result is false.
        if (adviceGoals == null || adviceGoals.isEmpty()) {
            return false;
        }
        for (AdviceGoalModel goal : adviceGoals) {
            // One matching goal is enough: with goals (actual "5", objective "8") and (actual
            // "10", objective "10"), the second returns true. Equality uses the actual value's own
            // equals, so the actual value must be non-null.
            if (goal.getActualValue().equals(goal.getObjectiveValue())) {
                return true;
            }
        }
        return false;
    }

    // region GETTERS

    public List<AdviceGoalModel> getAdviceGoals() {
        return this.adviceGoals;
    }

    public String getBased() {
        return this.based;
    }

    public String getCategory() {
        return this.category;
    }

    public String getColumn() {
        return this.column;
    }

    public List<String> getDetails() {
        return this.details;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getTitle() {
        return this.title;
    }

    // endregion GETTERS

    // region EQUALS AND HASH-CODE

    @Override
    public boolean equals(final Object o) {
        // Two results are equal only when all seven fields match, null matching only null; the
        // lists compare element by element with each element's equals.
        if (o == this) return true;
        if (!(o instanceof CheckupResult)) return false;
        final CheckupResult other = (CheckupResult) o;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$column = this.getColumn();
        final Object other$column = other.getColumn();
        if (this$column == null ? other$column != null : !this$column.equals(other$column)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$based = this.getBased();
        final Object other$based = other.getBased();
        if (this$based == null ? other$based != null : !this$based.equals(other$based)) return false;
        final Object this$imageUrl = this.getImageUrl();
        final Object other$imageUrl = other.getImageUrl();
        if (this$imageUrl == null ? other$imageUrl != null : !this$imageUrl.equals(other$imageUrl)) return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        final Object this$adviceGoals = this.getAdviceGoals();
        final Object other$adviceGoals = other.getAdviceGoals();
        if (this$adviceGoals == null ? other$adviceGoals != null : !this$adviceGoals.equals(other$adviceGoals))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds in order as result*59 + fieldHash, with 43 for null. If only the first
        // two fields are null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $column = this.getColumn();
        result = result * PRIME + ($column == null ? 43 : $column.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $based = this.getBased();
        result = result * PRIME + ($based == null ? 43 : $based.hashCode());
        final Object $imageUrl = this.getImageUrl();
        result = result * PRIME + ($imageUrl == null ? 43 : $imageUrl.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $adviceGoals = this.getAdviceGoals();
        result = result * PRIME + ($adviceGoals == null ? 43 : $adviceGoals.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so the goal output depends on AdviceGoalModel's
        // toString.
        return "CheckupResultModel(category=" + this.getCategory() + ", column=" + this.getColumn() + ", title=" + this.getTitle() + ", based=" + this.getBased() + ", imageUrl=" + this.getImageUrl() + ", details=" + this.getDetails() + ", adviceGoals=" + this.getAdviceGoals() + ")";
    }

    // endregion EQUALS AND HASH-CODE

}

/*
 * Holds one candidate menu for a dish as an immutable, serializable value, built either from a
 * photo-analysis response entry or from a search result menu. Its menu name and calorie per unit
 * feed the CategoryItem view of the item as its title and count. Equality and hashing cover all
 * five fields. A menu built from a search result has a null class id, so it equals one built from
 * a response entry only when that entry's class id is also null.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultMenu;

public final class AnalysisMenuModel implements CategoryItem, Serializable {

    /**
     * Left null when the menu comes from a search result, since that source carries no class id.
     */
    private final String mClassId;

    private final String mMenuCode;

    private final String mMenuName;

    private final String mUnit;

    /**
     * Zero when the analysis response gives no value.
     */
    private final int mCaloriePerUnit;

    /**
     * Copies each field from the analysis entry. A null boxed calorie becomes 0 instead of failing
     * on unboxing.
     */
    AnalysisMenuModel(final CA136ResultMenu result) {
        this.mClassId = result.getClassId();
        this.mMenuCode = result.getMenuCode();
        this.mMenuName = result.getMenuName();
        this.mUnit = result.getUnit();
        final Integer caloriePerUnit = result.getCaloriePerUnit();
        if (caloriePerUnit != null) {
            this.mCaloriePerUnit = caloriePerUnit;
        } else {
            this.mCaloriePerUnit = 0;
        }
    }

    /**
     * Maps the search menu's title to the menu name and its count to the calorie per unit.
     */
    AnalysisMenuModel(final SearchResultMenu searchResultMenu) {
        this.mClassId = null;
        this.mMenuCode = searchResultMenu.getMenuCode();
        this.mMenuName = searchResultMenu.getTitle();
        this.mUnit = searchResultMenu.getUnit();
        this.mCaloriePerUnit = searchResultMenu.getCount();
    }

    @Override
    public String getTitle() {
        return mMenuName;
    }

    /**
     * Returns the calorie per unit, which is what the CategoryItem count means for this type.
     */
    @Override
    public int getCount() {
        return mCaloriePerUnit;
    }

    public String getClassId() {
        return mClassId;
    }

    public String getMenuCode() {
        return mMenuCode;
    }

    public String getUnit() {
        return mUnit;
    }

    /**
     * Checks the int count first, then each string field, where null matches only null. The first
     * mismatch returns false.
     */
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AnalysisMenuModel)) return false;
        AnalysisMenuModel other = (AnalysisMenuModel) o;
        if (this.getCount() != other.getCount()) return false;
        Object this$mClassId = this.getClassId();
        Object other$mClassId = other.getClassId();
        if (this$mClassId == null ? other$mClassId != null : !((Object) this$mClassId).equals(other$mClassId))
            return false;
        Object this$mMenuCode = this.getMenuCode();
        Object other$mMenuCode = other.getMenuCode();
        if (this$mMenuCode == null ? other$mMenuCode != null : !((Object) this$mMenuCode).equals(other$mMenuCode))
            return false;
        Object this$mMenuName = this.getTitle();
        Object other$mMenuName = other.getTitle();
        if (this$mMenuName == null ? other$mMenuName != null : !((Object) this$mMenuName).equals(other$mMenuName))
            return false;
        Object this$mUnit = this.getUnit();
        Object other$mUnit = other.getUnit();
        return this$mUnit == null ? other$mUnit == null : this$mUnit.equals(other$mUnit);
    }

    /**
     * Combines the same fields equals uses, multiplying by 59 at each step and adding 43 for a
     * null. For count 0 the first step gives 59, and with a null class id the next gives 59*59+43
     * = 3524.
     */
    public final int hashCode() {
        int result = 1;
        result = result * 59 + this.getCount();
        Object $mClassId = this.getClassId();
        result = result * 59 + ($mClassId == null ? 43 : $mClassId.hashCode());
        Object $mMenuCode = this.getMenuCode();
        result = result * 59 + ($mMenuCode == null ? 43 : $mMenuCode.hashCode());
        Object $mMenuName = this.getTitle();
        result = result * 59 + ($mMenuName == null ? 43 : $mMenuName.hashCode());
        Object $mUnit = this.getUnit();
        result = result * 59 + ($mUnit == null ? 43 : $mUnit.hashCode());
        return result;
    }

    public final String toString() {
        return "AnalysisMenuModel(mClassId=" + this.getClassId() + ", mMenuCode=" + this.getMenuCode() + ", mMenuName=" + this.getTitle() + ", mUnit=" + this.getUnit() + ", mCaloriePerUnit=" + this.getCount() + ")";
    }

}

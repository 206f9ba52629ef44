/*
 * Wraps one menu search result as a CategoryItem whose title is the menu name and whose count is
 * the calories per unit; the constructor is package-private.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultMenu;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString
@EqualsAndHashCode
@Accessors(prefix = "m")
public final class SearchResultMenu implements CategoryItem, Serializable {

    /**
     * Lombok getters strip the m prefix and give getMenuCode and getUnit; the name and calories
     * are exposed only through getTitle and getCount.
     */
    @Getter
    private final String  mMenuCode;
    private final String  mMenuName;
    @Getter
    private final String  mUnit;
    private final int     mCaloriePerUnit;

    SearchResultMenu(CA137ResultMenu result) {
        mMenuCode = result.getMenuCode();
        mMenuName = result.getMenuName();
        mUnit = result.getUnit();

        final Integer data = result.getCaloriePerUnit();

        // A null calorie value is stored as 0.
        mCaloriePerUnit = data != null ? data : 0 ;

    }

    @Override
    public String getTitle() {
        return mMenuName;
    }

    @Override
    public int getCount() {
        return mCaloriePerUnit;
    }
}

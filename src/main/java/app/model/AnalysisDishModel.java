/*
 * Holds one dish: its position in the dish list, its box (left, top, width, height), the menus it
 * may be, and which menu is selected. One constructor reads a CA136 analysis result, taking the
 * box and the menus from the response. The other builds a dish from a search result, with no id
 * and an all-zero box, taking the menus and the already selected index from it. The MenuContainer
 * methods expose the menus as CategoryItem values and let callers read or change the selected
 * index, which is the only field that changes after construction.
 */
package app.model;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultAnalysisResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultDishArea;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultMenu;

public final class AnalysisDishModel implements MenuContainer, Serializable {
    private final String mDishId;
    private final int mDishIndex;
    private final float mLeftRatio;
    private final float mTopRatio;
    private final float mWidthRatio;
    /**
     * Filled once in a constructor and never replaced; getAnalysisMenus hands out this live list.
     */
    private final List<AnalysisMenuModel> mAnalysisMenuModels = new LinkedList<>();
    private final float mHeightRatio;
    /**
     * The CA136 constructor never sets this, so it starts at 0 there. equals and hashCode read it,
     * so changing it while the object is a key in a hash set or map would misplace the object.
     */
    private int mSelectedMenuIndex;

    AnalysisDishModel(int dishIndex, CA136ResultAnalysisResult result) {
        this.mDishIndex = dishIndex;
        this.mDishId = result.getDishId();
        CA136ResultDishArea dishArea = result.getDishArea();
        // A missing coordinate or size falls back to 0. A box lacking width or height therefore
        // makes hasArea return false.
        float f2 = dishArea.getX() != null ? dishArea.getX().floatValue() : 0.0f;
        float f3 = dishArea.getY() != null ? dishArea.getY().floatValue() : 0.0f;
        this.mLeftRatio = f2;
        this.mTopRatio = f3;
        this.mWidthRatio = dishArea.getWidth() != null ? dishArea.getWidth().floatValue() : 0.0f;
        this.mHeightRatio = dishArea.getHeight() != null ? dishArea.getHeight().floatValue() : 0.0f;
        // Menus are added in the response's order.
        Iterator iterator = result.getMenus().iterator();
        while (iterator.hasNext()) {
            this.mAnalysisMenuModels.add(new AnalysisMenuModel((CA136ResultMenu)iterator.next()));
        }
    }

    // Copies the menus into a list of the general menu item type.
    @Override
    public List<CategoryItem> getMenus() {
        // The returned list is new on each call, so adding to or removing from it does not touch
        // mAnalysisMenuModels, though the menu objects themselves are shared.
        List<CategoryItem> list = new LinkedList<>();
        for (CategoryItem menuItem : this.mAnalysisMenuModels) {
            list.add(menuItem);
        }
        return list;
    }

    /**
     * A dish built this way has a null id and a zero-sized box, so hasArea is always false for it.
     */
    AnalysisDishModel(int dishIndex, SearchResultModel searchResultModel) {
        this.mDishIndex = dishIndex;
        // The search result's selected menu index is kept as this dish's selected menu index.
        this.mSelectedMenuIndex = searchResultModel.getSelectedMenuIndex();
        this.mDishId = null;
        this.mLeftRatio = 0.0f;
        this.mTopRatio = 0.0f;
        this.mWidthRatio = 0.0f;
        this.mHeightRatio = 0.0f;
        Iterator iterator = searchResultModel.getResultMenus().iterator();
        while (iterator.hasNext()) {
            this.mAnalysisMenuModels.add(new AnalysisMenuModel((SearchResultMenu)iterator.next()));
        }
    }

    @Override
    public void setSelectedMenuIndex(int selectedMenuIndex) {
        this.mSelectedMenuIndex = selectedMenuIndex;
    }

    @Override
    public int getDishIndex() {
        return this.mDishIndex;
    }

    @Override
    public int getSelectedMenuIndex() {
        return this.mSelectedMenuIndex;
    }

    public List<AnalysisMenuModel> getAnalysisMenus() {
        return this.mAnalysisMenuModels;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AnalysisDishModel)) {
            return false;
        } else {
            AnalysisDishModel other = (AnalysisDishModel) o;
            if (this.getDishIndex() != other.getDishIndex()) {
                return false;
            } else if (this.getSelectedMenuIndex() != other.getSelectedMenuIndex()) {
                return false;
            } else if (Float.compare(this.getLeftRatio(), other.getLeftRatio()) != 0) {
                return false;
            } else if (Float.compare(this.getTopRatio(), other.getTopRatio()) != 0) {
                return false;
            } else if (Float.compare(this.getWidthRatio(), other.getWidthRatio()) != 0) {
                return false;
            } else if (Float.compare(this.getHeightRatio(), other.getHeightRatio()) != 0) {
                return false;
            } else {
                String dishId = this.getDishId();
                String dishId2 = other.getDishId();
                if (dishId == null ? dishId2 != null : !dishId.equals(dishId2)) {
                    return false;
                }
                List analysisMenus = this.getAnalysisMenus();
                List analysisMenus2 = other.getAnalysisMenus();
                // List.equals compares menus element by element in order, so the same menus in a
                // different order make two dishes unequal.
                return !(analysisMenus == null ? analysisMenus2 != null : !analysisMenus.equals(analysisMenus2));
            }
        }
    }

    public String getDishId() {
        return this.mDishId;
    }

    public float getHeightRatio() {
        return this.mHeightRatio;
    }

    public float getLeftRatio() {
        return this.mLeftRatio;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals, with multiplier 59. Floats go through floatToIntBits,
        // which agrees with the Float.compare checks in equals: 0.0f and -0.0f count as different
        // in both, and all NaNs count as the same in both.
        int result = 59 + this.getDishIndex();
        result = result * 59 + this.getSelectedMenuIndex();
        result = result * 59 + Float.floatToIntBits(this.getLeftRatio());
        result = result * 59 + Float.floatToIntBits(this.getTopRatio());
        result = result * 59 + Float.floatToIntBits(this.getWidthRatio());
        result = result * 59 + Float.floatToIntBits(this.getHeightRatio());
        String dishId = this.getDishId();
        result = result * 59 + (dishId == null ? 43 : dishId.hashCode());
        List analysisMenus = this.getAnalysisMenus();
        return result * 59 + (analysisMenus == null ? 43 : analysisMenus.hashCode());
    }

    public float getTopRatio() {
        return this.mTopRatio;
    }

    public float getWidthRatio() {
        return this.mWidthRatio;
    }

    /**
     * Both sizes must be strictly positive. For example, width 0.4 and height 0 gives false.
     */
    public boolean hasArea() {
        return this.mWidthRatio > 0.0f && this.mHeightRatio > 0.0f;
    }

    @Override
    public String toString() {
        return "AnalysisDishModel(mDishIndex=" + this.getDishIndex() + ", mSelectedMenuIndex=" + this.getSelectedMenuIndex() + ", mDishId=" + this.getDishId() + ", mLeftRatio=" + this.getLeftRatio() + ", mTopRatio=" + this.getTopRatio() + ", mWidthRatio=" + this.getWidthRatio() + ", mHeightRatio=" + this.getHeightRatio() + ", mAnalysisMenuModels=" + this.getAnalysisMenus() + ")";
    }
}

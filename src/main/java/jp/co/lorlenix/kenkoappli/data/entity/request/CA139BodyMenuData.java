package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import app.model.AnalysisDishModel;
import app.model.AnalysisMenuModel;

/**
 * CA139リクエストボディの料理選択情報.
 */
@SuppressWarnings("PMD.MissingSerialVersionUID")
public final class CA139BodyMenuData {

    /** 料理ID. */
    @Expose
    @SerializedName("dishId")
    private final String dishId;

    /** クラスID. */
    @Expose
    @SerializedName("classId")
    private final String classId;

    /** 選択料理コード. */
    @Expose
    @SerializedName("menuCode")
    private final String menuCode;

    /**
     * コンストラクタ.
     *
     * @param dishModel 料理
     */
    CA139BodyMenuData(final AnalysisDishModel dishModel) {
        this.dishId = dishModel.getDishId();
        // The value from getSelectedMenuIndex is used as a list index into the dish's menus to pick
        // the selected entry. It must be from 0 to size minus 1, otherwise get throws
        // IndexOutOfBoundsException.
        final int index = dishModel.getSelectedMenuIndex();
        final AnalysisMenuModel menuModel = dishModel.getAnalysisMenus().get(index);
        this.classId = menuModel.getClassId();
        this.menuCode = menuModel.getMenuCode();
    }

}

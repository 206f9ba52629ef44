package jp.co.lorlenix.kenkoappli.data.entity.request;

import t5.a_2;
import t5.c_2;

import app.model.AnalysisDishModel;
import app.model.AnalysisMenuModel;

/**
 * CA139リクエストボディの料理選択情報.
 */
@SuppressWarnings("PMD.MissingSerialVersionUID")
public final class CA139BodyMenuData {

    /** 料理ID. */
    @a_2
    @c_2("dishId")
    private final String dishId;

    /** クラスID. */
    @a_2
    @c_2("classId")
    private final String classId;

    /** 選択料理コード. */
    @a_2
    @c_2("menuCode")
    private final String menuCode;

    /**
     * コンストラクタ.
     *
     * @param dishModel 料理
     */
    CA139BodyMenuData(final AnalysisDishModel dishModel) {
        this.dishId = dishModel.getDishId();
        // The value from getTotal is used as a list index into the dish's menus to pick the
        // selected entry. It must be from 0 to size minus 1, otherwise get throws
        // IndexOutOfBoundsException.
        final int index = dishModel.getTotal();
        final AnalysisMenuModel menuModel = dishModel.getAnalysisMenus().get(index);
        this.classId = menuModel.getClassId();
        this.menuCode = menuModel.getMenuCode();
    }

}

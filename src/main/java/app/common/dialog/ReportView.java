/*
 * Callback contract for ReportScreen, covering key names, a family data list, a loading state and
 * an empty-report state.
 */
package app.common.dialog;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.FamilyInfoModel;

public interface ReportView
    extends    ControllerCallbacks {

    /**
     * ユーザのキーリスト
     */
    void onKeys(String[] keys);

    /**
     *
     * @param list
     *         家族データリスト
     */
    void onReport( List<FamilyInfoModel> list);

    /**
     * プロパティ取得中
     */
    void onLoading();

    /**
     * リスト無し
     *
     */
    void onEmptyReport();
}

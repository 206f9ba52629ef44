/*
 * View callbacks: show names, a family info list or an empty state, and hide progress.
 */
package app.presenter4;

import java.util.List;

import app.model.FamilyInfoModel;

public interface FamilyInfoView extends BaseView {

    void showNames(String[] names);

    void showList(List<FamilyInfoModel> familyInfoModels);

    void showEmpty();

    void hideProgress();

}

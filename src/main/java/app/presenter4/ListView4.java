package app.presenter4;

import java.util.List;

import app.model.ColumnDetailModel;
import app.model.ColumnListModel;

/**
 * List view with an empty state, filters and a pull-to-refresh indicator.
 */
public interface ListView4 extends BaseView {
    public void showEmptyList();
    public void showList(ColumnDetailModel model);
    public void showFilters(List<Integer> recipeTypeCodes, List<ColumnListModel> recipeFoodGenreCodes, String keyword);
    public void setRefreshing(boolean refreshing);
}

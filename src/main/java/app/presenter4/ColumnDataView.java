package app.presenter4;

import java.util.List;

import app.model.ColumnDetailModel;
import app.model.ColumnListModel;

/**
 * View for the column results of HealthDataPresenter: a completed learn task (showEmptyList,
 * CA122), a column detail (showList, CA162), a page of columns (showFilters, CA160) and the
 * bookmark state after a toggle (setRefreshing, CA161).
 */
public interface ColumnDataView extends BaseView {
    public void showEmptyList();
    public void showList(ColumnDetailModel model);
    public void showFilters(List<Integer> recipeTypeCodes, List<ColumnListModel> recipeFoodGenreCodes, String keyword);
    public void setRefreshing(boolean refreshing);
}

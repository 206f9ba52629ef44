package app.presenter4;

import java.util.List;

import app.model.ColumnDetailModel;
import app.model.ColumnListModel;

/**
 * View for the column results of HealthDataPresenter: a completed learn task (CA122), a column
 * detail (CA162), a page of columns (CA160) and the bookmark state after a toggle (CA161).
 */
public interface ColumnDataView extends BaseView {
    public void onLearnTaskCompleted();
    public void showColumnDetail(ColumnDetailModel model);
    /**
     * middleCategoryId is the one the request was made with, null for favorites, not taken from
     * the result.
     */
    public void showColumns(List<Integer> middleCategoryIds, List<ColumnListModel> columns, String middleCategoryId);
    /**
     * bookmarked is the state the server returns after the toggle.
     */
    public void showBookmarkState(boolean bookmarked);
}

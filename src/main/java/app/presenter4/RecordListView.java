/*
 * Extends BaseView with one callback that receives a list of search results.
 */
package app.presenter4;

import java.util.List;

import app.model.SearchResultModel;

public interface RecordListView extends BaseView {
    // 一覧へ表示
    void showRecords(List<SearchResultModel> records);
}

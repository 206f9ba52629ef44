package caloriepresenter;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.SearchResultModel;

/**
 * キーワード検索 (CA137) の結果を受け取る画面。
 */
public interface ErrorCallback extends ControllerCallbacks {

    /**
     * @param result 料理ごとの検索結果 (候補のない料理は含まない)
     */
    void onSearchResults(List<SearchResultModel> result);
}

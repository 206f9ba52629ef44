/*
 * Forwards a keyword list to MemberSearchPresenter and relays the results to the ErrorCallback
 * view. It registers itself as the search presenter's RecordListView, so search() starts the
 * request and showRecords delivers the answer.
 */
package caloriepresenter;

import android.content.Context;

import java.util.List;

import app.common.home.BaseController;
import app.model.SearchResultModel;
import app.presenter4.MemberSearchPresenter;
import app.presenter4.RecordListView;

/**
 * 入力されたキーワードで料理を検索し (CA137)、結果を {@link ErrorCallback} に渡す。
 */
public final class KeywordSuggestPresenter extends BaseController implements RecordListView {

    private final ErrorCallback view;

    private final MemberSearchPresenter searchPresenter;

    public KeywordSuggestPresenter(Context context, ErrorCallback view) {
        super(context, view);
        this.view = view;
        searchPresenter = new MemberSearchPresenter(context, this);
    }

    /**
     * @param keywords 検索キーワード (空欄を除いたもの)
     */
    public void search(List<CharSequence> keywords) {
        searchPresenter.searchMembers(keywords);
    }

    @Override
    public void showRecords(List<SearchResultModel> records) {
        // Records are passed on as received, with no filtering here.
        view.onSearchResults(records);
    }
}

/*
 * Sends a list of memo strings to the server through RecordUpdateSource and shows the returned
 * search results as SearchResultModel records. The request runs on a SerialAsyncTask. A response
 * that is not a success goes to notifyApiFailure, while an exception in handling or a rejected
 * task goes to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;
import app.task.ValueCallback;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.RecordUpdateSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA137Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultSearchResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.security.Logger;

import app.model.SearchResultModel;

public final class MemberSearchPresenter extends BasePresenter {

    /**
     * This log tag is used only for the error logged when response handling throws.
     */
    private final static String TAG = "m5";

    private final RecordListView view;

    public MemberSearchPresenter(Context context, RecordListView view) {
        super(context, view);
        this.view = view;
    }

    public void searchMembers(List<CharSequence> memos) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA137Result>>() {

            @Override
            protected CACommonResponse<CA137Result> runInBackground(Void... params) throws IOException, CoreServerException {
                CA137Body requestData = new CA137Body(memos);
                RecordUpdateSource dataSource = new RecordUpdateSource(context, ownerId);
                return dataSource.updateRecord(getAuthorizationHeader(), requestData);
            }

        }).onPending(new ValueCallback<CACommonResponse<CA137Result>>() {
            @Override
            public void onValue(CACommonResponse<CA137Result> value) {
                try {
                    if (!isSuccess(value)) {
                        notifyApiFailure(view, value);
                    } else {
                        List<SearchResultModel> records = new LinkedList<>();

                        List<CA137ResultSearchResult> items = value.getResult().getSearchResult();
                        // A null result list is not an error: showRecords still receives an empty
                        // list.
                        if (items != null) {
                            // index counts only the kept records, so kept indexes stay contiguous.
                            // With three results where the second has no menus, the first model
                            // gets 0, the second is built with 1 and dropped, and the third also
                            // gets 1.
                            int index = 0;
                            for (CA137ResultSearchResult item : items) {
                                SearchResultModel model = new SearchResultModel(index, item);
                                if (!model.getMenus().isEmpty()) {
                                    records.add(model);
                                    index++;
                                }
                            }
                        }

                        view.showRecords(records);
                    }
                } catch (Throwable error) {
                    Logger.error(TAG, "Failed on CA137Result", error);
                    notifyFailure(view, error);
                }
            }

        }).onRejected(new ErrorCallback<Throwable>() {

            @Override
            public void onError(Throwable error) {
                // A rejected task, such as an IOException or CoreServerException from the
                // background call, is reported the same way as a handling failure.
                notifyFailure(view, error);
            }

        });
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA172 APIのデータソース
 */
public class StepCountDataSource extends ApiDataSource<CACommonResponse<CA172Result>> {

    /**
     * CA172 APIを呼び出す
     * @param authorization アクセストークン
     * @param page          ページ
     * @param pageSize      ページサイズ
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA172Result> fetchStepCount(@NonNull String authorization, int page, int pageSize) throws IOException, CoreServerException {
        // Page and page size are forwarded unchanged, so any range check is left to the server.
        return execute(createService().retrieveBookmarkList(authorization, page, pageSize));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public StepCountDataSource(Context context, String tag) {
        super(context, tag);
    }

}

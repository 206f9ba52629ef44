package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA171 APIのデータソース
 */
public class PointsDataSource extends ApiDataSource<CACommonResponse<CA171Result>> {

    /**
     * CA171 APIを呼び出す
     * @param authorization アクセストークン
     * @param id            ID
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA171Result> fetchPoints(@NonNull String authorization, int id) throws IOException, CoreServerException {
        // The ID is a primitive int, so it can never be null here; the result comes back wrapped
        // in the common response.
        return execute(createService().retrieveHealthyRecipeDetail(authorization, id));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public PointsDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA169 APIのデータソース
 */
public final class RecommendationListDataSource extends ApiDataSource<CACommonResponse<List<CA169Result>>> {

    /**
     * CA169 APIを呼び出す
     * @param authorization アクセストークン
     * @param id            ID
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<List<CA169Result>> fetchRecommendationList(String authorization, String id) throws IOException, CoreServerException {
        // Unlike the other remote sources here, the token is not marked non-null; the ID is passed
        // through unchanged.
        return execute(createService().retrieveConvenienceRecipeDetail(authorization, id));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public RecommendationListDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA173 APIのデータソース
 */
public class GoalUpdateDataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * CA173 APIを呼び出す
     * @param authorization アクセストークン
     * @param body          リクエストボディ
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<Void> fetchGoalUpdate(@NonNull String authorization, CA173Body body) throws IOException, CoreServerException {
        // Sends the token and body through the shared execute call, which returns a response with
        // no payload.
        return execute(createService().addHealthyRecipeBookmark(authorization, body));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public GoalUpdateDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA139 APIのデータソース
 */
public final class ActivityRecordDataSource extends ApiDataSource<CACommonResponse<CA139Result>> {

    /**
     * CA139 APIを呼び出す
     * @param authorization アクセストークン
     * @param body          リクエストボディ
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA139Result> fetchActivityRecord(@NonNull String authorization, CA139Body body) throws IOException, CoreServerException {
        // Sends the token and request body through the shared execute call; IO and server failures
        // propagate as the declared exceptions.
        return execute(createService().retrieveMealAdvice(authorization, body));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public ActivityRecordDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA138Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA138 APIのデータソース
 */
public final class ScheduleUpdateDataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * CA138 APIを呼び出す
     * @param authorization アクセストークン
     * @param body          リクエストボディ
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<Void> fetchScheduleUpdate(@NonNull String authorization, CA138Body body) throws IOException, CoreServerException {
        // Sends the token and body through the shared execute call, which returns a response with
        // no payload.
        return execute(createService().updateBewareNutrient(authorization, body));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public ScheduleUpdateDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA014 APIのデータソース
 */
public final class SettingsUpdateDataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * CA014 APIを呼び出す
     * @param authorization アクセストークン
     * @param body          リクエストボディ
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<Void> fetchSettingsUpdate(@NonNull String authorization, CA014Body body) throws IOException, CoreServerException {
        // Sends the token and body through the shared execute call; the result type carries no
        // payload, only the common response fields.
        return execute(createService().updatePassword(authorization, body));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public SettingsUpdateDataSource(Context context, String tag) {
        super(context, tag);
    }

}

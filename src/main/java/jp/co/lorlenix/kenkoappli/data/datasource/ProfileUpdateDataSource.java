package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA108 APIのデータソース
 */
public class ProfileUpdateDataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * CA108 APIを呼び出す
     * @param authorization アクセストークン
     * @param body          リクエストボディ
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<Void> fetchProfileUpdate(@NonNull String authorization, CA108Body body) throws IOException, CoreServerException {
        // Sends the token and body through the shared execute call, which returns a response with
        // no payload.
        return execute(createService().updateContractorEmail(authorization, body));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public ProfileUpdateDataSource(Context context, String tag) {
        super(context, tag);
    }

}

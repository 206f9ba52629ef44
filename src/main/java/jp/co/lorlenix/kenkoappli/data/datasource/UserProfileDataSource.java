package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA015 APIのデータソース
 */
public class UserProfileDataSource extends ApiDataSource<CACommonResponse<CA015Result>> {

    /**
     * CA015 APIを呼び出す
     * @param authorization アクセストークン
     * @param code          コード
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA015Result> fetchUserProfile(@NonNull String authorization, String code) throws IOException, CoreServerException {
        // Sends the token and code through the shared execute call, which returns the CA015Result
        // wrapped in the common response.
        return execute(createService().retrieveWhatsNewCount(authorization, code));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public UserProfileDataSource(Context context, String tag) {
        super(context, tag);
    }

}

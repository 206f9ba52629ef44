package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA107 APIのデータソース
 */
public final class ChallengeDataSource extends ApiDataSource<CACommonResponse<CA107Result>> {

    /**
     * CA107 APIを呼び出す
     * @param authorization アクセストークン
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA107Result> fetchChallenge(@NonNull String authorization) throws IOException, CoreServerException {
        // The token is the only input; execute returns the CA107Result wrapped in the common
        // response.
        return execute(createService().retrieveContractorEmail(authorization));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public ChallengeDataSource(Context context, String tag) {
        super(context, tag);
    }

}

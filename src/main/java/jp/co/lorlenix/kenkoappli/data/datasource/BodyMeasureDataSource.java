package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA142 APIのデータソース
 */
public final class BodyMeasureDataSource extends ApiDataSource<CACommonResponse<CA142Result>> {

    /**
     * CA142 APIを呼び出す
     * @param authorization アクセストークン
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA142Result> fetchBodyMeasure(@NonNull String authorization) throws IOException, CoreServerException {
        // The token is the only input; execute returns the CA142Result wrapped in the common
        // response.
        return execute(createService().retrieveRebornMagicSessionKey(authorization));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public BodyMeasureDataSource(Context context, String tag) {
        super(context, tag);
    }

}

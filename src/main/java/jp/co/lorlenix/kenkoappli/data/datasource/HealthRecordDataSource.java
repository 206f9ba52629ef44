package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA106 APIのデータソース
 */
public class HealthRecordDataSource extends ApiDataSource<CACommonResponse<CA106Result>> {

    /**
     * CA106 APIを呼び出す
     * @param authorization アクセストークン
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA106Result> fetchHealthRecord(@NonNull String authorization) throws IOException, CoreServerException {
        // The token is the only input; execute returns the CA106Result wrapped in the common
        // response.
        return execute(createService().retrieveInsuredInvite(authorization));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public HealthRecordDataSource(Context context, String tag) {
        super(context, tag);
    }

}

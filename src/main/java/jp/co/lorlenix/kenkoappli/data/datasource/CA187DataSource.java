/*
 * Fetches one result using only the authorization through retrieveBrainTrainerUrl, and returns the
 * wrapped response from the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 健康増進計画の「アルコール測定結果」 取得元情報
 */
public class CA187DataSource extends ApiDataSource<CACommonResponse<CA187Result>> {

    /**
     * The request depends only on the authorization. Lombok rejects a null value with a
     * NullPointerException before createService() runs.
     */
    public CACommonResponse<CA187Result> fetch(@lombok.NonNull String authorization) throws IOException, CoreServerException {
        return execute(createService().retrieveBrainTrainerUrl(authorization));
    }

    public CA187DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }

}

/*
 * Fetches one result with only the authorization through retrieveCheckDate and returns the wrapped
 * response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class LastRiskCheckDataSource extends ApiDataSource<CACommonResponse<CA155Result>> {

    /**
     * A null authorization fails with a NullPointerException from the Lombok check. Otherwise the
     * call built by createService() runs through execute, and its exceptions propagate unchanged.
     */
    public CACommonResponse<CA155Result> fetch(@lombok.NonNull String authorization) throws IOException, CoreServerException {
        return execute(createService().retrieveCheckDate(authorization));
    }

    public LastRiskCheckDataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

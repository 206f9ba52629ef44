/*
 * Fetches one result with only the authorization through retrieveOwnAccount and returns the
 * wrapped response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class ProfileFetchSource extends ApiDataSource<CACommonResponse<CA002Result>> {

    /**
     * Lombok rejects a null authorization at entry. Otherwise the service call runs through
     * execute, whose result or exception is passed straight back.
     */
    public CACommonResponse<CA002Result> fetch(@lombok.NonNull String authorization) throws IOException, CoreServerException {
        return execute(createService().retrieveOwnAccount(authorization));
    }

    public ProfileFetchSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

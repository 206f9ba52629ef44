/*
 * Sends a CA003 body with the authorization to updateOwnAccount and returns the wrapped result
 * from the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class ProfileUpdateSource extends ApiDataSource<CACommonResponse<CA003Result>> {

    /**
     * The params object is forwarded unchanged with no null check, since only authorization is
     * guarded by Lombok. Failures from execute propagate to the caller.
     */
    public CACommonResponse<CA003Result> fetch(@lombok.NonNull String authorization, @NonNull CA003Body params) throws IOException, CoreServerException {
        return execute(createService().updateOwnAccount(authorization, params));
    }

    public ProfileUpdateSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

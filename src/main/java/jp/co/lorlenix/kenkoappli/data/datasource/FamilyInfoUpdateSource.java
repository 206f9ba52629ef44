/*
 * Sends a CA125 body with the authorization to updateFamily and returns a response with a Void
 * result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class FamilyInfoUpdateSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * The body is passed to the service unchanged. Only authorization is null-checked at entry by
     * Lombok, and nothing is caught, so failures from execute reach the caller.
     */
    public CACommonResponse<Void> fetch(@lombok.NonNull String authorization, @NonNull CA125Body body) throws IOException, CoreServerException {
        return execute(createService().updateFamily(authorization, body));
    }

    public FamilyInfoUpdateSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

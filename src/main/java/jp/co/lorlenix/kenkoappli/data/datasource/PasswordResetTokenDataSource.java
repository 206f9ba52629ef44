/*
 * Sends a CA127 body with the authorization to checkUrl and returns the wrapped result produced by
 * the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class PasswordResetTokenDataSource extends ApiDataSource<CACommonResponse<CA127Result>> {

    /**
     * Only authorization is checked by Lombok; the body is forwarded unchecked and unchanged.
     * IOException or CoreServerException from execute is not handled here and reaches the caller.
     */
    public CACommonResponse<CA127Result> fetch(@lombok.NonNull String authorization, @NonNull CA127Body body) throws IOException, CoreServerException {
        return execute(createService().checkUrl(authorization, body));
    }

    public PasswordResetTokenDataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

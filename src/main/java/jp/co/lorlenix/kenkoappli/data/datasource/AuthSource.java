/*
 * Sends a login body through the service made by the inherited createService() and returns the
 * common response that wraps the login result. Both the request and its execution go through
 * ApiDataSource.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class AuthSource extends ApiDataSource<CACommonResponse<CA005Result>> {

    /**
     * No authorization string is sent here, only the body. Whatever execute returns is handed back
     * unchanged, and its IOException or CoreServerException reaches the caller.
     */
    public CACommonResponse<CA005Result> fetch(@NonNull CA005Body body) throws IOException, CoreServerException {
        return execute(createService().login(body));
    }

    /**
     * The context and device token go unchanged to the ApiDataSource constructor.
     */
    public AuthSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

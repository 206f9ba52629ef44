/*
 * Sends a CA156 body with the authorization to exchangeMyCoupon and returns a response with a Void
 * result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public class CA156DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Only authorization gets a Lombok null check. A null body reaches the service call unchecked,
     * and exceptions from execute propagate unchanged.
     */
    public CACommonResponse<Void> fetch(@lombok.NonNull String authorization, @NonNull CA156Body body) throws IOException, CoreServerException {
        return execute(createService().exchangeMyCoupon(authorization, body));
    }

    public CA156DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

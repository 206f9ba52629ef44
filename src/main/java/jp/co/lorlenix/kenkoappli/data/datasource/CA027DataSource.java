/*
 * Posts a CA027Body through the service call createTrackingDevice and returns the common response
 * with no result payload. Context and iv go to ApiDataSource, and fetch wraps the call from
 * createService in execute, which returns the response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA027DataSource
 *
 * 処理概要
 * CA027のAPIをキックする
 *******************************************************************************/
public final class CA027DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA027DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<Void> fetch(final String authorization, final CA027Body body) throws IOException, CoreServerException {
        // A null authorization stops here with NullPointerException before any service object is
        // created; body is not checked.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().createTrackingDevice(authorization, body));
    }
}

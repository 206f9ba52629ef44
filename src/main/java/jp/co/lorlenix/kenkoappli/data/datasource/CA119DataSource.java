/*
 * Calls the service's retrieveTrackingDevice with an authorization value and returns the common
 * response wrapping a CA119Result. Context and iv go to ApiDataSource, and the inherited execute
 * runs the call and returns the typed response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA119Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA119DataSource
 *
 * 処理概要
 * CA119のAPIをキックする
 *******************************************************************************/
public final class CA119DataSource extends ApiDataSource<CACommonResponse<CA119Result>> {

    public CA119DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<CA119Result> fetch(final String authorization) throws IOException, CoreServerException {
        // A null authorization ends the call here with NullPointerException before any service
        // object exists.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveTrackingDevice(authorization));
    }
}

/*
 * Calls the service's retrieveHome with only an authorization value and returns the common
 * response wrapping a CA028Result. Context and iv go to ApiDataSource, and execute runs the built
 * call and returns the typed response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA028DataSource
 *
 * 処理概要
 * CA028のAPIをキックする
 *******************************************************************************/
public class CA028DataSource extends ApiDataSource<CACommonResponse<CA028Result>> {

    public CA028DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<CA028Result> fetch(final String authorization) throws IOException, CoreServerException {
        // A null authorization throws NullPointerException here, so createService is never reached
        // for such a call.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveHome(authorization));
    }
}

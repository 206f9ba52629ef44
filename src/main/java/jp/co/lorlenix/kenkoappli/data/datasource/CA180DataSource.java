/*
 * Calls the service's retrieveCalorieCheckUrl with an authorization value and returns the common
 * response wrapping a CA180Result. Context and iv go to ApiDataSource, whose execute runs the call
 * built by createService and returns the typed response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA180DataSource
 *
 * 処理概要
 * CA180のAPIをキックする
 *******************************************************************************/
public class CA180DataSource extends ApiDataSource<CACommonResponse<CA180Result>> {

    public CA180DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<CA180Result> fetch(final String authorization) throws IOException, CoreServerException {
        // A null authorization throws NullPointerException here, before createService is reached.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveCalorieCheckUrl(authorization));
    }
}

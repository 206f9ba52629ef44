/*
 * Calls the service's retrieveRecipeDetail with an authorization value and two strings and returns
 * the common response wrapping a CA152Result. Context and iv go to ApiDataSource, and the
 * inherited execute runs the call built by createService and returns the response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA152DataSource
 *
 * 処理概要
 * CA152のAPIをキックする
 *******************************************************************************/
public class CA152DataSource extends ApiDataSource<CACommonResponse<CA152Result>> {

    public CA152DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<CA152Result> fetch(final String authorization,
                                               final String value1,
                                               final String value2
    ) throws IOException, CoreServerException {
        // A null authorization throws NullPointerException here; value1 and value2 are passed to
        // the service unchecked and in this order.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveRecipeDetail(authorization, value1, value2));
    }
}

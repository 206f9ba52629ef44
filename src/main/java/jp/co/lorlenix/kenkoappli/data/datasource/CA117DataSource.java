/*
 * Calls the service's retrieveWinningTickets with an authorization value and returns the common
 * response wrapping a list of CA117Result. Context and iv go to ApiDataSource, whose execute runs
 * the call built by createService and returns the typed response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA117DataSource
 *
 * 処理概要
 * CA117のAPIをキックする
 *******************************************************************************/
public class CA117DataSource extends ApiDataSource<CACommonResponse<List<CA117Result>>> {

    public CA117DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<List<CA117Result>> fetch(final String authorization) throws IOException, CoreServerException {
        // A null authorization throws NullPointerException with this message before any request
        // object is built.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveWinningTickets(authorization));
    }
}

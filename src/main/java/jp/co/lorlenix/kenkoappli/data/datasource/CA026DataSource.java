/*
 * Submits a CA026Body to the service call checkPassword and returns the common response wrapping a
 * CA026Result. The constructor passes context and iv to ApiDataSource, and fetch hands the call
 * built by createService to the inherited execute, which yields the typed response or throws
 * IOException or CoreServerException.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA026DataSource
 *
 * 処理概要
 * CA026のAPIをキックする
 *******************************************************************************/
public final class CA026DataSource extends ApiDataSource<CACommonResponse<CA026Result>> {

    public CA026DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<CA026Result> fetch(final String authorization,
                                               final CA026Body body
    ) throws IOException, CoreServerException {
        // A null authorization fails fast with NullPointerException carrying this message, before
        // createService runs; body is not checked and goes to the call as given.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().checkPassword(authorization, body));
    }
}

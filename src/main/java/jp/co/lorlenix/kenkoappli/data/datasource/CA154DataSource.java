/*
 * Posts a CA154Body through the service call updateContentStatus and returns the common response
 * with no result payload. Context and iv go to ApiDataSource, and execute runs the call built by
 * createService and returns the response or throws.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA154DataSource
 *
 * 処理概要
 * CA154のAPIをキックする
 *******************************************************************************/
public class CA154DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA154DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<Void> fetch(final String authorization,
                                        final CA154Body body
    ) throws IOException, CoreServerException {
        // Only authorization is checked, and a null one throws NullPointerException before any
        // service call is built; body goes on as given.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().updateContentStatus(authorization, body));
    }
}

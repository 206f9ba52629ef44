/*
 * Sends a push-notification token update through the service call updatePushNotificationToken and
 * returns the server's common response, which carries no result payload. The constructor hands
 * context and iv to ApiDataSource, and fetch builds the call with createService and passes it to
 * execute, which returns the typed response or throws IOException or CoreServerException.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA024DataSource
 *
 * 処理概要
 * CA024のAPIをキックする
 *******************************************************************************/
public final class CA024DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA024DataSource(Context context, String iv) {
        super(context, iv);
    }

    public CACommonResponse<Void> fetch(final String authorization,
                                        final CA024Body body) throws IOException, CoreServerException {
        // Only authorization is checked here, so a null one fails with NullPointerException before
        // any service is built; body is passed on as given.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().updatePushNotificationToken(authorization, body));
    }
}

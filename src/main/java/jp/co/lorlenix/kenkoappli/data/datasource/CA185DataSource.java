/*
 * Packs three strings into a CA185Body and sends it through the service call decryptRegisterQr,
 * returning the common response wrapping a CA185Result. Unlike the sibling data sources, fetch
 * takes no authorization value.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA185Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA185DataSource
 *
 * 処理概要
 * CA185のAPIをキックする
 *******************************************************************************/
public final class CA185DataSource extends ApiDataSource<CACommonResponse<CA185Result>> {


    public CA185DataSource(Context context, String iv) {
        super(context, iv);
    }

    /**
     * value1, value2 and value3 go into the CA185Body constructor in this order with no null
     * checks, and the body is then passed to execute through the call that createService builds.
     */
    public CACommonResponse<CA185Result> fetch(final String value1,
                                               final String value2,
                                               final String value3
    ) throws IOException, CoreServerException {
        final CA185Body body = new CA185Body(value1, value2, value3);
        return execute(createService().decryptRegisterQr(body));
    }
}

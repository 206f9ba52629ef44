/*
 * Wraps one raw string in a CA157 body and sends it with the authorization to
 * ssoCongratulationsGifts. It returns the wrapped result from execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA157Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 問診結果の送信
 */
public final class CA157DataSource extends ApiDataSource<CACommonResponse<CA157Result>> {

    public CACommonResponse<CA157Result> fetch(@lombok.NonNull String authorization, @NonNull String mondQues) throws IOException, CoreServerException {
        // The body is built here from the string, so callers of fetch only pass plain text and
        // never construct CA157Body for this request.
        CA157Body body = new CA157Body(mondQues);
        return execute(createService().ssoCongratulationsGifts(authorization, body));
    }

    public CA157DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

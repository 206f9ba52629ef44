/*
 * Data source that queries retrieveColumnList with a type, keyword, limit and offset, and returns
 * one CA160Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA160DataSource extends ApiDataSource<CACommonResponse<CA160Result>> {

    /**
     * Unlike the other data sources here, the service is built once when the object is created and
     * then reused, so timeoutRetries is reset only then, not on each fetch.
     */
    private final KenkoApiService service = createService();

    public CA160DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * The Integer parameters are boxed, so callers may pass null for any of them.
     */
    public CACommonResponse<CA160Result> fetch(
            @NonNull String authorization, Integer typeId, String keyword, Integer limit, Integer offset)
            throws IOException, CoreServerException {
        Call<CACommonResponse<CA160Result>> call = service.retrieveColumnList(authorization, typeId, keyword, limit, offset);
        return execute(call);
    }
}

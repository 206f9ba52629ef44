/*
 * Data source that asks retrieveLastSync for a single CA009Result, using only the authorization
 * value.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA009DataSource extends ApiDataSource<CACommonResponse<CA009Result>> {

    public CA009DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * Each fetch creates its own service before handing the call to execute, which returns null if
     * cancel() ran first.
     */
    public CACommonResponse<CA009Result> fetch(
            @NonNull String authorization) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA009Result>> call = service.retrieveLastSync(authorization);
        return execute(call);
    }
}

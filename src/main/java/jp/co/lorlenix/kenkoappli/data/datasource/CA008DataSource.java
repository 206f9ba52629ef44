/*
 * Data source that posts a CA008Body with the authorization through createActivityInfo and returns
 * a list of CA008Result in CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA008DataSource extends ApiDataSource<CACommonResponse<List<CA008Result>>> {

    public CA008DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * A fresh service is built on each fetch, which also resets timeoutRetries. execute throws
     * CoreServerException for offline, HTTP and API-level failures, and returns null after
     * cancel().
     */
    public CACommonResponse<List<CA008Result>> fetch(
            @NonNull String authorization, CA008Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<List<CA008Result>>> call = service.createActivityInfo(authorization, requestBody);
        return execute(call);
    }
}

/*
 * Data source that sends the authorization with start and end strings to retrieveDailyStepRecords
 * and returns a list of CA007Result in CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA007DataSource extends ApiDataSource<CACommonResponse<List<CA007Result>>> {

    public CA007DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * Builds a new service per call, so timeoutRetries restarts at zero; the error and
     * null-on-cancel behaviour comes from execute.
     */
    public CACommonResponse<List<CA007Result>> fetch(
            @NonNull String authorization, String start, String end) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<List<CA007Result>>> call = service.retrieveDailyStepRecords(authorization, start, end);
        return execute(call);
    }
}

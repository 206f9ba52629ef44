/*
 * Data source that fetches one CA162Result from retrieveColumnDetail for a given column ID.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA162DataSource extends ApiDataSource<CACommonResponse<CA162Result>> {

    public CA162DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * columnId is passed on as given; execute returns null instead of throwing if cancel() stopped
     * the call.
     */
    public CACommonResponse<CA162Result> fetch(
            @NonNull String authorization, String columnId) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA162Result>> call = service.retrieveColumnDetail(authorization, columnId);
        return execute(call);
    }
}

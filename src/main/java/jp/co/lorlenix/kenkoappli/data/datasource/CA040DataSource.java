/*
 * Data source that sends a list of CA040Body entries through createOperationLog; the response
 * carries no data and is typed as Void.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA040DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA040DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * The whole list goes out in one request. The outcome is read from the CACommonResponse status
     * or from any exception thrown by execute.
     */
    public CACommonResponse<Void> fetch(
            @NonNull String authorization, List<CA040Body> requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<Void>> call = service.createOperationLog(authorization, requestBody);
        return execute(call);
    }
}

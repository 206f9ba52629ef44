/*
 * Data source that calls the service's logout endpoint with only the authorization and expects a
 * response with no data.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class VoidDataSource extends ApiDataSource<CACommonResponse<Void>> {

    public VoidDataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * A new service is built per fetch; a cancelled call returns null.
     */
    public CACommonResponse<Void> fetch(@NonNull String authorization) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<Void>> call = service.logout(authorization);
        return execute(call);
    }
}

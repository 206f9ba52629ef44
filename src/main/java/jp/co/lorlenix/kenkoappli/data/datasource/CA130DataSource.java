/*
 * Data source that posts a CA130Body through checkSecretQuestion and returns one CA130Result in
 * CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA130Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA130DataSource extends ApiDataSource<CACommonResponse<CA130Result>> {

    public CA130DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * Each fetch builds its own service and client. When the device has no connection, execute
     * rejects the call with OFFLINE before sending anything.
     */
    public CACommonResponse<CA130Result> fetch(
            @NonNull String authorization, CA130Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA130Result>> call = service.checkSecretQuestion(authorization, requestBody);
        return execute(call);
    }
}

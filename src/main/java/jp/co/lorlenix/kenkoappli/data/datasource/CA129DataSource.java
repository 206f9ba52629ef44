/*
 * Data source that sends a CA129Body through checkEmailUpdatePassword; the response carries only
 * status fields and is typed as Void.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA129DataSource extends ApiDataSource<CACommonResponse<Void>> {

    public CA129DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * The outcome is the response's API status or a CoreServerException; there is no data payload
     * to read.
     */
    public CACommonResponse<Void> fetch(
            @NonNull String authorization, CA129Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<Void>> call = service.checkEmailUpdatePassword(authorization, requestBody);
        return execute(call);
    }
}

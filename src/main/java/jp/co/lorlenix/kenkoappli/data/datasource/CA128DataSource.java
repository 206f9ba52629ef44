/*
 * Data source that sends a CA128Body through updateEmailSetting and returns one CA128Result
 * wrapped in CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA128DataSource extends ApiDataSource<CACommonResponse<CA128Result>> {

    public CA128DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * execute raises a LOCK_OUT API status on an HTTP success as CoreServerException, so callers
     * handle it there rather than in the returned body.
     */
    public CACommonResponse<CA128Result> fetch(
            @NonNull String authorization, CA128Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA128Result>> call = service.updateEmailSetting(authorization, requestBody);
        return execute(call);
    }
}

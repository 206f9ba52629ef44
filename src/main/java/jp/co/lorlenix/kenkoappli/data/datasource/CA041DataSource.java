/*
 * Data source that posts a CA041Body with the authorization through createAccountInvitation and
 * returns one CA041Result in CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA041DataSource extends ApiDataSource<CACommonResponse<CA041Result>> {

    public CA041DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * Builds a new service for each call, which resets timeoutRetries. It then leaves all status
     * handling and registry bookkeeping to execute, under this instance's tag.
     */
    public CACommonResponse<CA041Result> fetch(
            @NonNull String authorization, CA041Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA041Result>> call = service.createAccountInvitation(authorization, requestBody);
        return execute(call);
    }
}

/*
 * Data source that calls retrieveRealtimeLotteryResult with the authorization, a service plan and
 * a date string, and returns one CA036Result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import app.common.model.ServicePlan;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA036DataSource extends ApiDataSource<CACommonResponse<CA036Result>> {

    public CA036DataSource(Context context, String tag) {
        super(context, tag);
    }

    public CACommonResponse<CA036Result> fetch(
            @NonNull String authorization, ServicePlan plan, String date) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        // Only plan.getCode() is sent. A null plan throws NullPointerException here, before
        // execute checks connectivity or registers the call.
        Call<CACommonResponse<CA036Result>> call = service.retrieveRealtimeLotteryResult(authorization, plan.getCode(), date);
        return execute(call);
    }
}

/*
 * Data source that passes the authorization and a report frequency to retrieveLotteryResult and
 * returns one CA035Result in CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import app.common.model.ReportFrequency;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA035DataSource extends ApiDataSource<CACommonResponse<CA035Result>> {

    public CA035DataSource(Context context, String tag) {
        super(context, tag);
    }

    public CACommonResponse<CA035Result> fetch(
            @NonNull String authorization, ReportFrequency reportFrequency) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        // The enum is sent as its getValue() result, so a null reportFrequency throws
        // NullPointerException here, before any request is made.
        Call<CACommonResponse<CA035Result>> call = service.retrieveLotteryResult(authorization, reportFrequency.getValue());
        return execute(call);
    }
}

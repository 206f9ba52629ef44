/*
 * Data source that asks retrieveDiseaseRiskInputData for one CA133Result, passing the
 * authorization and two boolean flags.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA133DataSource extends ApiDataSource<CACommonResponse<CA133Result>> {

    public CA133DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * forError and forAddition go to the service in that order as primitives, so neither can be
     * null.
     */
    public CACommonResponse<CA133Result> fetch(
            @NonNull String authorization, boolean forError, boolean forAddition)
            throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA133Result>> call = service.retrieveDiseaseRiskInputData(authorization, forError, forAddition);
        return execute(call);
    }
}

/*
 * Data source that posts a CA161Body through createColumnBookmark and returns one CA161Result in
 * CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public class CA161DataSource extends ApiDataSource<CACommonResponse<CA161Result>> {

    public CA161DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * A new service is created per fetch. While execute runs, this instance is registered in
     * CallRegistry under the tag given to the constructor.
     */
    public CACommonResponse<CA161Result> fetch(
            @NonNull String authorization, CA161Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA161Result>> call = service.createColumnBookmark(authorization, requestBody);
        return execute(call);
    }
}

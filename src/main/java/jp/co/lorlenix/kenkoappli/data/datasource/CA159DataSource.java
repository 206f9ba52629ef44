/*
 * Data source that posts a CA159Body through takeoverOwnAccount and returns one CA159Result in
 * CACommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA159Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;
import retrofit2.Call;

public final class CA159DataSource extends ApiDataSource<CACommonResponse<CA159Result>> {

    public CA159DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * Builds a fresh service, then execute either syncs the shared Clock on an API SUCCESS or
     * throws CoreServerException when offline, on an HTTP error, a missing server date or a
     * lock-out.
     */
    public CACommonResponse<CA159Result> fetch(
            @NonNull String authorization,
            CA159Body requestBody) throws IOException, CoreServerException {
        KenkoApiService service = createService();
        Call<CACommonResponse<CA159Result>> call = service.takeoverOwnAccount(authorization, requestBody);
        return execute(call);
    }
}

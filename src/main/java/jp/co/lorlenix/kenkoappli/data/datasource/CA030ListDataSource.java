/*
 * Fetches a list of results for one year and month. Both are sent as strings, together with the
 * authorization, to retrieveWeeklyBmi, and the call runs through the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 歩数情報取得API クライアント
 */
public final class CA030ListDataSource extends ApiDataSource<CACommonResponse<List<CA030Result>>> {

    /**
     * Year and month are forwarded exactly as given, with no parsing or range check. Only
     * authorization gets a Lombok null check at entry, and exceptions from execute propagate
     * unchanged.
     */
    public CACommonResponse<List<CA030Result>> fetch(@lombok.NonNull String authorization, @NonNull String year, @NonNull String month) throws IOException, CoreServerException {
        return execute(createService().retrieveWeeklyBmi(authorization, year, month));
    }

    public CA030ListDataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

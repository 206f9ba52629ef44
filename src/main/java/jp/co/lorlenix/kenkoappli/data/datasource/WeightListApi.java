/*
 * Fetches a list of results for one year and month through retrieveDailyCalorieConsumption, and
 * returns the wrapped list from execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 体重情報取得API
 */
public final class WeightListApi extends ApiDataSource<CACommonResponse<List<CA029Result>>> {

    /**
     * Year and month are sent as strings exactly as given, with no parsing. Only authorization is
     * null-checked by Lombok, and IOException or CoreServerException from execute reaches the
     * caller.
     */
    public CACommonResponse<List<CA029Result>> fetch(@lombok.NonNull String authorization, @NonNull String year, @NonNull String month) throws IOException, CoreServerException {
        return execute(createService().retrieveDailyCalorieConsumption(authorization, year, month));
    }

    public WeightListApi(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

/*
 * Fetches a list of results for one target field through retrievePointReport and returns the
 * wrapped list response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 全領域共通「過去の診断結果一覧取得」 取得元情報
 */
public final class CA186ListDataSource extends ApiDataSource<CACommonResponse<List<CA186Result>>> {

    public CA186ListDataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }

    /**
     * The target field is forwarded as a plain string without validation. Only authorization is
     * null-checked by Lombok on entry, and exceptions from execute reach the caller unchanged.
     */
    public CACommonResponse<List<CA186Result>> fetch(@lombok.NonNull String authorization, @NonNull String targetField) throws IOException, CoreServerException {
        return execute(createService().retrievePointReport(authorization, targetField));
    }
}

/*
 * Fetches a CA101Result through the inherited service's checkContractValidity call. The
 * authorization string is its only input, and the inherited execute produces the response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA101の情報を取得するデータソースクラスです.
 */
public class SummarySource extends ApiDataSource<CACommonResponse<CA101Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public SummarySource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA101の情報を取得します.
     *
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA101Result> fetchSummary(
            @NonNull String authorization
    ) throws IOException, CoreServerException {

        // A null authorization fails here with NullPointerException before any request is built.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().checkContractValidity(authorization));
    }
}

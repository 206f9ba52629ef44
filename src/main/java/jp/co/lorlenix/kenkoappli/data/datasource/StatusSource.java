/*
 * Fetches a CA165Result through the inherited service's checkClosedService call. The authorization
 * string is its only input, and the inherited execute produces the response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA165の情報を取得するデータソースクラスです.
 */
public final class StatusSource extends ApiDataSource<CACommonResponse<CA165Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public StatusSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA165の情報を取得します.
     *
     * @param authorization 認証情報
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA165Result> fetchStatus(
            @NonNull String authorization
    ) throws IOException, CoreServerException {

        // A null authorization fails here with NullPointerException before any request is built.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().checkClosedService(authorization));
    }
}

/*
 * Sends a caller-built CA136Body with an authorization string through the inherited service's
 * analyzeMealPhoto call. It returns the CA136Result response produced by the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA136Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA136の送信を行うデータソースクラスです.
 */
public final class DetailUpdateSource extends ApiDataSource<CACommonResponse<CA136Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public DetailUpdateSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA136の情報を送信します.
     *
     * @param authorization 認証情報
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA136Result> updateDetail(
            @NonNull String authorization, @NonNull CA136Body body
    ) throws IOException, CoreServerException {

        // Only the authorization is null-checked here. The body goes into the service call without
        // inspection.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().analyzeMealPhoto(authorization, body));
    }
}

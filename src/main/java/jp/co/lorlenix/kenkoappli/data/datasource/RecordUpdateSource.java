/*
 * Sends a caller-built CA137Body with an authorization string through the inherited service's
 * searchMealMenuKeyword call. It returns the CA137Result response produced by the inherited
 * execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA137Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA137の送信を行うデータソースクラスです.
 */
public final class RecordUpdateSource extends ApiDataSource<CACommonResponse<CA137Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public RecordUpdateSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA137の情報を送信します.
     *
     * @param authorization 認証情報
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA137Result> updateRecord(
            @NonNull String authorization, @NonNull CA137Body body
    ) throws IOException, CoreServerException {

        // Only the authorization is null-checked here. The body goes into the service call without
        // inspection.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().searchMealMenuKeyword(authorization, body));
    }
}

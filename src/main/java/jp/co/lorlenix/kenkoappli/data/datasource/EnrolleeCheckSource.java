/*
 * Sends a caller-built CA104Body with an authorization string through the inherited service's
 * checkEnrollee call. It returns the CA104Result response produced by the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA104の送信を行うデータソースクラスです.
 */
public final class EnrolleeCheckSource extends ApiDataSource<CACommonResponse<CA104Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public EnrolleeCheckSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA104の情報を送信します.
     *
     * @param authorization 認証情報
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA104Result> updateProfile(
            @NonNull String authorization, @NonNull CA104Body body
    ) throws IOException, CoreServerException {

        // Only the authorization is null-checked here. The body goes into the service call without
        // inspection.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().checkEnrollee(authorization, body));
    }
}

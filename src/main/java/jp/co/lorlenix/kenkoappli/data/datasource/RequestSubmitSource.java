/*
 * Submits a caller-built CA011Body through the inherited service's createOnetimeToken call,
 * without an authorization string. The response has no result payload, hence the Void type.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA011の送信を行うデータソースクラスです.
 */
public final class RequestSubmitSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public RequestSubmitSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * 要求を送信します.
     *
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<Void> submitRequest(
            @NonNull CA011Body body
    ) throws IOException, CoreServerException {
        // The body is not null-checked here and goes straight into the service call.
        return execute(createService().createOnetimeToken(body));
    }
}

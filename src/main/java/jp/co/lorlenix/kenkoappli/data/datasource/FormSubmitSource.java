/*
 * Submits a caller-built CA012Body through the inherited service's checkOnetimeToken call and
 * returns the CA012Result response. No authorization string is passed.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA012の送信を行うデータソースクラスです.
 */
public final class FormSubmitSource extends ApiDataSource<CACommonResponse<CA012Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public FormSubmitSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA012の情報を送信します.
     *
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA012Result> submitForm(
            @NonNull CA012Body body
    ) throws IOException, CoreServerException {
        // The body is not null-checked here and goes straight into the service call.
        return execute(createService().checkOnetimeToken(body));
    }
}

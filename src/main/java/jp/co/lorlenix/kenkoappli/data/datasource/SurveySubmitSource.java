/*
 * Submits a caller-built CA013Body through the inherited service's resetPassword call and returns
 * the CA013Result response. No authorization string is passed.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA013の送信を行うデータソースクラスです.
 */
public final class SurveySubmitSource extends ApiDataSource<CACommonResponse<CA013Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public SurveySubmitSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA013の情報を送信します.
     *
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA013Result> submitSurvey(
            @NonNull CA013Body body
    ) throws IOException, CoreServerException {
        // The body is not null-checked here and goes straight into the service call.
        return execute(createService().resetPassword(body));
    }
}

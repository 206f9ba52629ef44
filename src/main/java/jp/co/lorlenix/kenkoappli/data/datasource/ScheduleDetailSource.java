/*
 * Sends a caller-built CA134Body with an authorization string through the inherited service's
 * simulateDiseaseRisk call. It returns a CA135Result response, using the same body type that
 * ScheduleUpdateSource sends.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA135の情報を取得するデータソースクラスです.
 */
public class ScheduleDetailSource extends ApiDataSource<CACommonResponse<CA135Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public ScheduleDetailSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA135の情報を取得します.
     *
     * @param authorization 認証情報
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA135Result> fetchScheduleDetail(
            @NonNull String authorization, @NonNull CA134Body body
    ) throws IOException, CoreServerException {

        // Only the authorization is null-checked here. The body goes into the service call without
        // inspection.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().simulateDiseaseRisk(authorization, body));
    }
}

/*
 * Sends a caller-built CA134Body with an authorization string through the inherited service's
 * updateDiseaseRiskInputData call. The response has no result payload, hence the Void type.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA134の送信を行うデータソースクラスです.
 */
public class ScheduleUpdateSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public ScheduleUpdateSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA134の情報を送信します.
     *
     * @param authorization 認証情報
     * @param body リクエストボディ
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<Void> updateSchedule(
            @NonNull String authorization, @NonNull CA134Body body
    ) throws IOException, CoreServerException {

        // Only the authorization is null-checked here. The body goes into the service call without
        // inspection.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().updateDiseaseRiskInputData(authorization, body));
    }

}

/*
 * Fetches a CA103Result for one information ID through the inherited service's
 * retrieveMonthlyHistory call. The authorization string and the ID are passed unchanged, and the
 * inherited execute produces the response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA103の詳細情報を取得するデータソースクラスです.
 */
public class DetailSource extends ApiDataSource<CACommonResponse<CA103Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public DetailSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA103の詳細情報を取得します.
     *
     * @param authorization 認証情報
     * @param informationId 対象ID
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA103Result> fetchDetail(
            @NonNull String authorization, @Nullable String informationId
    ) throws IOException, CoreServerException {

        // Only the authorization is checked. informationId may be null and is forwarded as it is.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveMonthlyHistory(authorization, informationId));
    }
}

/*
 * Sends a CA166Body built from a date text with an authorization string through the inherited
 * service's checkEmailValidity call. It returns the CA166Result response from the inherited
 * execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA166Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA166の送信を行うデータソースクラスです.
 */
public final class RecordCreateSource extends ApiDataSource<CACommonResponse<CA166Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public RecordCreateSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA166の情報を送信します.
     *
     * @param authorization 認証情報
     * @param dateText 記録日
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA166Result> createRecord(
            @NonNull String authorization, @NonNull String dateText
    ) throws IOException, CoreServerException {

        // Neither argument is null-checked here, and the date text is wrapped as given.
        CA166Body body = new CA166Body(dateText);
        return execute(createService().checkEmailValidity(authorization, body));
    }
}

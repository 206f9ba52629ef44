/*
 * Sends a CA010Body built from a key and a user ID through the inherited service's createPassword
 * call and returns the CACommonResponse that the inherited execute yields. The context and base
 * URL go straight to ApiDataSource.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA010の送信を行うデータソースクラスです.
 */
public final class ApplicationSubmitSource extends ApiDataSource<CACommonResponse<CA010Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public ApplicationSubmitSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    @NonNull
    public CACommonResponse<CA010Result> submitApplication(
            @Nullable String key, @NonNull String userId
    ) throws IOException, CoreServerException {

        // The same key fills both of the first two body fields and the third is null. Key may
        // itself be null, and nothing here checks userId.
        CA010Body body = new CA010Body(key, key, null, userId);
        return execute(createService().createPassword(body));
    }
}

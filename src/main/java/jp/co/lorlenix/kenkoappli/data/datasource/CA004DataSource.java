/*
 * Sends an authorized CA004 body to the service's resignAccount call and returns a response whose
 * result type is Void.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * パスワード変更APIクライアント
 */
public final class CA004DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * Lombok rejects a null authorization with a NullPointerException before any request is built.
     * The body has only the androidx lint annotation, so a null body is not checked here.
     */
    public CACommonResponse<Void> fetch(@lombok.NonNull String authorization, @NonNull CA004Body body) throws IOException, CoreServerException {
        return execute(createService().resignAccount(authorization, body));
    }

    public CA004DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

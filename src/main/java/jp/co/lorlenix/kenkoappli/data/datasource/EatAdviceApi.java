/*
 * Turns a content category into its code string and wraps that code in a CA122 body. It sends the
 * body with the authorization to updateTaskCompletion and returns a response with a Void result.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA122Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ContentCategory;

/**
 * 毎日の健康生活アドバイス通知設定APIクライアント
 */
public final class EatAdviceApi extends ApiDataSource<CACommonResponse<Void>> {


    public CACommonResponse<Void> fetch(@lombok.NonNull String authorization, @NonNull ContentCategory contentCategory) throws IOException, CoreServerException {
        // The enum is reduced to its code before the body is built. A null contentCategory
        // therefore throws a NullPointerException here, before any request exists.
        String category = contentCategory.getCode();
        CA122Body body = new CA122Body(category);
        return execute(createService().updateTaskCompletion(authorization, body));
    }

    public EatAdviceApi(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import app.common.model.CompletionStep;
import app.common.model.DataSource;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA146Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca146DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca146DataSource(Context context, String tag) {
        // Context and tag go to ApiDataSource; no other state is kept.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param action        完了アクション
     * @param dataSource    データソース
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<Void> fetch(
            @NonNull String authorization,
            CompletionStep action,
            DataSource dataSource
    ) throws IOException, CoreServerException {
        // The request body is built here from the action and data source, so callers pass values
        // rather than a prepared body.
        CA146Body body =  new CA146Body(action, dataSource);
        // The response carries no result payload, only the common wrapper.
        return execute(createService().createInitialRegistrationProgress(authorization, body));
    }
}

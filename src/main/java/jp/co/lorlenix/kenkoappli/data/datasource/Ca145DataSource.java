package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca145DataSource extends ApiDataSource<CACommonResponse<CA145Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca145DataSource(Context context, String tag) {
        // Context and tag go straight to ApiDataSource; this class adds no state of its own.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA145Result> fetch(@NonNull String authorization)
        throws IOException, CoreServerException {
        // Blocking call through the base execute; network failures surface as IOException and
        // server-side errors as CoreServerException.
        return execute(createService().retrieveInitialRegistrationProgress(authorization));
    }
}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca019DataSource extends ApiDataSource<CACommonResponse<CA019Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca019DataSource(Context context, String tag) {
        // Context and tag are passed to ApiDataSource unchanged.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param body 実行時のリクエストBody
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA019Result> fetch(@NonNull String authorization, CA019Body body)
            throws IOException, CoreServerException {
        // The body is sent as given; whatever the request requires is left to the caller and the
        // server.
        return execute(createService().applyCoupon(authorization, body));
    }

}

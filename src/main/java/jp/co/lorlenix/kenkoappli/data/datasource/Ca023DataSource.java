package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public class Ca023DataSource extends ApiDataSource<CACommonResponse<CA023Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca023DataSource(Context context, String tag) {
        // Context and tag are handed to the base class.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param body          リクエストボディ
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA023Result> fetch(@NonNull String authorization, CA023Body body)
            throws IOException, CoreServerException {
        // The caller-built body is sent unchanged.
        return execute(createService().useCoupon(authorization, body));
    }
}

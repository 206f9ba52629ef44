package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * WEBAPI通信クラス
 */
public final class Ca116DataSource extends ApiDataSource<CACommonResponse<CA116Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca116DataSource(Context context, String tag) {
        // Construction forwards context and tag.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA116Result> fetch() throws IOException, CoreServerException {
        // Unlike the other calls this one sends no authorization value, so it can run before
        // login.
        return execute(createService().retrieveServerTime());
    }
}

/*
 * Wraps one web API call that retrieves organization top data: fetch builds the service through
 * the inherited createService, passes the caller's authorization, and hands the call to the
 * inherited execute, which returns the typed common response or throws IOException or
 * CoreServerException.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca175DataSource extends ApiDataSource<CACommonResponse<CA175Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca175DataSource(Context context, String tag) {
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @return 実行結果
     */
    public CACommonResponse<CA175Result> fetch(@NonNull String authorization)
            throws IOException, CoreServerException {
        // No request body is built; the authorization string is the only argument given to the
        // service call.
        return execute(createService().retrieveOrganizationTop(authorization));
    }
}

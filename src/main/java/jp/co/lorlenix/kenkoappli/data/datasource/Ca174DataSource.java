package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import app.common.model.ServicePlan;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca174DataSource extends ApiDataSource<CACommonResponse<CA174Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca174DataSource(Context context, String tag) {
        // Construction only hands context and tag to the base class.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param servicePlan     サービスプラン
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA174Result> fetch(
            @NonNull String authorization,
            ServicePlan servicePlan
    ) throws IOException, CoreServerException {
        // servicePlan is dereferenced here with no null check, so a null plan throws
        // NullPointerException before any request is sent.
        return execute(createService().retrieveUsedPointHistory(authorization, servicePlan.getCode()));
    }
}

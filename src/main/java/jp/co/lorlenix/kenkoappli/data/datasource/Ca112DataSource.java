package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca112DataSource extends ApiDataSource<CACommonResponse<CA112Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca112DataSource(Context context, String tag) {
        // Construction only forwards context and tag.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param height        身長
     * @param weight        体重
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA112Result> fetch(
            @NonNull String authorization,
            float height,
            float weight
    ) throws IOException, CoreServerException {
        // Height and weight go through unchanged as floats; no range check is made here.
        return execute(createService().retrieveBmiSimulation(authorization, height, weight));
    }
}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public class Ca021DataSource extends ApiDataSource<CACommonResponse<CA021Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca021DataSource(Context context, String tag) {
        // Context and tag go to the base class.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param missionSeq    ミッションNO
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<CA021Result> fetch(@NonNull String authorization, long missionSeq)
            throws IOException, CoreServerException {
        // missionSeq is a primitive long, so a value must always be supplied.
        return execute(createService().retrieveCouponDetail(authorization, missionSeq));
    }
}

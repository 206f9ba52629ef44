package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import app.common.model.ReportFrequency;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA149Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca149DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca149DataSource(Context context, String tag) {
        // Context and tag go to ApiDataSource.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param cardNo        チェックカードNO
     * @param frequency     頻度
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<Void> fetch(
            @NonNull String authorization,
            ReportFrequency frequency,
            Long cardNo
    ) throws IOException, CoreServerException {
        // frequency is dereferenced here, so a null frequency throws before any request; a null
        // cardNo is allowed through.
        CA149Body body =  new CA149Body(frequency.getValue(), cardNo);
        return execute(createService().updateLotteryResultStatus(authorization, body));
    }
}

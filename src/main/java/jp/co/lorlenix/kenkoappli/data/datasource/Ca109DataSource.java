package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca109DataSource extends ApiDataSource<CACommonResponse<CA109Result>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca109DataSource(Context context, String tag) {
        // Every instance takes its context and tag through the shared ApiDataSource base, which
        // builds the service and runs calls.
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
    public CACommonResponse<CA109Result> fetch(@NonNull String authorization)
            throws IOException, CoreServerException {
        // Runs synchronously on the calling thread, so call it off the main thread; a failed
        // server result is thrown as CoreServerException rather than returned.
        CACommonResponse<CA109Result> response = execute(createService().retrievePreviousCheckupDate(authorization));
        // The last date the server returned is kept for getCachedDate.
        if (response != null && response.getResult() != null) {
            cachedDate = response.getResult().getLastMedicalCheckupDate();
        }
        return response;
    }

    /** 前回健診日(最後に取得した値、未取得ならnull) */
    private static String cachedDate;

    /**
     * 最後に取得した前回健診日を返す(通信しない)
     *
     * @return 前回健診日
     */
    public String getCachedDate() {
        return cachedDate;
    }
}

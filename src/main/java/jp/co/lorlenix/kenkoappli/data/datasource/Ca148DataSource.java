package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA148Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public final class Ca148DataSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca148DataSource(Context context, String tag) {
        // Context and tag are passed to ApiDataSource.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param cardNo        チェックカードNO
     * @param cardStatus    チェックカード状態
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<Void> fetch(
            @NonNull String authorization,
            int cardNo,
            int cardStatus
    ) throws IOException, CoreServerException {
        // The card number and status are wrapped into the request body here, so callers pass plain
        // ints.
        CA148Body body =  new CA148Body(cardNo, cardStatus);
        return execute(createService().updatePopupStatus(authorization, body));
    }
}

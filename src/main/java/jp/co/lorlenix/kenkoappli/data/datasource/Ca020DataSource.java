package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public class Ca020DataSource extends ApiDataSource<CACommonResponse<List<CA020Result>>> {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param tag TODO:タグ
     */
    public Ca020DataSource(Context context, String tag) {
        // Context and tag go straight to ApiDataSource.
        super(context, tag);
    }

    /**
     * WebAPI実行
     *
     * @param authorization ログインユーザーの認証情報
     * @param missionNo     ミッションコード
     * @param page          ページ番号
     * @param size          一ページ内のデータ件数
     * @return 実行結果
     * @throws IOException 通信に関する例外
     * @throws CoreServerException サーバ処理結果を例外として捕捉する
     */
    public CACommonResponse<List<CA020Result>> fetch(
        @NonNull String authorization,
            Long missionNo,
            int page,
            long size
    )
        throws IOException, CoreServerException {
        // Paged fetch: page and size pick one slice of the list, and missionNo is passed through
        // even when null.
        return execute(createService().retrieveCouponList(authorization, missionNo, page, size));
    }
}

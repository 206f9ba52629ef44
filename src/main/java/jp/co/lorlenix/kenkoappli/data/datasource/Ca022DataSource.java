package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public class Ca022DataSource extends ApiDataSource<CACommonResponse<List<CA022Result>>> {

  /**
   * コンストラクタ
   *
   * @param context コンテキスト
   * @param tag     TODO:タグ
   */
  public Ca022DataSource(Context context, String tag) {
    // Context and tag are handed to the base class.
    super(context, tag);
  }

  /**
   * WebAPI実行
   *
   * @param authorization ログインユーザーの認証情報
   * @param missionNo     ミッションコード
   * @param page          ページ番号
   * @return 実行結果
   * @throws IOException          通信に関する例外
   * @throws CoreServerException サーバ処理結果を例外として捕捉する
   */
  public CACommonResponse<List<CA022Result>> fetch(
          @NonNull String authorization,
          Long missionNo,
          int page
  )
          throws IOException, CoreServerException {
    // page selects which slice is returned; no size is sent, so the page length is not set by the
    // client.
    return execute(createService().retrieveMyCouponList(authorization, missionNo, page));
  }
}

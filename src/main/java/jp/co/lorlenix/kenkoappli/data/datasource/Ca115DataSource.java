package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * WEBAPI通信クラス
 */
public class Ca115DataSource extends ApiDataSource<CACommonResponse<List<CA115Result>>> {

  /**
   * コンストラクタ
   *
   * @param context コンテキスト
   * @param tag     TODO:タグ
   */
  public Ca115DataSource(Context context, String tag) {
    // Construction forwards context and tag.
    super(context, tag);
  }

  /**
   * WebAPI実行
   *
   * @param authorization ログインユーザーの認証情報
   * @param fileName      ファイル名
   * @return 実行結果
   * @throws IOException          通信に関する例外
   * @throws CoreServerException サーバ処理結果を例外として捕捉する
   */
  public CACommonResponse<List<CA115Result>> fetch(
          @NonNull String authorization,
          String fileName
  )
          throws IOException, CoreServerException {
    // fileName is passed through as given, with no check here.
    return execute(createService().retrieveAdviceByHealthType(authorization, fileName));
  }
}

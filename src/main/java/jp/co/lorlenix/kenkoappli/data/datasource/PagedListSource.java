package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA168の一覧を取得するデータソースクラスです.
 */
public final class PagedListSource extends ApiDataSource<CACommonResponse<List<CA168Result>>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public PagedListSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA168の一覧を取得します.
     *
     * @param authorization 認証情報
     * @param keyword キーワード
     * @param categoryId カテゴリID
     * @param pageNo ページ番号
     * @param pageSize 1ページ当たりの表示数
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<List<CA168Result>> fetchPagedList(
            @NonNull String authorization, @Nullable String keyword,
            @Nullable String categoryId, int pageNo, int pageSize
    ) throws IOException, CoreServerException {

        // Keyword and category are sent without URL encoding or empty-string filtering, and the
        // page values are not range-checked.
        return execute(createService().retrieveConvenienceRecipeList(authorization, keyword, categoryId, pageNo, pageSize));
    }
}

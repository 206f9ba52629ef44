/*
 * Fetches a CA102Result through the inherited service's retrieveAppTop call. The call takes an
 * authorization string, optional keyword and category filters, a fixed count of 40 and a flag for
 * including read items.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA102の情報を取得するデータソースクラスです.
 */
public final class HistoryPageSource extends ApiDataSource<CACommonResponse<CA102Result>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public HistoryPageSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * CA102の情報を取得します.
     * 空でない文字列パラメータはURLエンコードして送信します.
     *
     * @param authorization 認証情報
     * @param keyword キーワード
     * @param categoryId カテゴリID
     * @param includeReadItems 既読含む
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<CA102Result> fetchHistoryPage(
            @NonNull String authorization, @Nullable String keyword,
            @Nullable String categoryId, boolean includeReadItems
    ) throws IOException, CoreServerException {

        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        // Null or empty strings become null rather than an empty parameter. Other strings are
        // URL-encoded as UTF-8, so "a b" becomes "a+b" and "&" becomes "%26".
        String keywordEnc = !TextUtils.isEmpty(keyword) ? URLEncoder.encode(keyword, "UTF-8") : null;
        String categoryIdEnc = !TextUtils.isEmpty(categoryId)
                ? URLEncoder.encode(categoryId, "UTF-8")
                : null;
        // The literal 40 sits in the position after categoryId on every call, so callers cannot
        // change it.
        return execute(createService().retrieveAppTop(
                authorization, keywordEnc, categoryIdEnc, 40, includeReadItems));
    }
}

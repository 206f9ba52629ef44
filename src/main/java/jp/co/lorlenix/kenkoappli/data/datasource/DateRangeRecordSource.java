/*
 * Fetches a list of CA163Result records for a date range. It formats two Calendar values with
 * DateUtils.formatCalendar and passes them, with the authorization string, to the inherited
 * service's retrieveExerciseRecord call. The inherited execute produces the response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import app.common.security.DateUtils;

/**
 * 期間を指定してCA163の一覧を取得するデータソースクラスです.
 */
public final class DateRangeRecordSource extends ApiDataSource<CACommonResponse<List<CA163Result>>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public DateRangeRecordSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * 指定された期間のCA163の一覧を取得します.
     *
     * @param authorization 認証情報
     * @param fromDate 開始日
     * @param toDate 終了日
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<List<CA163Result>> fetchRecordsBetween(
            @NonNull String authorization, @NonNull Calendar fromDate, @NonNull Calendar toDate
    ) throws IOException, CoreServerException {

        // The annotations alone do not stop nulls at run time. Each argument is checked here, so a
        // null fails with NullPointerException before any request is built.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        Objects.requireNonNull(fromDate, "fromDate is marked non-null but is null");
        Objects.requireNonNull(toDate, "toDate is marked non-null but is null");

        // The two dates are formatted independently and sent in argument order. Their relative
        // order is not checked.
        final String fromDateStr = DateUtils.formatCalendar(fromDate);
        final String toDateStr = DateUtils.formatCalendar(toDate);
        return execute(createService().retrieveExerciseRecord(authorization, fromDateStr, toDateStr));
    }
}

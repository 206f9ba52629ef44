/*
 * Saves one exercise record by packing a date text, an exercise type and a time into a CA164Body.
 * It sends the body with the authorization string through the inherited service's
 * updateExerciseRecord call. The response carries no result payload, hence the Void type.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA164Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 運動記録情報の登録を行うデータソースクラスです.
 */
public final class ExerciseRecordSource extends ApiDataSource<CACommonResponse<Void>> {

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public ExerciseRecordSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * 運動記録情報を保存します.
     *
     * @param authorization 認証情報
     * @param dateText 記録日
     * @param exerciseType 運動種別
     * @param time 運動時間
     * @return 処理結果
     */
    @NonNull
    public CACommonResponse<Void> saveExerciseRecord(
            @NonNull String authorization, @NonNull String dateText,
            @NonNull String exerciseType, float time
    ) throws IOException, CoreServerException {

        // Each reference argument is checked for null before the body is built. time is a
        // primitive float and is not range-checked, so zero or negative values are sent as given.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        Objects.requireNonNull(dateText, "dateText is marked non-null but is null");
        Objects.requireNonNull(exerciseType, "exerciseType is marked non-null but is null");
        // dateText and exerciseType are copied into the body without parsing or formatting.
        CA164Body body = new CA164Body(dateText, exerciseType, time);
        return execute(createService().updateExerciseRecord(authorization, body));
    }
}

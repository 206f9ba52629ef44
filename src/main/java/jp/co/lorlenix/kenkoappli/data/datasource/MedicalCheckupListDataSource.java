package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA105 APIのデータソース
 */
public class MedicalCheckupListDataSource extends ApiDataSource<CACommonResponse<List<CA105Result>>> {

    /**
     * CA105 APIを呼び出す
     * @param authorization アクセストークン
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<List<CA105Result>> fetchMedicalCheckupList(@NonNull String authorization) throws IOException, CoreServerException {
        // The token is the only input; execute returns the common response wrapping a list of
        // CA105Result.
        return execute(createService().retrieveInsuredList(authorization));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public MedicalCheckupListDataSource(Context context, String tag) {
        super(context, tag);
    }

}

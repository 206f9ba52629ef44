package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA140 APIのデータソース
 */
public final class MedicationDataSource extends ApiDataSource<CACommonResponse<CA140Result>> {

    /**
     * CA140 APIを呼び出す
     * @param authorization アクセストークン
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA140Result> fetchMedication(@NonNull String authorization) throws IOException, CoreServerException {
        // The token is the only input; execute returns the CA140Result wrapped in the common
        // response.
        return execute(createService().createMedicineNotebookAccount(authorization));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public MedicationDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import app.common.model.ServicePlan;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA018 APIのデータソース
 */
public final class RecipeListDataSource extends ApiDataSource<CACommonResponse<List<CA018Result>>> {

    /**
     * CA018 APIを呼び出す
     * @param authorization アクセストークン
     * @param level         レベル
     * @param servicePlan   ServicePlan
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<List<CA018Result>> fetchRecipeList(@NonNull String authorization, int level, ServicePlan servicePlan) throws IOException, CoreServerException {
        // servicePlan must be non-null because its code is read here; level is forwarded
        // unchanged.
        return execute(createService().retrievePopupNotifications(authorization, level, servicePlan.getCode()));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public RecipeListDataSource(Context context, String tag) {
        super(context, tag);
    }

}

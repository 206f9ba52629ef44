package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import app.common.model.ServicePlan;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA016 APIのデータソース
 */
public class ProgramRecordDataSource extends ApiDataSource<CACommonResponse<CA016Result>> {

    /**
     * CA016 APIを呼び出す
     * @param authorization アクセストークン
     * @param page          ページ
     * @param since         since
     * @param pageSize      ページサイズ
     * @param servicePlan   ServicePlan
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA016Result> fetchProgramRecord(@NonNull String authorization, int page, Long since, int pageSize, ServicePlan servicePlan) throws IOException, CoreServerException {
        // servicePlan must be non-null because its code is read here; since is a nullable Long and
        // is passed through as is.
        return execute(createService().retrieveNotificationList(authorization, page, since, pageSize, servicePlan.getCode()));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public ProgramRecordDataSource(Context context, String tag) {
        super(context, tag);
    }

}

package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import lombok.NonNull;

/**
 * CA017 APIのデータソース
 */
public final class CampaignDataSource extends ApiDataSource<CACommonResponse<CA017Result>> {

    /**
     * CA017 APIを呼び出す
     * @param authorization  アクセストークン
     * @param notificationId ID
     * @return CACommonResponse
     * @throws IOException         入出力異常発生時
     * @throws CoreServerException サーバーエラー発生時
     */
    public CACommonResponse<CA017Result> fetchCampaign(@NonNull String authorization, Long notificationId) throws IOException, CoreServerException {
        // notificationId is a nullable Long and is passed to the service call without a check.
        return execute(createService().retrieveNotificationDetail(authorization, notificationId));
    }

    /**
     * Constructor
     * @param context Context
     * @param tag     タグ
     */
    public CampaignDataSource(Context context, String tag) {
        super(context, tag);
    }

}

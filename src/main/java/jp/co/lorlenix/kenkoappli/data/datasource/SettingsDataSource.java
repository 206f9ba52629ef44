/*
 * Fetches one result with only the authorization through retrieveSenryuCampaign and returns the
 * wrapped response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 設定API
 */
public final class SettingsDataSource extends ApiDataSource<CACommonResponse<CA158Result>> {

    /**
     * The request takes no other input. A null authorization is rejected by Lombok before the call
     * is built, and exceptions from execute are not caught.
     */
    public CACommonResponse<CA158Result> fetch(@lombok.NonNull String authorization) throws IOException, CoreServerException {
        return execute(createService().retrieveSenryuCampaign(authorization));
    }

    public SettingsDataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

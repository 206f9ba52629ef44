/*
 * Requests one result for a target field and service plan, with an optional standard ID, through
 * retrieveActivityReport. It returns the wrapped response, and because the class is not final it
 * can be extended.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ServicePlan;

/**
 * 詳細結果情報 取得API クライアント
 */
public class CA031DataSource extends ApiDataSource<CACommonResponse<CA031Result>> {

    /**
     * Only authorization is null-checked by Lombok. The androidx annotations on the other
     * parameters are lint hints, and standardId is explicitly allowed to be null.
     */
    public CACommonResponse<CA031Result> fetch(
            @lombok.NonNull String authorization,
            @NonNull String targetField,
            @NonNull ServicePlan servicePlan,
            @Nullable Long standardId) throws IOException, CoreServerException {
        // The plan is sent as its getCode() value rather than as the enum, so a null servicePlan
        // fails here with a NullPointerException. standardId, even when null, goes to the service
        // as it is.
        return execute(
                createService().retrieveActivityReport(
                        authorization, targetField, servicePlan.getCode(), standardId
                ));
    }

    public CA031DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

/*
 * Fetches a list of results for one service plan through retrieveCampaignList. It sends the
 * authorization and the plan's code, and returns the wrapped list from execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ServicePlan;

public class CA033ListDataSource extends ApiDataSource<CACommonResponse<List<CA033Result>>> {

    /**
     * Only authorization is checked by Lombok. A null servicePlan fails with a
     * NullPointerException at getCode() before any call is made.
     */
    public CACommonResponse<List<CA033Result>> fetch(@lombok.NonNull String authorization, @NonNull ServicePlan servicePlan) throws IOException, CoreServerException {
        return execute(createService().retrieveCampaignList(authorization, servicePlan.getCode()));
    }

    public CA033ListDataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

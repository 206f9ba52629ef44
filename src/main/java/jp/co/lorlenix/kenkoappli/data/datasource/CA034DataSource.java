/*
 * Requests one result for a service plan, year, month and period through retrieveLotteryTicket,
 * and returns the wrapped response from the inherited execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA034Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ServicePlan;

public final class CA034DataSource extends ApiDataSource<CACommonResponse<CA034Result>> {

    /**
     * The period is a primitive int, so it can never be null. Year and month are strings forwarded
     * without parsing, and only authorization is checked by Lombok.
     */
    public CACommonResponse<CA034Result> fetch(
            @lombok.NonNull String authorization,
            @NonNull ServicePlan servicePlan,
            @NonNull String year,
            @NonNull String month,
            int period
    ) throws IOException, CoreServerException {
        // Arguments go in the order authorization, plan code, year, month, period. Swapping year
        // and month would still compile because both are strings, yet the request would change.
        return execute(
                createService().retrieveLotteryTicket(
                        authorization,
                        servicePlan.getCode(),
                        year,
                        month,
                        period
                )
        );
    }

    public CA034DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

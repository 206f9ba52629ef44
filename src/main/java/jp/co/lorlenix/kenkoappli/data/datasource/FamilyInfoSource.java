/*
 * Fetches one result with only the authorization through retrieveFamilyList, and returns the
 * wrapped response from execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public class FamilyInfoSource extends ApiDataSource<CACommonResponse<CA124Result>> {

    /**
     * Lombok rejects a null authorization before createService() is called. IOException and
     * CoreServerException from execute propagate unchanged.
     */
    public CACommonResponse<CA124Result> fetch(@lombok.NonNull String authorization) throws IOException, CoreServerException {
        return execute(createService().retrieveFamilyList(authorization));
    }

    public FamilyInfoSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }
}

/*
 * Fetches one result with only the authorization through retrieveFamilyInvite and returns
 * execute's response.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class InquirySource extends ApiDataSource<CACommonResponse<CA126Result>> {

    /**
     * Nothing is caught here, so any IOException or CoreServerException from execute reaches the
     * caller as is. A null authorization is stopped earlier by Lombok.
     */
    public CACommonResponse<CA126Result> fetch(@lombok.NonNull String authorization) throws IOException, CoreServerException {
        return execute(createService().retrieveFamilyInvite(authorization));
    }

    public InquirySource(@NonNull Context context, @NonNull String deviceToken) {
        super(context,deviceToken);
    }
}

/*
 * Calls the service's retrieveRecipeList with an authorization value, an Integer code, seven
 * strings and two Integer options, and returns the common response wrapping a CA151Result. The
 * constructor forwards context and iv to ApiDataSource, and fetch hands the call built by
 * createService to execute.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/*******************************************************************************
 * クラス名
 *
 * CA151DataSource
 *
 * 処理概要
 * CA151のAPIをキックする
 *******************************************************************************/
public class CA151DataSource extends ApiDataSource<CACommonResponse<CA151Result>> {

    public CA151DataSource(Context context, String iv) {
        super(context, iv);
    }

    /**
     * All ten arguments after authorization go to retrieveRecipeList in the same order they
     * arrive, with no checks, so swapping two same-typed arguments such as value3 and value4
     * changes the request without any error.
     */
    public CACommonResponse<CA151Result> fetch(final String authorization,
                                               final Integer code,
                                               final String value1,
                                               final String value2,
                                               final String value3,
                                               final String value4,
                                               final String value5,
                                               final String value6,
                                               final String value7,
                                               final Integer option1,
                                               final Integer option2
    ) throws IOException, CoreServerException {
        // Only authorization is required here, so a null one throws NullPointerException; code,
        // value1 to value7, option1 and option2 may each be null.
        Objects.requireNonNull(authorization, "authorization is marked non-null but is null");
        return execute(createService().retrieveRecipeList(authorization, code, value1, value2, value3, value4, value5, value6, value7, option1, option2));
    }
}

/*
 * Request body that Gson writes as a JSON object with progressCode and appRegistrationRoute, each
 * taken from the code of the CompletionStep and DataSource passed to the constructor.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import app.common.model.CompletionStep;
import app.common.model.DataSource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CA146Body {

    /** 進捗コード */
    @Expose
    @SerializedName("progressCode")
    private final String progressCode;

    /** アプリ登録経路 */
    @Expose
    @SerializedName("appRegistrationRoute")
    private final String appRegistrationRoute;

    /**
     * コンストラクタ
     *
     * @param progressStep 進捗コード
     * @param dataSource   アプリ登録経路
     */
    public CA146Body(CompletionStep progressStep, DataSource dataSource) {
        // A null step or source is stored as a null field instead of calling getCode() on it.
        this.progressCode = progressStep == null ? null : progressStep.getCode();
        this.appRegistrationRoute = dataSource == null ? null : dataSource.getCode();
    }
}

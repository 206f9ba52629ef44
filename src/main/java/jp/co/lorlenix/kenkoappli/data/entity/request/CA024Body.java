/*
 * Immutable request body with a single push notification token, written by Gson under "pushToken";
 * Lombok derives equality and string form from it.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA024依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA024Body {

    /** Json項目名:プッシュ通知トークン */
    @Expose
    @SerializedName("pushToken")
    private final String pushToken;

    /**
     * A null token is stored as given.
     */
    public CA024Body(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return this.pushToken;
    }
}

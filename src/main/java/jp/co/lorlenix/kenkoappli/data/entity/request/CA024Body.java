package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import t5.a_2;
import t5.c_2;

/**
 * CA024依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA024Body {

    /** Json項目名:プッシュ通知トークン */
    @a_2
    @c_2("pushToken")
    private final String pushToken;

    /**
     * The token is stored as given, with no check, so a null or empty token is kept unchanged.
     */
    public CA024Body(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return this.pushToken;
    }
}

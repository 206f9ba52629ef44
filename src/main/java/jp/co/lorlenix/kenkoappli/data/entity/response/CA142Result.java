/*
 * Immutable holder of one session key read by Gson; Lombok @Value gives a getter but no setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA142Result {

    /** セッションキー */
    @Expose
    @SerializedName("rebornMagicSessionKey")
    String rebornMagicSessionKey;
}

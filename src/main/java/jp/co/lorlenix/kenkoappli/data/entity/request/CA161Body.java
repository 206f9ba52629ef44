/*
 * Request body wrapping one content ID; there are no getters, so the private field is read only
 * through reflection-based serialization such as Gson.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CA161Body {

    /**
     * コンテンツID
     */
    @Expose
    @SerializedName("contentId")
    private final String contentId;

    public CA161Body(String contentId) {
        this.contentId = contentId;
    }
}

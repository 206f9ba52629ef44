/*
 * Request body pairing a content ID with its version number; @Data supplies the constructor for
 * both final fields and equals and hashCode based on their values.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA154Body {

    /** コンテンツID */
    @Expose
    @SerializedName("contentId")
    private final String contentId;

    /** コンテンツバージョン */
    @Expose
    @SerializedName("contentVersion")
    private final int contentVersion;
}

/*
 * Gson request body carrying a reason type and a free-text reason, both strings; Lombok Data
 * supplies accessors and equality.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA004Body {
    @Expose
    @SerializedName(value = "reasonType")
    private String reasonType;
    @Expose
    @SerializedName(value = "reason")
    private String reason;
}

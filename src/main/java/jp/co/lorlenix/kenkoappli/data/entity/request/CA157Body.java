/*
 * Single-field request body carrying a program ID, set through the constructor that Lombok's @Data
 * generates for the final field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA157Body {
    /**
     * プログラムID
     */
    @Expose
    @SerializedName("programId")
    private final String programId;
}

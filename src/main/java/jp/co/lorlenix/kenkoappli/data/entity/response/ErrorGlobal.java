package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * One error message that concerns the whole request rather than a single field.
 */
@Data
public final class ErrorGlobal {
    @Expose
    @SerializedName("message")
    private String message;
}

/*
 * Generic Gson-mapped response envelope pairing a raw status, an Errors block and a typed result,
 * plus a settable server date.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.Value;
import lombok.experimental.NonFinal;

import app.common.model.ApiResultCode;

@Value
public final class CACommonResponse<T> {
    @Expose
    @SerializedName("status")
    @Getter(AccessLevel.NONE)
    private final String status;

    @Expose
    @SerializedName("errors")
    private final Errors errors;

    @Expose
    @SerializedName("result")
    private final T result;

    @NonFinal
    @Setter
    private Date serverDate;

    public ApiResultCode getApiStatus() {
        return ApiResultCode.fromName(this.status);
    }
}

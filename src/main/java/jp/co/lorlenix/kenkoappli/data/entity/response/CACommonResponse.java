package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.Value;
import lombok.experimental.NonFinal;

import app.common.model.ApiResultCode;

import t5.a_2;
import t5.c_2;

@Value
public final class CACommonResponse<T> {
    @a_2
    @c_2("status")
    @Getter(AccessLevel.NONE)
    private final String status;

    @a_2
    @c_2("errors")
    private final Errors errors;

    @a_2
    @c_2("result")
    private final T result;

    /**
     * Not bound from JSON; set after parsing, so it stays null until a caller assigns it.
     */
    @NonFinal
    @Setter
    private Date serverDate;

    public ApiResultCode getApiStatus() {
        return ApiResultCode.fromName(this.status);
    }
}

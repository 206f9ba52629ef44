/*
 * A checked exception that carries an API status and the common server response; Lombok @Data
 * builds a constructor for the two final fields, plus getters, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import lombok.Data;

import app.common.model.ApiStatus;

@Data
public final class CoreServerException extends Exception {
    private final ApiStatus mErrorType;
    private final CACommonResponse<?> mResponse;

}

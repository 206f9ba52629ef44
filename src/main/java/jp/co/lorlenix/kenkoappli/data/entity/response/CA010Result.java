/*
 * Immutable CA010 API result carrying only an auth token; Lombok @Value gives a getter but no
 * setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * 	CA010 APIの結果を格納する。
 *
 */
@Value
public final class CA010Result {

	@Expose
	@SerializedName(value = "authToken")
	String authToken;

}

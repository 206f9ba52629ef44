/*
 * Mutable CA012 API result carrying only an auth token, mapped by Gson from the JSON key
 * authToken.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**

 * CA012 APIの結果を格納する。
 *
 */
@Data
public class CA012Result {

	@Expose
	@SerializedName(value = "authToken")
	private String authToken;

}

/*
 * Holds the CA009 API result, the last sync date kept as the unparsed string from JSON, with
 * Lombok accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**

 * CA009 APIの結果を格納する。
 *
 */
@Data
public class CA009Result {

	@Expose
	@SerializedName(value = "lastSyncDate")
	private String lastSyncDate;

}

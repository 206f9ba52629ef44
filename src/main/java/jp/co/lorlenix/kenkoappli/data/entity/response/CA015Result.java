/*
 * Holds the CA015 API success response: a count of new notifications.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA015 APIの正常終了後レスポンス
 *
 */
@Data
public class CA015Result {

	/**
	 * A primitive int, so a response without this key reads as 0.
	 */
	@Expose
	@SerializedName(value = "newNotificationCount")
	private int newNotificationCount;

}

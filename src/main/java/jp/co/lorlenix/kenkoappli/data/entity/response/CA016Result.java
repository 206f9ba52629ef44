/*
 * Holds the CA016 API success response: the list of notifications, with Lombok accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA016 APIの正常終了後レスポンス
 *
 */
@Data
public class CA016Result {

	/**
	 * Starts as an empty list, so a response without this key leaves it empty rather than null.
	 */
	@Expose
	@SerializedName(value = "notifications")
	private List<CA016ResultNotification> notifications = new ArrayList<>();

}

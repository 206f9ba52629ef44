/*
 * Generic envelope holding a payload of type T under "response" and a NotebookError under "error",
 * with Lombok accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NotebookCommonResponse<T> {
	@SerializedName ("response")
	@Expose
	private T response;

	@SerializedName ("error")
	@Expose
	private NotebookError error;
}

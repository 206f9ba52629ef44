/*
 * Gson-mapped error made of a string code and a string message, nested under the "error" key of
 * NotebookCommonResponse.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NotebookError {

	@SerializedName ("code")
	@Expose
	private String code;

	@SerializedName ("message")
	@Expose
	private String message;

}

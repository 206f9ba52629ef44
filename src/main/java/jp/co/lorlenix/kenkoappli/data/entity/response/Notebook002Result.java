/*
 * Gson-mapped response body carrying one string from the JSON key export_data, with
 * Lombok-generated accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Notebook002Result {
	@SerializedName ("export_data")
	@Expose
	private String exportData;
}

/*
 * A Gson response holding only a boxed win flag, which is null when the key is missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;
@NoArgsConstructor
@Data
public class CA036Result {

	@Expose
	@SerializedName("wonFlag")
	private Boolean wonFlag;
}

/*
 * A Gson response carrying a text subject and body, both null if the key is absent from the JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;
@NoArgsConstructor
@Data
public class CA041Result {
	@Expose
	@SerializedName("subject")
	private String subject;

	@Expose
	@SerializedName("body")
	private String body;
}

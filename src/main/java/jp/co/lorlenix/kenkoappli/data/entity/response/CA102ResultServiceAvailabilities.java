/*
 * Groups three boxed availability flags from a Gson response, each null when its key is absent, so
 * callers can tell an unknown value from false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;
@NoArgsConstructor
@Data
public class CA102ResultServiceAvailabilities {

	@Expose
	@SerializedName("cmsAvailableFlag")
	private Boolean cmsAvailableFlag;

	@Expose
	@SerializedName("rebornMagicAvailableFlag")
	private Boolean rebornMagicAvailableFlag;

	@Expose
	@SerializedName("okusuriAvailableFlag")
	private Boolean okusuriAvailableFlag;
}

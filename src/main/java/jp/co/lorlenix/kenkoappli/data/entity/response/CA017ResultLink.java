/*
 * Holds one link's URL and title; Gson builds one of these for each entry of the links array in
 * CA017Result.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA017ResultLink {
	/**リンクURL*/
	@Expose
    @SerializedName("linkUrl")
    private String linkUrl;
	/**リンクタイトル*/
	@Expose
    @SerializedName("linkTitle")
    private String linkTitle;
}

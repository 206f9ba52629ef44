/*
 * Immutable Gson-mapped video entry holding a title, thumbnail and playback URLs, a switch date
 * kept as plain text, and an id.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;

@Value
public class CA179Result {
    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("thumbnailUrl")
    private final String thumbnailUrl;

    @Expose
    @SerializedName("videoPlayUrl")
    private final String videoPlayUrl;

    @Expose
    @SerializedName("videoSwitchDate")
    private final String videoSwitchDate;

    /**
     * Primitive int, so a payload without videoId leaves it 0 instead of null.
     */
    @Expose
    @SerializedName("videoId")
    private final int videoId;
}

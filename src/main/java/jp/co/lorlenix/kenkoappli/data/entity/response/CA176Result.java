package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * お知らせ取得JSON応答.
 */
@Value
public class CA176Result {

    /** お知らせID */
    @Expose
    @SerializedName(value = "notificationId")
    private long notificationId;
    /** お知らせタイトル */
    @Expose
    @SerializedName(value = "title")
    private String title;

    /** お知らせ本文 */
    @Expose
    @SerializedName(value = "content")
    private String content;

}

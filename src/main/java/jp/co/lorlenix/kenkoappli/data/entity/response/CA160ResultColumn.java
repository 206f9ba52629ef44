package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA160ResultColumn {

    @Expose
    @SerializedName("newColumnFlag")
    private Boolean newColumnFlag;

    @Expose
    @SerializedName("unreadFlag")
    private Boolean unreadFlag;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("columnImage")
    private String columnImage;
}

package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA162ResultSubContent {

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("figure")
    private String figure;

    @Expose
    @SerializedName("figureDescription")
    private String figureDescription;
}

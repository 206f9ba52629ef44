package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA162ResultRelatedContent {

    @Expose
    @SerializedName("relatedContentIds")
    private String relatedContentIds;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
}

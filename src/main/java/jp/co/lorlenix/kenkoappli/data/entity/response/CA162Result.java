package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA162Result {

    @Expose
    @SerializedName("contentVersion")
    private int contentVersion;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    // --- ヘッダー画像
    @Expose
    @SerializedName("headerImage")
    private String headerImage;

    // --- コラム本文
    @Expose
    @SerializedName("subContent")
    private List<CA162ResultSubContent> subContent;

    @Expose
    @SerializedName("sourceLogo")
    private String sourceLogo;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("publishDate")
    private String publishDate;

    @Expose
    @SerializedName("editorName")
    private String editorName;

    @Expose
    @SerializedName("editorInformation")
    private String editorInformation;

    // --- 関連コンテンツ
    @Expose
    @SerializedName("relatedContent")
    private List<CA162ResultRelatedContent> relatedContent;

    @Expose
    @SerializedName("footerImage")
    private String footerImage;

    @Expose
    @SerializedName("unreadFlag")
    private boolean unreadFlag;

    @Expose
    @SerializedName("bookmarkFlag")
    private boolean bookmarkFlag;

    @Expose
    @SerializedName("todayTaskCompletionFlag")
    private Boolean todayTaskCompletionFlag;

}

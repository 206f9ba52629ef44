package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/** 料理AI判定レスポンスデータ */
@Data
public final class CA136Result {

    /** 料理写真ID **/
    @Expose
    @SerializedName("photoId")
    private String photoId;

    /** 詳細解析結果 **/
    @Expose
    @SerializedName("analysisResults")
    private List<CA136ResultAnalysisResult> analysisResults;

}

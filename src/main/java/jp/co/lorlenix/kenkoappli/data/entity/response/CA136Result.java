package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理AI判定レスポンスデータ */
@Data
public final class CA136Result {

    /** 料理写真ID **/
    @FieldMeta
    @JsonFieldName("photoId")
    private String photoId;

    /** 詳細解析結果 **/
    @FieldMeta
    @JsonFieldName("analysisResults")
    private List<CA136ResultAnalysisResult> analysisResults;

}

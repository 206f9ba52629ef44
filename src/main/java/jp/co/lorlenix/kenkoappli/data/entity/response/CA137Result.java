package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理検索レスポンスデータ */
@Data
public final class CA137Result {

    /** 検索結果 **/
    @FieldMeta
    @JsonFieldName("searchResults")
    private List<CA137ResultSearchResult> searchResult;

}

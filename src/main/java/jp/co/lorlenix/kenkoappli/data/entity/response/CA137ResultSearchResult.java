package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理検索API検索結果 */
@Data
public class CA137ResultSearchResult {

    /** 検索ワード **/
    @FieldMeta
    @JsonFieldName("searchWord")
    private String searchWord;

    /** メニュ―情報配列 **/
    @FieldMeta
    @JsonFieldName("menus")
    private List<CA137ResultMenu> menus;

}

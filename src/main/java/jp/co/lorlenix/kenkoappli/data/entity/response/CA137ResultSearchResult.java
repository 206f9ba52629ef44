package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/** 料理検索API検索結果 */
@Data
public class CA137ResultSearchResult {

    /** 検索ワード **/
    @Expose
    @SerializedName("searchWord")
    private String searchWord;

    /** メニュ―情報配列 **/
    @Expose
    @SerializedName("menus")
    private List<CA137ResultMenu> menus;

}

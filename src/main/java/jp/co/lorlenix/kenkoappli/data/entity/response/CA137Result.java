package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/** 料理検索レスポンスデータ */
@Data
public final class CA137Result {

    /** 検索結果 **/
    @Expose
    @SerializedName("searchResults")
    private List<CA137ResultSearchResult> searchResult;

}

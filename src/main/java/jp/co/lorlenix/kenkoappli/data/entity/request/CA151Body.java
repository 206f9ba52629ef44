/*
 * Mutable search request body: @Data gives a no-argument constructor plus getters and setters, so
 * callers set the category IDs and paging fields one at a time before serialization. Every field
 * is boxed, so any field left unset stays null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA151Body {

    /** 検索大カテゴリID */
    @Expose
    @SerializedName("largeCategoryId")
    private Integer largeCategoryId;

    /** 検索小カテゴリID */
    @Expose
    @SerializedName("categoryId")
    private String categoryId;

    /** 検索ページ（開始） */
    @Expose
    @SerializedName("startPageNo")
    private Integer startPageNo;

    /** 取得件数 */
    @Expose
    @SerializedName("fetchCount")
    private Integer fetchCount;
}

/*
 * Builds the meal-name search body, copying each keyword into a String list that Gson sends as
 * searchWords.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

/**
 * 食事名検索のリクエストボディ.
 */
@Data
public final class CA137Body {

    /** 検索キーワード一覧. */
    @Expose
    @SerializedName("searchWords")
    private final List<String> searchWords = new LinkedList<>();

    /**
     * コンストラクタ.
     *
     * @param localSearchWords 検索キーワード一覧
     */
    public CA137Body(final List<CharSequence> localSearchWords) {
        for (final CharSequence s : localSearchWords) {
            // Converting to String keeps input order; an empty input gives an empty array and a
            // null element throws NullPointerException.
            this.searchWords.add(s.toString());
        }
    }
}

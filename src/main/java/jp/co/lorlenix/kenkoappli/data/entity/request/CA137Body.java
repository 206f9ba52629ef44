package jp.co.lorlenix.kenkoappli.data.entity.request;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * 食事名検索のリクエストボディ.
 */
@Data
public final class CA137Body {

    /** 検索キーワード一覧. */
    @a_2
    @c_2("searchWords")
    private final List<String> searchWords = new LinkedList<>();

    /**
     * コンストラクタ.
     *
     * @param localSearchWords 検索キーワード一覧
     */
    public CA137Body(final List<CharSequence> localSearchWords) {
        // Each entry is converted with toString so the list holds plain strings; a null entry
        // throws here. Input order is kept.
        for (final CharSequence s : localSearchWords) {
            this.searchWords.add(s.toString());
        }
    }
}

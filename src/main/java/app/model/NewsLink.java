/*
 * Holds one link from a news detail response, a URL and its title, copied once into final fields.
 * The constructor is package-private, and Lombok supplies getters, toString and equality over both
 * fields.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA017ResultLink;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * お知らせ詳細のリンク
 */
@Getter
@ToString
@EqualsAndHashCode
public final class NewsLink implements Serializable {

    /** リンク先URL */
    private final String linkUrl;

    /** タイトル */
    private final String linkTitle;

    /**
     * コンストラクタ.
     *
     * @param result CA017の結果のサーバーレスポンス
     */
    NewsLink(final CA017ResultLink result) {
        linkUrl = result.getLinkUrl();
        linkTitle = result.getLinkTitle();
    }

}

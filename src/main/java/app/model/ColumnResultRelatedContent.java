/*
 * Copies one related-content entry from a CA162ResultRelatedContent response into a mutable model
 * with Lombok accessors, field by field, in its constructor.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultRelatedContent;
import lombok.Data;

/**
 * コラム関連コンテンツモデル
 */
@Data
public class ColumnResultRelatedContent {
    /**
     * 関連コンテンツID
     */
    private String relatedContentIds;

    /**
     * タイトル
     */
    private String title;

    /**
     * ソース
     */
    private String source;

    /**
     * サムネイル
     */
    private String thumbnail;

    /**
     * コンストラクタ
     *
     * @param contentResult APIレスポンスそのまま
     */
    public ColumnResultRelatedContent(CA162ResultRelatedContent contentResult) {

        // A null contentResult makes these reads throw; each string is copied as returned, nulls
        // included.
        this.relatedContentIds = contentResult.getRelatedContentIds();
        this.title = contentResult.getTitle();
        this.source = contentResult.getSource();
        this.thumbnail = contentResult.getThumbnail();
    }

}

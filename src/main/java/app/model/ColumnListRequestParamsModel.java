/*
 * Immutable holder for a column list request's category IDs, start page and fetch count, set once
 * in the constructor.
 */
package app.model;

import lombok.Data;
import lombok.Getter;

/**
 * コラム一覧取得リクエストモデル
 */
@Data
public final class ColumnListRequestParamsModel {
    /**
     * コラム大カテゴリID
     */
    @Getter
    private final int largeCategoryId;

    /**
     * コラム中カテゴリID
     */
    @Getter
    private final String middleCategoryId;

    /**
     * 開始ページ番号
     */
    @Getter
    private final int startPageNo;

    /**
     * 取得件数
     */
    @Getter
    private final int fetchCount;

    /**
     * コンストラクタ
     */
    public ColumnListRequestParamsModel(int largeCategoryId, String middleCategoryId,
                                        int startPageNo, int fetchCount) {
        // Values are stored unchecked: a null middle category ID or a zero or negative page or
        // count passes through unchanged.
        this.largeCategoryId = largeCategoryId;
        this.middleCategoryId = middleCategoryId;
        this.startPageNo = startPageNo;
        this.fetchCount = fetchCount;
    }
}

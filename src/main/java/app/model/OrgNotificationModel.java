/*
 * Wraps the ID, title and body of one organisation notification taken from a CA176Result, in final
 * fields, and is Serializable so it can be serialized with those three fields.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import lombok.Data;

@Data
public final class OrgNotificationModel implements Serializable {
    // お知らせ番号
    private final long mNotificationId;
    // タイトル
    private final String mTitle;
    // 本文
    private final String mContent;

    /**
     * コンストラクタ
     *
     * @param result CA176Result
     */
    public OrgNotificationModel(final CA176Result result) {
        mNotificationId = result.getNotificationId();
        mTitle = result.getTitle();
        mContent = result.getContent();
    }
}

/*
 * Holds the detail of one column, copied from a CA162Result response for display. The constructor
 * reads each scalar value through the response's getters and turns every sub-content and
 * related-content entry into its own model object, keeping list order. Lombok generates getters
 * for every field plus equals, hashCode and toString over all fields. Setters exist only for the
 * unread flag and the today-task flag, so those two are the only values that can change after
 * construction.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultRelatedContent;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultSubContent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class ColumnDetailModel {
    /**
     * コラムコンテンツバージョン
     */
    private int contentVersion;
    /**
     * コラムタイトル
     */
    private String title;
    /**
     * コラムコンテンツID
     */
    private String contentId;
    /**
     * ヘッダー画像のURL
     */
    private String headerImage;
    /**
     * 動画のURL
     */
    private String movieUrl;
    /**
     * ポイント
     */
    private String point;
    /**
     * 説明
     */
    private String description;
    /**
     * サイズ
     */
    private String portions;
    /**
     * サブコンテンツ（太字、改行・画像など）
     */
    private List<ColumnContentModel> subContents;
    /**
     * 出典組織のロゴ画像URL
     */
    private String sourceLogo;
    /**
     * 出典組織の名称
     */
    private String source;
    /**
     * 公開年月日
     */
    private String publishDate;
    /**
     * 編集者・監修者名
     */
    private String editorName;
    /**
     * 編集会社情報
     */
    private String editorInformation;
    /**
     * 関連コンテンツ
     */
    private List<ColumnResultRelatedContent> relatedContents;
    /**
     * フッター画像のURL（コピーライト画像）
     */
    private String footerImage;
    /**
     * 未読フラグ（true : 未読 / false : 既読）
     */
    @Setter
    private boolean unreadFlag;
    /**
     * ブックマーク状態（true : ブックマーク済み / false : ブックマーク未）
     */
    private boolean bookmarkFlag;
    /**
     * 今日のタスク完了フラグ true :完了 / false :未完了/ null：対象外
     */
    @Expose
    @Setter
    private Boolean todayTaskCompletionFlag;

    /**
     * ca162Result must be non-null, since the first statement already calls a getter on it.
     */
    public ColumnDetailModel(CA162Result ca162Result) {
        contentVersion = ca162Result.getContentVersion();
        title = ca162Result.getTitle();
        contentId = ca162Result.getContentId();
        headerImage = ca162Result.getHeaderImage();
        // Starts from a new empty list so subContents is never null: a response with no
        // sub-content list yields an empty list, and one with three entries yields three
        // ColumnContentModel objects in the same order.
        subContents = new ArrayList<>();
        List<CA162ResultSubContent> ca162ResultSubContents = ca162Result.getSubContent();
        if (ca162ResultSubContents != null) {
            for (CA162ResultSubContent ca162ResultSubContent : ca162ResultSubContents) {
                subContents.add(new ColumnContentModel(ca162ResultSubContent));
            }
        }
        sourceLogo = ca162Result.getSourceLogo();
        source = ca162Result.getSource();
        publishDate =ca162Result.getPublishDate();
        editorName = ca162Result.getEditorName();
        editorInformation = ca162Result.getEditorInformation();
        // Same null-to-empty handling as subContents, so callers can iterate relatedContents
        // without checking for null.
        relatedContents = new ArrayList<>();
        List<CA162ResultRelatedContent> ca162ResultRelatedContents = ca162Result.getRelatedContent();
        if (ca162ResultRelatedContents != null) {
            for (CA162ResultRelatedContent ca162ResultRelatedContent : ca162ResultRelatedContents) {
                relatedContents.add(new ColumnResultRelatedContent(ca162ResultRelatedContent));
            }
        }
        footerImage = ca162Result.getFooterImage();
        bookmarkFlag = ca162Result.isBookmarkFlag();
        unreadFlag = ca162Result.isUnreadFlag();
        // Kept as a Boolean so a null from the response, which the field comment defines as not
        // applicable, survives instead of being turned into false.
        todayTaskCompletionFlag = ca162Result.getTodayTaskCompletionFlag();
    }
}

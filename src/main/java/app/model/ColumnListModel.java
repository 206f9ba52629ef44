/*
 * Represents one column entry in a column list. The constructor copies the title, content ID,
 * image, unread flag and new flag from a CA160ResultColumn response, and markAsRead clears the
 * unread flag in place. Lombok @Data generates accessors, equality and toString over all eight
 * fields.
 */
package app.model;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA160ResultColumn;
import lombok.Data;

/**
 * ColumnListModel
 * コラムリスト
 */
@Data
public class ColumnListModel {

	private List<Integer> middleCategoryIdList;        // 中カテゴリID（お勧めコラム用）
	private List<CA160ResultColumn> recipeList;        // レシピ情報（お勧めコラム用）
	private Integer middleCategoryId;        // 中カテゴリID（お勧めコラム以外）
	private String title;        // コラムタイトル
	private String contentId;        // コンテンツID
	private String columnImage;        // コンテンツイメージ画像
	private Boolean unreadFlag;        // 未読フラグ
	private Boolean newColumnFlag;        // 新着フラグ

	/**
	 * ColumnListModel
	 * コンストラクタ
	 *
	 * @param recommendedColumnList コラム情報（レスポンス）
	 */
	public ColumnListModel(CA160ResultColumn recommendedColumnList) {
		// Only five fields are filled here, so middleCategoryIdList, recipeList and
		// middleCategoryId stay null until the generated setters assign them. A null argument
		// throws NullPointerException on this first getter call.
		this.title = recommendedColumnList.getTitle();
		this.contentId = recommendedColumnList.getContentId();
		this.unreadFlag = recommendedColumnList.getUnreadFlag();
		this.columnImage = recommendedColumnList.getColumnImage();
		this.newColumnFlag = recommendedColumnList.getNewColumnFlag();
	}

	/**
	 * 未読フラグを折る
	 */
	public void markAsRead() {
        this.unreadFlag = Boolean.FALSE;
    }
}

/*
 * Builds one row of a convenience-store recipe list from a CA168Result. Fields are copied one for
 * one, except the timestamp-style post date, which becomes a short month-day label. Lombok
 * generates the getters, setters, equals, hashCode and toString.
 */
package app.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.TextFormat;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import lombok.Data;

/**
 * コンビニレシピListモデル
 */
@Data
public final class ConvenienceRecipeListModel {

    /** コンテンツID */
    private String contentId;

    /** 投稿日時（例：5月18日） */
    private String postDate;

    /** サムネイル画像 */
    private String thumbnailImage;

    /** タイトル */
    private String title;

    /** カロリー */
    private Integer calorie;

    /** 塩分 */
    private Float salt;

    /** 区分 */
    private String meal;

    /** ブランド名 */
    private String brand;

    /** 料金 */
    private Integer price;

    /**
     *
     * @param result コンビニレシピ一覧取得API取得結果
     */
    public ConvenienceRecipeListModel(CA168Result result) {
        // コンテンツID
        this.contentId = result.getContentId();
        // 投稿日時
        this.postDate = formatPostDate(result.getPostDate());
        // サムネイル画像
        this.thumbnailImage = result.getThumbnailImage();
        // タイトル
        this.title = result.getTitle();
        // カロリー
        this.calorie = result.getTotalIntakeCalorie();
        // 塩分
        this.salt = result.getTotalSalt();
        // 区分
        this.meal = result.getMealType();
        // ブランド名
        this.brand = result.getBrand();
        // 料金
        this.price = result.getTotalPrice();
    }

    /**
     * 投稿日時をフォーマットする
     *
     * 取得日時をフォーマットして「5月18日」形式で返却する。<br>
     * ※日時に異常がある場合、{@code null}を返す
     *
     * @param strDate 取得日時（例："2022-05-18T17:00:00"）
     * @return 投稿日時（例："5月18日"）
     */
    private String formatPostDate(String strDate) {
        // 日時がnull値の場合、nullを返却
        if (TextFormat.isNull(strDate)) {
            // Absent input is not formatted, so the constructor stores null as postDate.
            return null;
        }

        // 指定フォーマットで日時を変換
        SimpleDateFormat df = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE);
        Date date = null;
        try {
            // The parse pattern must match the whole date-and-time shape "yyyy-MM-dd'T'HH:mm:ss".
            // A string without the 'T' part fails and takes the catch branch.
            date = df.parse(strDate);
            // Month and day print without leading zeros, so "2022-05-18T17:00:00" becomes "5月18日".
            // This line also writes the field directly, and the constructor then assigns the same
            // returned value.
            postDate = new SimpleDateFormat("M月d日", Locale.JAPANESE).format(date);

            return postDate;

        } catch (ParseException e) {
            // An unparseable string yields null instead of passing the exception on, so the row
            // simply has no date label.
            return null;
        }
    }
}

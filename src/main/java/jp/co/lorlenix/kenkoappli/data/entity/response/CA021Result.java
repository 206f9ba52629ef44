package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

@Data
public class CA021Result {

    /** クーポンID */
    @c_2("couponId")
    @a_2
    private Integer couponId;

    /** クーポン画像 */
    @c_2("couponImage")
    @a_2
    private String couponImage;

    /** クーポンタイトル */
    @c_2("title")
    @a_2
    private String title;

    /** クーポン概要 */
    @c_2("description")
    @a_2
    private String description;

    /** 取扱（取扱先）店舗 */
    @c_2("usefulShop")
    @a_2
    private String usefulShop;

    /** 取扱（取扱先）店舗画像 */
    @c_2("usefulShopImage")
    @a_2
    private String usefulShopImage;

    /** ご利用について */
    @c_2("usage")
    @a_2
    private String usage;

    /** 注意事項 */
    @c_2("notes")
    @a_2
    private String notes;

    /** 公開終了日時 */
    @c_2("publishEndDate")
    @a_2
    private String publishEndDate;

    /** 在庫ステータス種別 */
    @c_2("stockStatusType")
    @a_2
    private String stockStatusType;
}

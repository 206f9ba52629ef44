package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

/**
 * myCouponId is a Long and usedStatus an Integer, so both can be null rather than zero.
 * exchangeFlag is a Boolean, so callers must handle null before unboxing it or an exception
 * follows. All date and time fields are kept as raw strings, so comparing or formatting them needs
 * parsing first.
 */
@Data
public class CA022Result {

    /** マイクーポンID */
    @c_2("myCouponId")
    @a_2
    private Long myCouponId;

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

    /** 引換URL有効期限 */
    @c_2("exchangeUrlExpireDate")
    @a_2
    private String exchangeUrlExpireDate;

    /** クーポン取得日 */
    @c_2("acquireCouponDate")
    @a_2
    private String acquireCouponDate;

    /** 公開終了日時 */
    @c_2("publishEndDate")
    @a_2
    private String publishEndDate;

    /** クーポン有効期限（開始） */
    @c_2("availableStartDate")
    @a_2
    private String availableStartDate;

    /** クーポン有効期限（終了） */
    @c_2("availableEndDate")
    @a_2
    private String availableEndDate;

    /** クーポン毎の利用状態 */
    @c_2("usedStatus")
    @a_2
    private Integer usedStatus;

    /** 抽選取得日時 */
    @c_2("lotteryGetDate")
    @a_2
    private String lotteryGetDate;

    /** キャンペーンタイトル */
    @c_2("campaignTitle")
    @a_2
    private String campaignTitle;

    /** キャンペーンコード */
    @c_2("campaignCode")
    @a_2
    private String campaignCode;

    /** アイテムタイプ種別 */
    @c_2("itemType")
    @a_2
    private String itemType;

    /** 外部抽選提供サービス種別 */
    @c_2("externalLotteryServiceType")
    @a_2
    private String externalLotteryServiceType;

    /** 引換フラグ */
    @c_2("exchangeFlag")
    @a_2
    private Boolean exchangeFlag;
}

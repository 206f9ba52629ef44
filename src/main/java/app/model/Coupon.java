/*
 * Wraps one coupon record from a CA022Result response in a read-only view. The constructor copies
 * the text and numeric fields, parses the date strings through DateUtils and maps the external
 * lottery service code to a GiftType. No setter exists, so each field keeps the value the
 * constructor gave it. Two sets of getters read the same fields: one named after the response
 * fields, one with shorter names (getTitle and getCouponName both return title, for example).
 * equals and hashCode cover all seventeen fields, so two coupons match only when every value,
 * dates included, matches.
 */
package app.model;

import android.text.TextUtils;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;

import app.common.security.DateUtils;
import app.common.model.GiftType;

public final class Coupon {

    /**
     * Compared first in equals and hashed first in hashCode; getMyCouponId and getCouponId both
     * return it.
     */
    private Long myCouponId;

    private String couponImage;

    private String title;

    private String description;

    /**
     * The end-of-day instant built by parseExpireDate, or null when the response value is null or
     * empty.
     */
    private Date exchangeUrlExpireDate;

    /**
     * Null when the response has no acquire date, because it is parsed only when present.
     */
    private Date acquireCouponDate;

    private Date publishEndDate;

    private Date availableStartDate;

    private Date availableEndDate;

    /**
     * Kept as the raw integer code from the response, with no mapping applied.
     */
    private Integer usedStatus;

    private Date lotteryGetDate;

    private String campaignTitle;

    private String campaignCode;

    private String itemType;

    /**
     * The result of GiftType.fromCode on the response's external lottery service type code.
     */
    private GiftType extLotteryServiceType;

    private String externalUrl;

    /**
     * A Boolean that can be null; isExchanged treats null the same as false.
     */
    private Boolean exchangeFlag;

    /**
     * Reads each value from the response once and keeps no reference to it, so later changes to
     * the response do not reach this coupon.
     */
    public Coupon(CA022Result result) {
        this.myCouponId = result.getMyCouponId();
        this.couponImage = result.getCouponImage();
        this.title = result.getTitle();
        this.description = result.getDescription();
        this.exchangeUrlExpireDate = parseExpireDate(result.getExchangeUrlExpireDate());
        // The acquire, available-start and lottery dates are parsed only when non-null and
        // otherwise stay null; the publish-end and available-end dates go to DateUtils.parseDate
        // without that check.
        this.acquireCouponDate = result.getAcquireCouponDate() != null ? DateUtils.parseDate(result.getAcquireCouponDate()) : null;
        this.publishEndDate = DateUtils.parseDate(result.getPublishEndDate());
        this.availableStartDate = result.getAvailableStartDate() != null ? DateUtils.parseDate(result.getAvailableStartDate()) : null;
        this.availableEndDate = DateUtils.parseDate(result.getAvailableEndDate());
        this.usedStatus = result.getUsedStatus();
        this.lotteryGetDate = result.getLotteryGetDate() != null ? DateUtils.parseDate(result.getLotteryGetDate()) : null;
        this.campaignTitle = result.getCampaignTitle();
        this.campaignCode = result.getCampaignCode();
        this.itemType = result.getItemType();
        this.extLotteryServiceType = GiftType.fromCode(result.getExternalLotteryServiceType());
        this.exchangeFlag = result.getExchangeFlag();
    }

    // The expiry date comes without a time; it is valid until the end of that day in JST.
    private Date parseExpireDate(String str) {
        // TextUtils.isEmpty is true for both null and the empty string, so either gives a null
        // expiry instead of a parse attempt.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Appends a fixed time and the +09:00 offset, so a value of the form yyyy-MM-dd becomes
        // yyyy-MM-ddT23:59:59+09:00, which is 14:59:59 UTC on that same day.
        return DateUtils.parseDate(str + "T23:59:59+09:00");
    }

    public Date getAcquireCouponDate() {
        return this.acquireCouponDate;
    }

    public Date getAvailableEndDate() {
        return this.availableEndDate;
    }

    public Date getAvailableStartDate() {
        return this.availableStartDate;
    }

    public String getCampaignCode() {
        return this.campaignCode;
    }

    public String getCampaignTitle() {
        return this.campaignTitle;
    }

    public String getCouponImage() {
        return this.couponImage;
    }

    public String getDescription() {
        return this.description;
    }

    public Boolean getExchangeFlag() {
        return this.exchangeFlag;
    }

    public Date getExchangeUrlExpireDate() {
        return this.exchangeUrlExpireDate;
    }

    public GiftType getExtLotteryServiceType() {
        return this.extLotteryServiceType;
    }

    public String getExternalUrl() {
        return this.externalUrl;
    }

    public String getItemType() {
        return this.itemType;
    }

    public Date getLotteryGetDate() {
        return this.lotteryGetDate;
    }

    public Long getMyCouponId() {
        return this.myCouponId;
    }

    public Date getPublishEndDate() {
        return this.publishEndDate;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getUsedStatus() {
        return this.usedStatus;
    }

    /** マイクーポンID */
    public Long getCouponId() {
        return this.myCouponId;
    }

    /** クーポン画像URL */
    public String getImageUrl() {
        return this.couponImage;
    }

    /** クーポン名 */
    public String getCouponName() {
        return this.title;
    }

    /** キャンペーン名 */
    public String getCampaignName() {
        return this.campaignTitle;
    }

    /** キャンペーンコード (報酬種別コード, {@link app.common.model.RewardType}) */
    public String getRewardType() {
        // Returns the same campaignCode field as getCampaignCode and getCouponCode.
        return this.campaignCode;
    }

    /** 抽選で得たクーポンのコード (キャンペーンコード); 抽選以外のクーポンは null */
    public String getCouponCode() {
        return this.campaignCode;
    }

    /** クーポン取得日 */
    public Date getAcquireDate() {
        return this.acquireCouponDate;
    }

    /** 利用可能期間の開始日 */
    public Date getTermStart() {
        return this.availableStartDate;
    }

    /** 利用可能期間の終了日 */
    public Date getTermEnd() {
        return this.availableEndDate;
    }

    /** 利用期限 (利用可能期間の終了日) */
    public Date getUseDeadline() {
        // Same value as getTermEnd and getAvailableEndDate.
        return this.availableEndDate;
    }

    /** 有効期限 (交換URLの有効期限, その日の終わりまで); 無いときは null */
    public Date getExpirationDate() {
        return this.exchangeUrlExpireDate;
    }

    /** 利用状態 ({@link app.common.model.CouponStatus} のコード) */
    public Integer getStatus() {
        return this.usedStatus;
    }

    /** ギフト種別 */
    public GiftType getGiftType() {
        return this.extLotteryServiceType;
    }

    /** 交換済みか */
    public boolean isExchanged() {
        // Boolean.TRUE.equals avoids unboxing, so a null flag returns false instead of throwing
        // NullPointerException.
        return Boolean.TRUE.equals(this.exchangeFlag);
    }

    @Override
    public String toString() {
        // Prints all seventeen fields through their getters; Date values appear in Date.toString
        // form.
        return "LotteryMyCouponModel(myCouponId=" + getMyCouponId() + ", couponImageUrl=" + getCouponImage() + ", title=" + getTitle() + ", description=" + getDescription() + ", exchangeUrlExpireDate=" + getExchangeUrlExpireDate() + ", acquireCouponDate=" + getAcquireCouponDate() + ", publishEndDate=" + getPublishEndDate() + ", availableStartDate=" + getAvailableStartDate() + ", availableEndDate=" + getAvailableEndDate() + ", usedStatus=" + getUsedStatus() + ", lotteryGetDate=" + getLotteryGetDate() + ", campaignTitle=" + getCampaignTitle() + ", campaignCode=" + getCampaignCode() + ", itemType=" + getItemType() + ", extLotteryServiceType=" + getExtLotteryServiceType() + ", externalUrl=" + getExternalUrl() + ", exchangeFlag=" + getExchangeFlag() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because the class is final, an instanceof check is enough to keep equality symmetric: no
        // subclass can change it.
        if (!(obj instanceof Coupon)) {
            return false;
        }
        Coupon coupon = (Coupon) obj;
        // Each field pair below follows one pattern: two nulls match, a null and a non-null
        // differ, and otherwise the field's own equals decides.
        Long myCouponId = getMyCouponId();
        Long myCouponId2 = coupon.getMyCouponId();
        if (myCouponId == null) {
            if (myCouponId2 != null) {
                return false;
            }
        } else if (!myCouponId.equals(myCouponId2)) {
            return false;
        }
        Integer usedStatus = getUsedStatus();
        Integer usedStatus2 = coupon.getUsedStatus();
        if (usedStatus == null) {
            if (usedStatus2 != null) {
                return false;
            }
        } else if (!usedStatus.equals(usedStatus2)) {
            return false;
        }
        Boolean exchangeFlag = getExchangeFlag();
        Boolean exchangeFlag2 = coupon.getExchangeFlag();
        if (exchangeFlag == null) {
            if (exchangeFlag2 != null) {
                return false;
            }
        } else if (!exchangeFlag.equals(exchangeFlag2)) {
            return false;
        }
        String couponImage = getCouponImage();
        String couponImage2 = coupon.getCouponImage();
        if (couponImage == null) {
            if (couponImage2 != null) {
                return false;
            }
        } else if (!couponImage.equals(couponImage2)) {
            return false;
        }
        String title = getTitle();
        String title2 = coupon.getTitle();
        if (title == null) {
            if (title2 != null) {
                return false;
            }
        } else if (!title.equals(title2)) {
            return false;
        }
        String description = getDescription();
        String description2 = coupon.getDescription();
        if (description == null) {
            if (description2 != null) {
                return false;
            }
        } else if (!description.equals(description2)) {
            return false;
        }
        // Date.equals compares millisecond instants, so two expiry dates built from the same day
        // string match.
        Date exchangeUrlExpireDate = getExchangeUrlExpireDate();
        Date exchangeUrlExpireDate2 = coupon.getExchangeUrlExpireDate();
        if (exchangeUrlExpireDate == null) {
            if (exchangeUrlExpireDate2 != null) {
                return false;
            }
        } else if (!exchangeUrlExpireDate.equals(exchangeUrlExpireDate2)) {
            return false;
        }
        Date acquireCouponDate = getAcquireCouponDate();
        Date acquireCouponDate2 = coupon.getAcquireCouponDate();
        if (acquireCouponDate == null) {
            if (acquireCouponDate2 != null) {
                return false;
            }
        } else if (!acquireCouponDate.equals(acquireCouponDate2)) {
            return false;
        }
        Date publishEndDate = getPublishEndDate();
        Date publishEndDate2 = coupon.getPublishEndDate();
        if (publishEndDate == null) {
            if (publishEndDate2 != null) {
                return false;
            }
        } else if (!publishEndDate.equals(publishEndDate2)) {
            return false;
        }
        Date availableStartDate = getAvailableStartDate();
        Date availableStartDate2 = coupon.getAvailableStartDate();
        if (availableStartDate == null) {
            if (availableStartDate2 != null) {
                return false;
            }
        } else if (!availableStartDate.equals(availableStartDate2)) {
            return false;
        }
        Date availableEndDate = getAvailableEndDate();
        Date availableEndDate2 = coupon.getAvailableEndDate();
        if (availableEndDate == null) {
            if (availableEndDate2 != null) {
                return false;
            }
        } else if (!availableEndDate.equals(availableEndDate2)) {
            return false;
        }
        Date lotteryGetDate = getLotteryGetDate();
        Date lotteryGetDate2 = coupon.getLotteryGetDate();
        if (lotteryGetDate == null) {
            if (lotteryGetDate2 != null) {
                return false;
            }
        } else if (!lotteryGetDate.equals(lotteryGetDate2)) {
            return false;
        }
        String campaignTitle = getCampaignTitle();
        String campaignTitle2 = coupon.getCampaignTitle();
        if (campaignTitle == null) {
            if (campaignTitle2 != null) {
                return false;
            }
        } else if (!campaignTitle.equals(campaignTitle2)) {
            return false;
        }
        String campaignCode = getCampaignCode();
        String campaignCode2 = coupon.getCampaignCode();
        if (campaignCode == null) {
            if (campaignCode2 != null) {
                return false;
            }
        } else if (!campaignCode.equals(campaignCode2)) {
            return false;
        }
        String itemType = getItemType();
        String itemType2 = coupon.getItemType();
        if (itemType == null) {
            if (itemType2 != null) {
                return false;
            }
        } else if (!itemType.equals(itemType2)) {
            return false;
        }
        GiftType extLotteryServiceType = getExtLotteryServiceType();
        GiftType extLotteryServiceType2 = coupon.getExtLotteryServiceType();
        if (extLotteryServiceType == null) {
            if (extLotteryServiceType2 != null) {
                return false;
            }
        } else if (!extLotteryServiceType.equals(extLotteryServiceType2)) {
            return false;
        }
        String externalUrl = getExternalUrl();
        String externalUrl2 = coupon.getExternalUrl();
        return externalUrl == null ? externalUrl2 == null : externalUrl.equals(externalUrl2);
    }

    @Override
    public int hashCode() {
        Long myCouponId = getMyCouponId();
        // Starts from the first field's hash, with 43 standing for null. If every field is null,
        // the chain begins at 43 and the next step gives (43 + 59) * 59 + 43 = 6061.
        int iHashCode = myCouponId == null ? 43 : myCouponId.hashCode();
        Integer usedStatus = getUsedStatus();
        // Adding 59 before multiplying equals a seed of 1 times 59 plus the first hash; every
        // later step repeats multiply-by-59-and-add.
        int iHashCode2 = ((iHashCode + 59) * 59) + (usedStatus == null ? 43 : usedStatus.hashCode());
        Boolean exchangeFlag = getExchangeFlag();
        int iHashCode3 = (iHashCode2 * 59) + (exchangeFlag == null ? 43 : exchangeFlag.hashCode());
        String couponImage = getCouponImage();
        int iHashCode4 = (iHashCode3 * 59) + (couponImage == null ? 43 : couponImage.hashCode());
        String title = getTitle();
        int iHashCode5 = (iHashCode4 * 59) + (title == null ? 43 : title.hashCode());
        String description = getDescription();
        int iHashCode6 = (iHashCode5 * 59) + (description == null ? 43 : description.hashCode());
        Date exchangeUrlExpireDate = getExchangeUrlExpireDate();
        int iHashCode7 = (iHashCode6 * 59) + (exchangeUrlExpireDate == null ? 43 : exchangeUrlExpireDate.hashCode());
        Date acquireCouponDate = getAcquireCouponDate();
        int iHashCode8 = (iHashCode7 * 59) + (acquireCouponDate == null ? 43 : acquireCouponDate.hashCode());
        Date publishEndDate = getPublishEndDate();
        int iHashCode9 = (iHashCode8 * 59) + (publishEndDate == null ? 43 : publishEndDate.hashCode());
        Date availableStartDate = getAvailableStartDate();
        int iHashCode10 = (iHashCode9 * 59) + (availableStartDate == null ? 43 : availableStartDate.hashCode());
        Date availableEndDate = getAvailableEndDate();
        int iHashCode11 = (iHashCode10 * 59) + (availableEndDate == null ? 43 : availableEndDate.hashCode());
        Date lotteryGetDate = getLotteryGetDate();
        int iHashCode12 = (iHashCode11 * 59) + (lotteryGetDate == null ? 43 : lotteryGetDate.hashCode());
        String campaignTitle = getCampaignTitle();
        int iHashCode13 = (iHashCode12 * 59) + (campaignTitle == null ? 43 : campaignTitle.hashCode());
        String campaignCode = getCampaignCode();
        int iHashCode14 = (iHashCode13 * 59) + (campaignCode == null ? 43 : campaignCode.hashCode());
        String itemType = getItemType();
        int iHashCode15 = (iHashCode14 * 59) + (itemType == null ? 43 : itemType.hashCode());
        GiftType extLotteryServiceType = getExtLotteryServiceType();
        int iHashCode16 = (iHashCode15 * 59) + (extLotteryServiceType == null ? 43 : extLotteryServiceType.hashCode());
        String externalUrl = getExternalUrl();
        // Uses the same seventeen fields as equals, so equal coupons always hash the same; int
        // overflow wraps, as Java int arithmetic does.
        return (iHashCode16 * 59) + (externalUrl != null ? externalUrl.hashCode() : 43);
    }
}

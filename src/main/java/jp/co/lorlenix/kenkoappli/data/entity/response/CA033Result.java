/*
 * Holds one CA033 response record that Gson fills from JSON. Each private field maps to the JSON
 * key named in its @SerializedName, and @Expose marks it for a Gson instance that only handles
 * exposed fields. Callers read and change the record through plain getters and setters, each of
 * which touches only the field of the same name. equals, hashCode and toString all walk the same
 * thirteen fields in the same order through the getters, so equal records always hash alike and
 * print alike. Dates, image, URL and type values are kept as raw strings, with no parsing or
 * checks.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

/**
 * CA033 のレスポンス
 */
public final class CA033Result {

    /** キャンペーンID */
    @SerializedName("campaignId")
    @Expose
    private Long campaignId;

    /** キャンペーン名 */
    @SerializedName("campaignName")
    @Expose
    private String campaignName;

    /** 特典種類 */
    @SerializedName("benefitType")
    @Expose
    private String benefitType;

    /** キャンペーン説明 */
    @SerializedName("campaignDescription")
    @Expose
    private String campaignDescription;

    /** キャンペーン開始日時 */
    @SerializedName("campaignStartDate")
    @Expose
    private String campaignStartDate;

    /** キャンペーン終了日時 */
    @SerializedName("campaignEndDate")
    @Expose
    private String campaignEndDate;

    /** 掲載開始日時 */
    @SerializedName("publishStartDate")
    @Expose
    private String publishStartDate;

    /** 掲載終了日時 */
    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    /** 景品の画像 */
    @SerializedName("itemImage")
    @Expose
    private String itemImage;

    /** ご利用方法 */
    @SerializedName("usage")
    @Expose
    private String usage;

    /** 備考 */
    @SerializedName("notes")
    @Expose
    private String notes;

    /** キャンペーンURL */
    @SerializedName("campaignUrl")
    @Expose
    private String campaignUrl;

    /** 外部サービス抽選種類 */
    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;

    /**
     * Compares two records field by field and returns false at the first field that differs. A
     * field that is null on both sides counts as equal, while null against any value does not. The
     * instanceof test alone is enough to rule out other types because the class is final and can
     * have no subclass, so no canEqual step is needed to keep equality symmetric.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        // Same-instance short-cut, so a record always equals itself, even before any field is set.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof CA033Result)) return false;
        final CA033Result other = (CA033Result) o;
        final Object this$campaignId = this.getCampaignId();
        final Object other$campaignId = other.getCampaignId();
        // The same pattern repeats for every field below: when this side is null, the other side
        // must be null too; otherwise String or Long equals decides. campaignId compares by value,
        // so two separate Long boxes holding 5 are equal.
        if (this$campaignId == null ? other$campaignId != null : !this$campaignId.equals(other$campaignId)) return false;
        final Object this$campaignName = this.getCampaignName();
        final Object other$campaignName = other.getCampaignName();
        if (this$campaignName == null ? other$campaignName != null : !this$campaignName.equals(other$campaignName)) return false;
        final Object this$benefitType = this.getBenefitType();
        final Object other$benefitType = other.getBenefitType();
        if (this$benefitType == null ? other$benefitType != null : !this$benefitType.equals(other$benefitType)) return false;
        final Object this$campaignDescription = this.getCampaignDescription();
        final Object other$campaignDescription = other.getCampaignDescription();
        if (this$campaignDescription == null ? other$campaignDescription != null : !this$campaignDescription.equals(other$campaignDescription))
            return false;
        final Object this$campaignStartDate = this.getCampaignStartDate();
        final Object other$campaignStartDate = other.getCampaignStartDate();
        // Dates are compared as exact text, so the same moment written in two formats, or with
        // extra spaces, makes the records unequal.
        if (this$campaignStartDate == null ? other$campaignStartDate != null : !this$campaignStartDate.equals(other$campaignStartDate))
            return false;
        final Object this$campaignEndDate = this.getCampaignEndDate();
        final Object other$campaignEndDate = other.getCampaignEndDate();
        if (this$campaignEndDate == null ? other$campaignEndDate != null : !this$campaignEndDate.equals(other$campaignEndDate)) return false;
        final Object this$publishStartDate = this.getPublishStartDate();
        final Object other$publishStartDate = other.getPublishStartDate();
        if (this$publishStartDate == null ? other$publishStartDate != null : !this$publishStartDate.equals(other$publishStartDate)) return false;
        final Object this$publishEndDate = this.getPublishEndDate();
        final Object other$publishEndDate = other.getPublishEndDate();
        if (this$publishEndDate == null ? other$publishEndDate != null : !this$publishEndDate.equals(other$publishEndDate)) return false;
        final Object this$itemImage = this.getItemImage();
        final Object other$itemImage = other.getItemImage();
        if (this$itemImage == null ? other$itemImage != null : !this$itemImage.equals(other$itemImage)) return false;
        final Object this$usage = this.getUsage();
        final Object other$usage = other.getUsage();
        if (this$usage == null ? other$usage != null : !this$usage.equals(other$usage)) return false;
        final Object this$notes = this.getNotes();
        final Object other$notes = other.getNotes();
        if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
        final Object this$campaignUrl = this.getCampaignUrl();
        final Object other$campaignUrl = other.getCampaignUrl();
        if (this$campaignUrl == null ? other$campaignUrl != null : !this$campaignUrl.equals(other$campaignUrl)) return false;
        final Object this$externalLotteryServiceType = this.getExternalLotteryServiceType();
        final Object other$externalLotteryServiceType = other.getExternalLotteryServiceType();
        if (this$externalLotteryServiceType == null ? other$externalLotteryServiceType != null : !this$externalLotteryServiceType.equals(other$externalLotteryServiceType))
            return false;
        // Reached only when all thirteen fields matched.
        return true;
    }

    public String getBenefitType() {
        return this.benefitType;
    }

    public String getCampaignDescription() {
        return this.campaignDescription;
    }

    public String getCampaignEndDate() {
        return this.campaignEndDate;
    }

    /**
     * Returns the boxed id as stored. It is null when the JSON lacked campaignId or sent null, so
     * unboxing it to long can throw NullPointerException.
     */
    public Long getCampaignId() {
        return this.campaignId;
    }

    public String getCampaignName() {
        return this.campaignName;
    }

    public String getCampaignStartDate() {
        return this.campaignStartDate;
    }

    public String getCampaignUrl() {
        return this.campaignUrl;
    }

    public String getExternalLotteryServiceType() {
        return this.externalLotteryServiceType;
    }

    public String getItemImage() {
        return this.itemImage;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getPublishEndDate() {
        return this.publishEndDate;
    }

    public String getPublishStartDate() {
        return this.publishStartDate;
    }

    public String getUsage() {
        return this.usage;
    }

    /**
     * Folds the same thirteen fields that equals uses, in the same order, into one int, so equal
     * records give equal hashes. Changing a field after the record is put in a HashMap or HashSet
     * changes its hash, and the entry can then no longer be found by it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for a
        // null field. int overflow wraps silently, which does not matter for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $campaignId = this.getCampaignId();
        // Worked start: with campaignId null, the first step gives 1 * 59 + 43 = 102. With
        // campaignName also null, the next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($campaignId == null ? 43 : $campaignId.hashCode());
        final Object $campaignName = this.getCampaignName();
        result = result * PRIME + ($campaignName == null ? 43 : $campaignName.hashCode());
        final Object $benefitType = this.getBenefitType();
        result = result * PRIME + ($benefitType == null ? 43 : $benefitType.hashCode());
        final Object $campaignDescription = this.getCampaignDescription();
        result = result * PRIME + ($campaignDescription == null ? 43 : $campaignDescription.hashCode());
        final Object $campaignStartDate = this.getCampaignStartDate();
        result = result * PRIME + ($campaignStartDate == null ? 43 : $campaignStartDate.hashCode());
        final Object $campaignEndDate = this.getCampaignEndDate();
        result = result * PRIME + ($campaignEndDate == null ? 43 : $campaignEndDate.hashCode());
        final Object $publishStartDate = this.getPublishStartDate();
        result = result * PRIME + ($publishStartDate == null ? 43 : $publishStartDate.hashCode());
        final Object $publishEndDate = this.getPublishEndDate();
        result = result * PRIME + ($publishEndDate == null ? 43 : $publishEndDate.hashCode());
        final Object $itemImage = this.getItemImage();
        result = result * PRIME + ($itemImage == null ? 43 : $itemImage.hashCode());
        final Object $usage = this.getUsage();
        result = result * PRIME + ($usage == null ? 43 : $usage.hashCode());
        final Object $notes = this.getNotes();
        result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
        final Object $campaignUrl = this.getCampaignUrl();
        result = result * PRIME + ($campaignUrl == null ? 43 : $campaignUrl.hashCode());
        final Object $externalLotteryServiceType = this.getExternalLotteryServiceType();
        result = result * PRIME + ($externalLotteryServiceType == null ? 43 : $externalLotteryServiceType.hashCode());
        // Field order matters: swapping two steps changes the hash values, though equal records
        // still hash alike.
        return result;
    }

    public void setBenefitType(final String benefitType) {
        this.benefitType = benefitType;
    }

    public void setCampaignDescription(final String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public void setCampaignEndDate(final String campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    /**
     * Accepts null, which equals, hashCode and toString all handle.
     */
    public void setCampaignId(final Long campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignName(final String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampaignStartDate(final String campaignStartDate) {
        this.campaignStartDate = campaignStartDate;
    }

    public void setCampaignUrl(final String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public void setExternalLotteryServiceType(final String externalLotteryServiceType) {
        this.externalLotteryServiceType = externalLotteryServiceType;
    }

    public void setItemImage(final String itemImage) {
        this.itemImage = itemImage;
    }

    public void setNotes(final String notes) {
        this.notes = notes;
    }

    public void setPublishEndDate(final String publishEndDate) {
        this.publishEndDate = publishEndDate;
    }

    public void setPublishStartDate(final String publishStartDate) {
        this.publishStartDate = publishStartDate;
    }

    public void setUsage(final String usage) {
        this.usage = usage;
    }

    /**
     * Builds a debug string listing every field in declaration order as name=value pairs. Null
     * fields print as the word null, and the full description, notes and URL text are included as
     * they are, so the output can be long.
     */
    @Override
    public String toString() {
        return "CA033Result("
                + "campaignId=" + this.getCampaignId()
                + ", campaignName=" + this.getCampaignName()
                + ", benefitType=" + this.getBenefitType()
                + ", campaignDescription=" + this.getCampaignDescription()
                + ", campaignStartDate=" + this.getCampaignStartDate()
                + ", campaignEndDate=" + this.getCampaignEndDate()
                + ", publishStartDate=" + this.getPublishStartDate()
                + ", publishEndDate=" + this.getPublishEndDate()
                + ", itemImage=" + this.getItemImage()
                + ", usage=" + this.getUsage()
                + ", notes=" + this.getNotes()
                + ", campaignUrl=" + this.getCampaignUrl()
                + ", externalLotteryServiceType=" + this.getExternalLotteryServiceType()
                + ")";
    }
}

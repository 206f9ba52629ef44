/*
 * Copies one campaign entry from a CA028ResultCampaign response into a flat model with an id,
 * text, image and period fields. All values are copied once in the constructor and only read
 * afterwards through getters. equals and hashCode compare every field, so two instances built from
 * identical responses are interchangeable as keys or in sets. Unlike CheckupResult in this
 * package, the class does not implement Serializable.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCampaign;

public final class HomeCampaign {
    /**
     * Primitive id, so it is never null and always takes part in equality as an exact number.
     */
    private final long campaignId;
    private final String campaignName;
    private final String benefitType;
    private final String campaignDescription;
    private final String campaignUrl;
    private final String itemImage;
    private final String shopImage;
    /**
     * Both period bounds are kept as the response's raw text; equality compares them as strings,
     * so two spellings of the same moment count as different.
     */
    private final String periodStartDate;
    private final String periodEndDate;

    /**
     * campaign must be non-null, since every field is read from it without a check.
     */
    public HomeCampaign(final CA028ResultCampaign campaign) {
        this.campaignId = campaign.getCampaignId();
        this.campaignName = campaign.getCampaignName();
        this.benefitType = campaign.getBenefitType();
        this.campaignDescription = campaign.getCampaignDescription();
        this.campaignUrl = campaign.getCampaignUrl();
        this.itemImage = campaign.getItemImage();
        this.shopImage = campaign.getShopImage();
        this.periodStartDate = campaign.getPeriodStartDate();
        this.periodEndDate = campaign.getPeriodEndDate();
    }

    // region GETTERS

    public String getBenefitType() {
        return this.benefitType;
    }

    public String getCampaignDescription() {
        return this.campaignDescription;
    }

    public long getCampaignId() {
        return this.campaignId;
    }

    public String getCampaignName() {
        return this.campaignName;
    }

    public String getCampaignUrl() {
        return this.campaignUrl;
    }

    public String getItemImage() {
        return this.itemImage;
    }

    public String getPeriodEndDate() {
        return this.periodEndDate;
    }

    public String getPeriodStartDate() {
        return this.periodStartDate;
    }

    public String getShopImage() {
        return this.shopImage;
    }

    // endregion GETTERS

    // region EQUALS AND HASH-CODE

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeCampaign)) return false;
        final HomeCampaign other = (HomeCampaign) o;
        // The id is compared first as a primitive, so campaigns with different ids are rejected
        // before any string comparison.
        if (this.getCampaignId() != other.getCampaignId()) return false;
        final Object this$campaignName = this.getCampaignName();
        final Object other$campaignName = other.getCampaignName();
        // The remaining eight string fields are each compared null-safely: null equals only null,
        // otherwise String.equals decides.
        if (this$campaignName == null ? other$campaignName != null : !this$campaignName.equals(other$campaignName))
            return false;
        final Object this$benefitType = this.getBenefitType();
        final Object other$benefitType = other.getBenefitType();
        if (this$benefitType == null ? other$benefitType != null : !this$benefitType.equals(other$benefitType))
            return false;
        final Object this$campaignDescription = this.getCampaignDescription();
        final Object other$campaignDescription = other.getCampaignDescription();
        if (this$campaignDescription == null ? other$campaignDescription != null : !this$campaignDescription.equals(other$campaignDescription))
            return false;
        final Object this$campaignUrl = this.getCampaignUrl();
        final Object other$campaignUrl = other.getCampaignUrl();
        if (this$campaignUrl == null ? other$campaignUrl != null : !this$campaignUrl.equals(other$campaignUrl))
            return false;
        final Object this$itemImage = this.getItemImage();
        final Object other$itemImage = other.getItemImage();
        if (this$itemImage == null ? other$itemImage != null : !this$itemImage.equals(other$itemImage)) return false;
        final Object this$shopImage = this.getShopImage();
        final Object other$shopImage = other.getShopImage();
        if (this$shopImage == null ? other$shopImage != null : !this$shopImage.equals(other$shopImage)) return false;
        final Object this$periodStartDate = this.getPeriodStartDate();
        final Object other$periodStartDate = other.getPeriodStartDate();
        if (this$periodStartDate == null ? other$periodStartDate != null : !this$periodStartDate.equals(other$periodStartDate))
            return false;
        final Object this$periodEndDate = this.getPeriodEndDate();
        final Object other$periodEndDate = other.getPeriodEndDate();
        if (this$periodEndDate == null ? other$periodEndDate != null : !this$periodEndDate.equals(other$periodEndDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same 59-multiplier scheme as CheckupResult, with 43 added for each null string, starting
        // from the id.
        final int PRIME = 59;
        int result = 1;
        final long $campaignId = this.getCampaignId();
        // The long id is folded to an int by XOR-ing its high 32 bits into its low bits. For id 5:
        // 5 >>> 32 is 0, 0 ^ 5 is 5, so result becomes 1*59+5 = 64. For id 1L<<32: high part 1 XOR
        // the value leaves low bits 1, giving 64 too, so those ids collide but still satisfy the
        // hash contract.
        result = result * PRIME + (int) ($campaignId >>> 32 ^ $campaignId);
        final Object $campaignName = this.getCampaignName();
        result = result * PRIME + ($campaignName == null ? 43 : $campaignName.hashCode());
        final Object $benefitType = this.getBenefitType();
        result = result * PRIME + ($benefitType == null ? 43 : $benefitType.hashCode());
        final Object $campaignDescription = this.getCampaignDescription();
        result = result * PRIME + ($campaignDescription == null ? 43 : $campaignDescription.hashCode());
        final Object $campaignUrl = this.getCampaignUrl();
        result = result * PRIME + ($campaignUrl == null ? 43 : $campaignUrl.hashCode());
        final Object $itemImage = this.getItemImage();
        result = result * PRIME + ($itemImage == null ? 43 : $itemImage.hashCode());
        final Object $shopImage = this.getShopImage();
        result = result * PRIME + ($shopImage == null ? 43 : $shopImage.hashCode());
        final Object $periodStartDate = this.getPeriodStartDate();
        result = result * PRIME + ($periodStartDate == null ? 43 : $periodStartDate.hashCode());
        final Object $periodEndDate = this.getPeriodEndDate();
        result = result * PRIME + ($periodEndDate == null ? 43 : $periodEndDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. Null strings appear as the text null, and the
        // id prints as a decimal number.
        return "HomeCampaignModel(campaignId=" + this.getCampaignId() + ", campaignName=" + this.getCampaignName() + ", benefitType=" + this.getBenefitType() + ", campaignDescription=" + this.getCampaignDescription() + ", campaignUrl=" + this.getCampaignUrl() + ", itemImage=" + this.getItemImage() + ", shopImage=" + this.getShopImage() + ", periodStartDate=" + this.getPeriodStartDate() + ", periodEndDate=" + this.getPeriodEndDate() + ")";
    }

    // endregion EQUALS AND HASH-CODE

}

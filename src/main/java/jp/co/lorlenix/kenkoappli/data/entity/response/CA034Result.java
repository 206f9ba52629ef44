/*
 * Holds a CA034 response made of two lists, campaign details and honkaku details, which Gson fills
 * from the JSON arrays campaignDetails and honkakuDetails. equals, hashCode and toString pass
 * through to the lists. List equality and hashing in turn call each element's own equals and
 * hashCode.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * CA034 のレスポンス
 */
public final class CA034Result {

    /** キャンペーン詳細情報 */
    @SerializedName("campaignDetails")
    @Expose
    private List<CA034ResultCampaignDetails> campaignDetails;

    /** 本格詳細情報 */
    @SerializedName("honkakuDetails")
    @Expose
    private List<CA034ResultHonkakuDetails> honkakuDetails;

    /**
     * Lists are equal only when they hold the same elements in the same order, so the same entries
     * in another order make two responses unequal. An empty list does not equal a null one.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CA034Result)) return false;
        final CA034Result other = (CA034Result) o;
        final Object this$campaignDetails = this.getCampaignDetails();
        final Object other$campaignDetails = other.getCampaignDetails();
        if (this$campaignDetails == null ? other$campaignDetails != null : !this$campaignDetails.equals(other$campaignDetails)) return false;
        final Object this$honkakuDetails = this.getHonkakuDetails();
        final Object other$honkakuDetails = other.getHonkakuDetails();
        if (this$honkakuDetails == null ? other$honkakuDetails != null : !this$honkakuDetails.equals(other$honkakuDetails)) return false;
        return true;
    }

    public List<CA034ResultCampaignDetails> getCampaignDetails() {
        return this.campaignDetails;
    }

    public List<CA034ResultHonkakuDetails> getHonkakuDetails() {
        return this.honkakuDetails;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $campaignDetails = this.getCampaignDetails();
        result = result * PRIME + ($campaignDetails == null ? 43 : $campaignDetails.hashCode());
        final Object $honkakuDetails = this.getHonkakuDetails();
        result = result * PRIME + ($honkakuDetails == null ? 43 : $honkakuDetails.hashCode());
        return result;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * record and change its hash.
     */
    public void setCampaignDetails(final List<CA034ResultCampaignDetails> campaignDetails) {
        this.campaignDetails = campaignDetails;
    }

    public void setHonkakuDetails(final List<CA034ResultHonkakuDetails> honkakuDetails) {
        this.honkakuDetails = honkakuDetails;
    }

    /**
     * Each element's text comes from that element's own toString, inside the list's brackets.
     */
    @Override
    public String toString() {
        return "CA034Result("
                + "campaignDetails=" + this.getCampaignDetails()
                + ", honkakuDetails=" + this.getHonkakuDetails()
                + ")";
    }

}

/*
 * Holds one CA034 campaign-detail entry that Gson fills from JSON. It mixes primitive fields
 * (campaignId, lotteryId, resultConfirmFlag, lotteryType) with string fields for type, dates and
 * status. equals and hashCode first handle the four primitives by direct comparison, then the five
 * strings with null-aware checks, so both cover the same nine fields. Because the primitives
 * cannot be null, a key missing from the JSON leaves them at 0 or false, which cannot be told
 * apart from a sent 0 or false. The class is not final, so equality also goes through canEqual.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

/**
 * CA034 のレスポンス：キャンペーン詳細情報
 */
public class CA034ResultCampaignDetails {

    /** キャンペーンID */
    @SerializedName("campaignId")
    @Expose
    private long campaignId;
    /** 抽選ID */
    @SerializedName("lotteryId")
    @Expose
    private long lotteryId;
    /** 特典種類 */
    @SerializedName("benefitType")
    @Expose
    private String benefitType;
    /** 抽選日 */
    @SerializedName("lotteryDate")
    @Expose
    private String lotteryDate;
    /** 抽選結果確認フラグ */
    @SerializedName("resultConfirmFlag")
    @Expose
    private boolean resultConfirmFlag;
    /** 発行日 */
    @SerializedName("issueDate")
    @Expose
    private String issueDate;
    /** 結果確認期限 */
    @SerializedName("resultConfirmExpireDate")
    @Expose
    private String resultConfirmExpireDate;
    /** ステータス */
    @SerializedName("status")
    @Expose
    private String status;
    /** 抽選種別 */
    @SerializedName("lotteryType")
    @Expose
    private int lotteryType;

    /**
     * Subclasses can override this to refuse equality with the base type. equals calls it on the
     * other side to keep the comparison symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CA034ResultCampaignDetails;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CA034ResultCampaignDetails)) return false;
        final CA034ResultCampaignDetails other = (CA034ResultCampaignDetails) o;
        if (!other.canEqual((Object) this)) return false;
        // The ids, flag and type are compared with != since they have no null case, and these
        // cheap checks run before the string ones.
        if (this.getCampaignId() != other.getCampaignId()) return false;
        if (this.getLotteryId() != other.getLotteryId()) return false;
        if (this.isResultConfirmFlag() != other.isResultConfirmFlag()) return false;
        if (this.getLotteryType() != other.getLotteryType()) return false;
        final Object this$benefitType = this.getBenefitType();
        final Object other$benefitType = other.getBenefitType();
        if (this$benefitType == null ? other$benefitType != null : !this$benefitType.equals(other$benefitType)) return false;
        final Object this$lotteryDate = this.getLotteryDate();
        final Object other$lotteryDate = other.getLotteryDate();
        if (this$lotteryDate == null ? other$lotteryDate != null : !this$lotteryDate.equals(other$lotteryDate)) return false;
        final Object this$issueDate = this.getIssueDate();
        final Object other$issueDate = other.getIssueDate();
        if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate)) return false;
        final Object this$resultConfirmExpireDate = this.getResultConfirmExpireDate();
        final Object other$resultConfirmExpireDate = other.getResultConfirmExpireDate();
        if (this$resultConfirmExpireDate == null ? other$resultConfirmExpireDate != null : !this$resultConfirmExpireDate.equals(other$resultConfirmExpireDate))
            return false;
        // Status is matched as exact text, including case.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }

    public String getBenefitType() {
        return this.benefitType;
    }

    public long getCampaignId() {
        return this.campaignId;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public String getLotteryDate() {
        return this.lotteryDate;
    }

    public long getLotteryId() {
        return this.lotteryId;
    }

    public int getLotteryType() {
        return this.lotteryType;
    }

    public String getResultConfirmExpireDate() {
        return this.resultConfirmExpireDate;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Folds the same nine fields as equals, in the same order, into one int with multiplier 59; a
     * null string adds 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $campaignId = this.getCampaignId();
        // A long is folded into 32 bits by XOR of its high and low halves. For campaignId 5 the
        // high half is 0, so this part is 5. For -1 both halves are all ones, so the XOR gives 0.
        result = result * PRIME + (int) ($campaignId >>> 32 ^ $campaignId);
        final long $lotteryId = this.getLotteryId();
        result = result * PRIME + (int) ($lotteryId >>> 32 ^ $lotteryId);
        // The flag adds 79 when true and 97 when false, so the two states give different hashes.
        result = result * PRIME + (this.isResultConfirmFlag() ? 79 : 97);
        // lotteryType is added as its raw int value. Example: with campaignId 0, lotteryId 0, flag
        // false and lotteryType 2, the steps give 59, then 3481, then 3481 * 59 + 97 = 205476,
        // then 205476 * 59 + 2 = 12123086.
        result = result * PRIME + this.getLotteryType();
        final Object $benefitType = this.getBenefitType();
        result = result * PRIME + ($benefitType == null ? 43 : $benefitType.hashCode());
        final Object $lotteryDate = this.getLotteryDate();
        result = result * PRIME + ($lotteryDate == null ? 43 : $lotteryDate.hashCode());
        final Object $issueDate = this.getIssueDate();
        result = result * PRIME + ($issueDate == null ? 43 : $issueDate.hashCode());
        final Object $resultConfirmExpireDate = this.getResultConfirmExpireDate();
        result = result * PRIME + ($resultConfirmExpireDate == null ? 43 : $resultConfirmExpireDate.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    /**
     * Gson sets the field from the resultConfirmFlag key directly, not through this getter, so the
     * is- name has no effect on the JSON key.
     */
    public boolean isResultConfirmFlag() {
        return this.resultConfirmFlag;
    }

    public void setBenefitType(final String benefitType) {
        this.benefitType = benefitType;
    }

    public void setCampaignId(final long campaignId) {
        this.campaignId = campaignId;
    }

    public void setIssueDate(final String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLotteryDate(final String lotteryDate) {
        this.lotteryDate = lotteryDate;
    }

    public void setLotteryId(final long lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryType(final int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setResultConfirmExpireDate(final String resultConfirmExpireDate) {
        this.resultConfirmExpireDate = resultConfirmExpireDate;
    }

    public void setResultConfirmFlag(final boolean resultConfirmFlag) {
        this.resultConfirmFlag = resultConfirmFlag;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Lists the fields in declaration order, which differs from the order that equals and hashCode
     * use.
     */
    @Override
    public String toString() {
        return "CA034ResultCampaignDetails("
                + "campaignId=" + this.getCampaignId()
                + ", lotteryId=" + this.getLotteryId()
                + ", benefitType=" + this.getBenefitType()
                + ", lotteryDate=" + this.getLotteryDate()
                + ", resultConfirmFlag=" + this.isResultConfirmFlag()
                + ", issueDate=" + this.getIssueDate()
                + ", resultConfirmExpireDate=" + this.getResultConfirmExpireDate()
                + ", status=" + this.getStatus()
                + ", lotteryType=" + this.getLotteryType()
                + ")";
    }

}

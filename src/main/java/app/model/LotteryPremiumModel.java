/*
 * Carries one premium lottery entry from a CA034 details block: the lottery month, campaign id,
 * five clover counts, whether drawing is allowed, and a result-confirmation expiry date. The full
 * constructor copies every value and parses the expiry string through DateUtils. The month-only
 * constructor leaves the numbers at 0, the flag false and the date null. A second set of getters,
 * such as getMonth, getDeadline and isDrawable, return the same fields as the longer-named ones,
 * and equals and hashCode cover all nine fields.
 */
package app.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA034ResultHonkakuDetails;
import app.common.security.DateUtils;

/**
 * 応募情報取得(プレミアム)
 */
public final class LotteryPremiumModel{

    /**
     * 抽選月
     */
    private String lotteryMonth;

    /**
     * キャンペーンID
     */
    private long campaignId;

    /**
     * 4タスクのクローバー数
     */
    private int fourTaskCloverCount;

    /**
     * 3タスクのクローバー数
     */
    private int threeTaskCloverCount;

    /**
     * 「家族招待」のクローバー数
     */
    private int inviteFamilyCloverCount;

    /**
     * 「健診結果」のクローバー数
     */
    private int medicalCheckUpResultCloverCount;

    /**
     * 「若々しい健康年齢」のクローバー数
     */
    private int youngHealthAgeCloverCount;

    /**
     * 抽選可否フラグ
     */
    private boolean lotteryAvailableFlag;

    /**
     * 結果確認有効期限
     */
    private Date resultConfirmExpireDate;

    /**
     * details must not be null, because every field is filled from it.
     */
    public LotteryPremiumModel(final CA034ResultHonkakuDetails details) {

        lotteryMonth = details.getLotteryMonth();
        campaignId = details.getCampaignId();
        fourTaskCloverCount = details.getFourTaskCloverCount();
        threeTaskCloverCount = details.getThreeTaskCloverCount();
        inviteFamilyCloverCount = details.getInviteFamilyCloverCount();
        medicalCheckUpResultCloverCount = details.getMedicalCheckUpResultCloverCount();
        youngHealthAgeCloverCount = details.getYoungHealthAgeCloverCount();
        lotteryAvailableFlag = details.isLotteryAvailableFlag();
        // parseDate runs only when the string is present; a null string leaves the date null
        // without calling it.
        resultConfirmExpireDate = details.getResultConfirmExpireDate() != null
                ? DateUtils.parseDate(details.getResultConfirmExpireDate())
                : null;

    }

    /**
     * Only the month is set; Java defaults leave campaignId and every count 0, the flag false and
     * the date null. Two instances built this way with equal months are therefore equal.
     */
    public LotteryPremiumModel(String lotteryMonth) {
        this.lotteryMonth = lotteryMonth;
    }

    public long getCampaignId() {
        return this.campaignId;
    }

    public int getFourTaskCloverCount() {
        return this.fourTaskCloverCount;
    }

    public int getInviteFamilyCloverCount() {
        return this.inviteFamilyCloverCount;
    }

    public String getLotteryMonth() {
        return this.lotteryMonth;
    }

    public int getMedicalCheckUpResultCloverCount() {
        return this.medicalCheckUpResultCloverCount;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getResultConfirmExpireDate() {
        return this.resultConfirmExpireDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LotteryPremiumModel)) return false;
        final LotteryPremiumModel other = (LotteryPremiumModel) o;
        // Primitive fields compare with != first, then the two objects null-safely; Date.equals
        // compares the millisecond instant.
        if (this.getCampaignId() != other.getCampaignId()) return false;
        if (this.getFourTaskCloverCount() != other.getFourTaskCloverCount()) return false;
        if (this.getThreeTaskCloverCount() != other.getThreeTaskCloverCount()) return false;
        if (this.getInviteFamilyCloverCount() != other.getInviteFamilyCloverCount()) return false;
        if (this.getMedicalCheckUpResultCloverCount() != other.getMedicalCheckUpResultCloverCount()) return false;
        if (this.getYoungHealthAgeCloverCount() != other.getYoungHealthAgeCloverCount()) return false;
        if (this.isLotteryAvailableFlag() != other.isLotteryAvailableFlag()) return false;
        final Object this$lotteryMonth = this.getLotteryMonth();
        final Object other$lotteryMonth = other.getLotteryMonth();
        if (this$lotteryMonth == null ? other$lotteryMonth != null : !this$lotteryMonth.equals(other$lotteryMonth))
            return false;
        final Object this$resultConfirmExpireDate = this.getResultConfirmExpireDate();
        final Object other$resultConfirmExpireDate = other.getResultConfirmExpireDate();
        if (this$resultConfirmExpireDate == null ? other$resultConfirmExpireDate != null : !this$resultConfirmExpireDate.equals(other$resultConfirmExpireDate))
            return false;
        return true;
    }

    public int getThreeTaskCloverCount() {
        return this.threeTaskCloverCount;
    }

    public int getYoungHealthAgeCloverCount() {
        return this.youngHealthAgeCloverCount;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $campaignId = this.getCampaignId();
        // Folds the long into an int: >>> binds tighter than ^, so the high 32 bits are XORed onto
        // the low ones. campaignId 5 gives 5, while 4294967297 (2^32+1) gives 1 ^ 1 = 0.
        result = result * PRIME + (int) ($campaignId ^ $campaignId >>> 32);
        // Counts are added as they are, so a count of 0 adds nothing beyond the multiply.
        result = result * PRIME + this.getFourTaskCloverCount();
        result = result * PRIME + this.getThreeTaskCloverCount();
        result = result * PRIME + this.getInviteFamilyCloverCount();
        result = result * PRIME + this.getMedicalCheckUpResultCloverCount();
        result = result * PRIME + this.getYoungHealthAgeCloverCount();
        // The flag adds 79 when true and 97 when false, so the two states hash differently.
        result = result * PRIME + (this.isLotteryAvailableFlag() ? 79 : 97);
        final Object $lotteryMonth = this.getLotteryMonth();
        result = result * PRIME + ($lotteryMonth == null ? 43 : $lotteryMonth.hashCode());
        final Object $resultConfirmExpireDate = this.getResultConfirmExpireDate();
        result = result * PRIME + ($resultConfirmExpireDate == null ? 43 : $resultConfirmExpireDate.hashCode());
        return result;
    }

    /** 抽選月 */
    public String getMonth() {
        // Returns the same field as getLotteryMonth.
        return this.lotteryMonth;
    }

    /** 4タスクのクローバー数 */
    public int getFourTaskCount() {
        return this.fourTaskCloverCount;
    }

    /** 3タスクのクローバー数 */
    public int getThreeTaskCount() {
        return this.threeTaskCloverCount;
    }

    /** 結果確認有効期限 */
    public Date getDeadline() {
        // Returns the same Date object as getResultConfirmExpireDate, which is null when the
        // response had no expiry.
        return this.resultConfirmExpireDate;
    }

    /** 抽選可否 */
    public boolean isDrawable() {
        // Returns the same flag as isLotteryAvailableFlag.
        return this.lotteryAvailableFlag;
    }

    public boolean isLotteryAvailableFlag() {
        return this.lotteryAvailableFlag;
    }

    @Override
    public String toString() {
        return "LotteryPremiumModel(lotteryMonth=" + this.getLotteryMonth() + ", campaignId=" + this.getCampaignId() + ", fourTaskCloverCount=" + this.getFourTaskCloverCount() + ", threeTaskCloverCount=" + this.getThreeTaskCloverCount() + ", inviteFamilyCloverCount=" + this.getInviteFamilyCloverCount() + ", medicalCheckUpResultCloverCount=" + this.getMedicalCheckUpResultCloverCount() + ", youngHealthAgeCloverCount=" + this.getYoungHealthAgeCloverCount() + ", lotteryAvailableFlag=" + this.isLotteryAvailableFlag() + ", resultConfirmExpireDate=" + this.getResultConfirmExpireDate() + ")";
    }
}

/*
 * Holds one winning lottery ticket read from a CA117Result. It keeps the campaign's id, code and
 * title, the date the ticket was obtained, the deadline for choosing, a gift type and an external
 * URL. Date strings go through DateUtils.parseDate and the gift type code goes through
 * GiftType.fromCode; the other values are copied as they are. Fields are set only in the
 * constructor and the class has no setters, so equals, hashCode and toString cover all seven
 * fields and give the same answer for the object's whole life.
 */
package app.model;

import java.util.Date;

import app.common.model.GiftType;
import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;

public final class LotteryWinningTicketModel {
    private String campaignCode;
    private long campaignId;
    private String campaignTitle;
    private Date choiceExpirationDate;
    private GiftType extLotteryServiceType;
    private String externalUrl;
    private Date lotteryGetDate;

    public LotteryWinningTicketModel(CA117Result result) {
        // The two dates come from strings, so their values depend on how DateUtils.parseDate reads
        // the response's format.
        this.lotteryGetDate = DateUtils.parseDate(result.getLotteryGetDate());
        this.campaignTitle = result.getCampaignTitle();
        this.campaignCode = result.getCampaignCode();
        this.campaignId = result.getCampaignId();
        this.choiceExpirationDate = DateUtils.parseDate(result.getChoiceExpirationDate());
        // The raw service type code is not kept; only the GiftType it maps to is stored.
        this.extLotteryServiceType = GiftType.fromCode(result.getExternalLotteryServiceType());
        this.externalUrl = result.getExternalUrl();
    }

    public String getCampaignCode() {
        return this.campaignCode;
    }

    public long getCampaignId() {
        return this.campaignId;
    }

    public String getCampaignTitle() {
        return this.campaignTitle;
    }

    public Date getChoiceExpirationDate() {
        return this.choiceExpirationDate;
    }

    public GiftType getExtLotteryServiceType() {
        return this.extLotteryServiceType;
    }

    public String getExternalUrl() {
        return this.externalUrl;
    }

    public Date getLotteryGetDate() {
        return this.lotteryGetDate;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LotteryWinningTicketModel)) {
            return false;
        }
        LotteryWinningTicketModel lotteryWinningTicketModel = (LotteryWinningTicketModel) o;
        // The primitive campaign id is compared first, before the null-aware comparisons of the
        // object fields.
        if (getCampaignId() != lotteryWinningTicketModel.getCampaignId()) {
            return false;
        }
        Date lotteryGetDate = getLotteryGetDate();
        Date lotteryGetDate2 = lotteryWinningTicketModel.getLotteryGetDate();
        if (lotteryGetDate != null ? !lotteryGetDate.equals(lotteryGetDate2) : lotteryGetDate2 != null) {
            return false;
        }
        String campaignTitle = getCampaignTitle();
        String campaignTitle2 = lotteryWinningTicketModel.getCampaignTitle();
        if (campaignTitle != null ? !campaignTitle.equals(campaignTitle2) : campaignTitle2 != null) {
            return false;
        }
        String campaignCode = getCampaignCode();
        String campaignCode2 = lotteryWinningTicketModel.getCampaignCode();
        if (campaignCode != null ? !campaignCode.equals(campaignCode2) : campaignCode2 != null) {
            return false;
        }
        Date choiceExpirationDate = getChoiceExpirationDate();
        Date choiceExpirationDate2 = lotteryWinningTicketModel.getChoiceExpirationDate();
        if (choiceExpirationDate != null ? !choiceExpirationDate.equals(choiceExpirationDate2) : choiceExpirationDate2 != null) {
            return false;
        }
        GiftType extLotteryServiceType = getExtLotteryServiceType();
        GiftType extLotteryServiceType2 = lotteryWinningTicketModel.getExtLotteryServiceType();
        // Same null-aware rule as the other fields: two missing gift types match, while a missing
        // one and a present one do not.
        if (extLotteryServiceType != null ? !extLotteryServiceType.equals(extLotteryServiceType2) : extLotteryServiceType2 != null) {
            return false;
        }
        String externalUrl = getExternalUrl();
        String externalUrl2 = lotteryWinningTicketModel.getExternalUrl();
        return externalUrl != null ? externalUrl.equals(externalUrl2) : externalUrl2 == null;
    }

    public int hashCode() {
        long campaignId = getCampaignId();
        Date lotteryGetDate = getLotteryGetDate();
        // Folds the long id into an int by XOR-ing its high and low halves, as Long.hashCode does.
        // Example: campaignId 5 with a null lotteryGetDate gives (5 + 59) * 59 + 43 = 3819 before
        // the remaining fields are added.
        int hashCode = ((((int) (campaignId ^ (campaignId >>> 32))) + 59) * 59) + (lotteryGetDate == null ? 43 : lotteryGetDate.hashCode());
        String campaignTitle = getCampaignTitle();
        int hashCode2 = (hashCode * 59) + (campaignTitle == null ? 43 : campaignTitle.hashCode());
        String campaignCode = getCampaignCode();
        int hashCode3 = (hashCode2 * 59) + (campaignCode == null ? 43 : campaignCode.hashCode());
        Date choiceExpirationDate = getChoiceExpirationDate();
        int hashCode4 = (hashCode3 * 59) + (choiceExpirationDate == null ? 43 : choiceExpirationDate.hashCode());
        GiftType extLotteryServiceType = getExtLotteryServiceType();
        int hashCode5 = (hashCode4 * 59) + (extLotteryServiceType == null ? 43 : extLotteryServiceType.hashCode());
        String externalUrl = getExternalUrl();
        return (hashCode5 * 59) + (externalUrl != null ? externalUrl.hashCode() : 43);
    }

    public String toString() {
        return "LotteryWinningTicketModel(lotteryGetDate=" + getLotteryGetDate() + ", campaignTitle=" + getCampaignTitle() + ", campaignCode=" + getCampaignCode() + ", campaignId=" + getCampaignId() + ", choiceExpirationDate=" + getChoiceExpirationDate() + ", extLotteryServiceType=" + getExtLotteryServiceType() + ", externalUrl=" + getExternalUrl() + ")";
    }
}

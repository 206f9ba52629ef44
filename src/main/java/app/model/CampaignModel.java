/*
 * Holds a read-only snapshot of one campaign, copied field by field from a CA033Result, and builds
 * a display string for its publish period. The constructor is the only place state is set: every
 * field is final and there are no setters, so each getter returns what the result held at
 * construction. formatPublishPeriod parses the stored publish start and end strings through
 * DateUtils on every call and joins them into a labelled range with weekdays. equals, hashCode and
 * toString all cover the same thirteen fields, so two models built from results with equal values
 * compare equal and hash alike.
 */
package app.model;

import java.util.Date;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;

/**
 * Declared final, so the instanceof check in equals only ever meets CampaignModel itself and
 * equality stays symmetric between any two instances.
 */
public final class CampaignModel {
	/**
	 * A primitive long, so unlike every other field it can never be null; equals compares it with
	 * != and hashCode folds its two 32-bit halves together.
	 */
	private final long campaignId;
	private final String campaignName;
	private final String benefitType;
	private final String campaignDescription;
	/**
	 * All four dates are kept as the raw strings from the result; only the two publish dates are
	 * ever parsed, and only inside formatPublishPeriod.
	 */
	private final String campaignStartDate;
	private final String campaignEndDate;
	private final String publishStartDate;
	private final String publishEndDate;
	private final String itemImage;
	private final String usage;
	private final String notes;
	private final String campaignUrl;
	private final String externalLotteryServiceType;

	/**
	 * parent must be non-null, because the first getter call on it would throw
	 * NullPointerException; nothing else is checked, so null strings pass straight through and are
	 * handled by the null branches in equals and hashCode.
	 */
	public CampaignModel(final CA033Result parent) {
		this.campaignId = parent.getCampaignId();
		this.campaignName = parent.getCampaignName();
		this.benefitType = parent.getBenefitType();
		this.campaignDescription = parent.getCampaignDescription();
		this.campaignStartDate = parent.getCampaignStartDate();
		this.campaignEndDate = parent.getCampaignEndDate();
		this.publishStartDate = parent.getPublishStartDate();
		this.publishEndDate = parent.getPublishEndDate();
		this.itemImage = parent.getItemImage();
		this.usage = parent.getUsage();
		this.notes = parent.getNotes();
		this.campaignUrl = parent.getCampaignUrl();
		this.externalLotteryServiceType = parent.getExternalLotteryServiceType();
	}

	/**
	 * <p>キャンペーン表示日のフォーマットを行います。</p>
	 *
	 * @param publishDay キャンペーン表示日のラベル文字列
	 * @return キャンペーン表示日
	 */
	public String formatPublishPeriod(final String publishDay) {
		// Parsing is redone on each call and nothing is cached. Whatever DateUtils.parseDate
		// returns or throws for a missing or malformed string flows straight into the four
		// formatting calls below.
		final Date startDate = DateUtils.parseDate(this.publishStartDate);
		final Date endDate = DateUtils.parseDate(this.publishEndDate);
		final String startDateString = DateUtils.formatDate(startDate);
		final String endDateString = DateUtils.formatDate(endDate);
		final String startDateDayOfTheWeekString = DateUtils.formatDayOfWeek(startDate);
		final String endDateDayOfTheWeekString = DateUtils.formatDayOfWeek(endDate);

		// Builds "label start (weekday) 〜 end (weekday)" with the wave dash U+301C between single
		// spaces; for example, label L with dates formatted as A and B and weekdays a and b yields
		// "L A (a) 〜 B (b)".
		return String.format(
				"%s %s \u301c %s",
				publishDay,
				String.format(
						"%s (%s)",
						startDateString,
						startDateDayOfTheWeekString),
				String.format(
						"%s (%s)",
						endDateString,
						endDateDayOfTheWeekString));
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

	public long getCampaignId() {
		return this.campaignId;
	}

	public String getCampaignName() {
		return this.campaignName;
	}

	/**
	 * The identity check returns early, instanceof rejects both null and other types, then the
	 * cheap primitive id is compared before the strings. Each string comparison is null-safe: two
	 * nulls count as equal, while null against a value does not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CampaignModel)) {
			return false;
		}
		CampaignModel other = (CampaignModel) obj;
		if (getCampaignId() != other.getCampaignId()) {
			return false;
		}
		String benefitType = getBenefitType();
		String otherBenefitType = other.getBenefitType();
		if (benefitType == null ? otherBenefitType != null : !benefitType.equals(otherBenefitType)) {
			return false;
		}
		String campaignName = getCampaignName();
		String otherCampaignName = other.getCampaignName();
		if (campaignName == null ? otherCampaignName != null : !campaignName.equals(otherCampaignName)) {
			return false;
		}
		String campaignDescription = getCampaignDescription();
		String otherCampaignDescription = other.getCampaignDescription();
		if (campaignDescription == null ? otherCampaignDescription != null
				: !campaignDescription.equals(otherCampaignDescription)) {
			return false;
		}
		String itemImage = getItemImage();
		String otherItemImage = other.getItemImage();
		if (itemImage == null ? otherItemImage != null : !itemImage.equals(otherItemImage)) {
			return false;
		}
		String campaignStartDate = getCampaignStartDate();
		String otherCampaignStartDate = other.getCampaignStartDate();
		if (campaignStartDate == null ? otherCampaignStartDate != null
				: !campaignStartDate.equals(otherCampaignStartDate)) {
			return false;
		}
		String campaignEndDate = getCampaignEndDate();
		String otherCampaignEndDate = other.getCampaignEndDate();
		if (campaignEndDate == null ? otherCampaignEndDate != null : !campaignEndDate.equals(otherCampaignEndDate)) {
			return false;
		}
		String publishStartDate = getPublishStartDate();
		String otherPublishStartDate = other.getPublishStartDate();
		if (publishStartDate == null ? otherPublishStartDate != null
				: !publishStartDate.equals(otherPublishStartDate)) {
			return false;
		}
		String publishEndDate = getPublishEndDate();
		String otherPublishEndDate = other.getPublishEndDate();
		if (publishEndDate == null ? otherPublishEndDate != null : !publishEndDate.equals(otherPublishEndDate)) {
			return false;
		}
		String usage = getUsage();
		String otherUsage = other.getUsage();
		if (usage == null ? otherUsage != null : !usage.equals(otherUsage)) {
			return false;
		}
		String notes = getNotes();
		String otherNotes = other.getNotes();
		if (notes == null ? otherNotes != null : !notes.equals(otherNotes)) {
			return false;
		}
		String campaignUrl = getCampaignUrl();
		String otherCampaignUrl = other.getCampaignUrl();
		if (campaignUrl == null ? otherCampaignUrl != null : !campaignUrl.equals(otherCampaignUrl)) {
			return false;
		}
		String externalLotteryServiceType = getExternalLotteryServiceType();
		String otherExternalLotteryServiceType = other.getExternalLotteryServiceType();
		if (externalLotteryServiceType == null ? otherExternalLotteryServiceType != null
				: !externalLotteryServiceType.equals(otherExternalLotteryServiceType)) {
			return false;
		}
		return true;
	}

	public String getCampaignStartDate() {
		return this.campaignStartDate;
	}

	public String getCampaignUrl() {
		return this.campaignUrl;
	}

	/**
	 * Uses the same thirteen fields as equals, which keeps the rule that equal models have equal
	 * hash codes; every step is result = result * 59 + term, with int overflow wrapping silently.
	 */
	@SuppressWarnings("checkstyle:MagicNumber")
	@Override
	public int hashCode() {
		long id = getCampaignId();
		final int PRIME = 59;
		int result = 1;
		// >>> binds tighter than ^, so this is (id >>> 32) ^ id cut to its low 32 bits; for id 5
		// the high half is 0, the term is 5, and result becomes 1 * 59 + 5 = 64.
		result = result * PRIME + (int) (id >>> 32 ^ id);
		String benefitType = getBenefitType();
		// A null field adds the fixed value 43 rather than calling hashCode on it, which would
		// throw.
		result = result * PRIME + (benefitType == null ? 43 : benefitType.hashCode());
		String campaignName = getCampaignName();
		result = result * PRIME + (campaignName == null ? 43 : campaignName.hashCode());
		String campaignDescription = getCampaignDescription();
		result = result * PRIME + (campaignDescription == null ? 43 : campaignDescription.hashCode());
		String itemImage = getItemImage();
		result = result * PRIME + (itemImage == null ? 43 : itemImage.hashCode());
		String campaignStartDate = getCampaignStartDate();
		result = result * PRIME + (campaignStartDate == null ? 43 : campaignStartDate.hashCode());
		String campaignEndDate = getCampaignEndDate();
		result = result * PRIME + (campaignEndDate == null ? 43 : campaignEndDate.hashCode());
		String publishStartDate = getPublishStartDate();
		result = result * PRIME + (publishStartDate == null ? 43 : publishStartDate.hashCode());
		String publishEndDate = getPublishEndDate();
		result = result * PRIME + (publishEndDate == null ? 43 : publishEndDate.hashCode());
		String usage = getUsage();
		result = result * PRIME + (usage == null ? 43 : usage.hashCode());
		String notes = getNotes();
		result = result * PRIME + (notes == null ? 43 : notes.hashCode());
		String campaignUrl = getCampaignUrl();
		result = result * PRIME + (campaignUrl == null ? 43 : campaignUrl.hashCode());
		String externalLotteryServiceType = getExternalLotteryServiceType();
		return result * PRIME + (externalLotteryServiceType == null ? 43 : externalLotteryServiceType.hashCode());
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
	 * Every field is printed, nulls as "null", including free text such as the description and
	 * notes, so logging this writes the full campaign content.
	 */
	@Override
	public String toString() {
		return "CampaignModel(campaignId=" + getCampaignId() + ", benefitType=" + getBenefitType() + ", campaignName="
				+ getCampaignName() + ", campaignDescription=" + getCampaignDescription() + ", itemImage="
				+ getItemImage() + ", campaignStartDate=" + getCampaignStartDate() + ", campaignEndDate="
				+ getCampaignEndDate() + ", publishStartDate=" + getPublishStartDate() + ", publishEndDate="
				+ getPublishEndDate() + ", usage=" + getUsage() + ", notes=" + getNotes() + ", campaignUrl="
				+ getCampaignUrl() + ", externalLotteryServiceType=" + getExternalLotteryServiceType() + ")";
	}
}

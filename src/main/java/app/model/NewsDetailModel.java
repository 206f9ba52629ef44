/*
 * Turns a CA017Result into a serializable view of one news entry. The constructor copies the text
 * and date strings as given and maps the plan and lottery codes through MemberPlanType.fromCode
 * and GiftType.fromCode. It also wraps each link in a NewsLink and copies the image strings into
 * lists the model owns. Equality and hashing cover all eleven fields in the same order, so two
 * instances built from matching responses compare equal.
 */
package app.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import app.common.model.GiftType;
import app.common.model.MemberPlanType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017ResultLink;

/**
 * Java serialization of this class requires NewsLink, MemberPlanType and GiftType to be
 * serializable as well, since none of the fields are transient.
 */
public final class NewsDetailModel implements Serializable {
    private final MemberPlanType appModeType;
    private final String title;
    private final String content;
    private final String url;
    private final String publishDate;
    private final String expireDate;
    /**
     * Both lists are created here, so they are never null even when the response carries no links
     * or images. The getters hand out these same lists, and changing them alters equals and
     * hashCode.
     */
    private final List<NewsLink> resultLinks = new LinkedList<NewsLink>();
    private final List<String> resultImages = new LinkedList<String>();
    private final int notificationType;
    private final GiftType extLotteryServiceType;
    private final String externalCampaignId;

    public NewsDetailModel(CA017Result result) {
        // The raw code is converted once here, and whatever fromCode returns is what equals and
        // hashCode later use.
        appModeType = MemberPlanType.fromCode(result.getAppModeType());
        title = result.getTitle();
        content = result.getContent();
        url = result.getUrl();
        publishDate = result.getPublishDate();
        expireDate = result.getExpireDate();
        List<CA017ResultLink> links = result.getLinks();
        // A null link list from the response leaves resultLinks empty rather than null.
        if (links != null) {
            for (CA017ResultLink link : links) {
                // Links keep the response order, and list equality later compares these NewsLink
                // objects by their own equals.
                resultLinks.add(new NewsLink(link));
            }
        }
        List<String> images = result.getImages();
        // Images are copied one by one, so later changes to the response's list do not reach this
        // model; null entries are copied too.
        if (images != null) {
            for (String image : images) {
                resultImages.add(image);
            }
        }
        // notificationType is taken as a plain int with no mapping, unlike the two code fields.
        notificationType = result.getNotificationType();
        // The external lottery service code is mapped the same way as the plan code above.
        extLotteryServiceType = GiftType.fromCode(result.getExternalLotteryServiceType());
        externalCampaignId = result.getExternalCampaignId();
    }

    public MemberPlanType getAppModeType() {
        return appModeType;
    }

    public String getContent() {
        return content;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public GiftType getExtLotteryServiceType() {
        return extLotteryServiceType;
    }

    public String getExternalCampaignId() {
        return externalCampaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsDetailModel)) return false;
        final NewsDetailModel other = (NewsDetailModel) o;
        // The primitive notificationType is checked first with ==. The remaining fields use
        // null-safe equals, where two nulls match and a null never matches a non-null value.
        if (this.getNotificationType() != other.getNotificationType()) return false;
        final Object this$appModeType = this.getAppModeType();
        final Object other$appModeType = other.getAppModeType();
        if (this$appModeType == null ? other$appModeType != null : !this$appModeType.equals(other$appModeType))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$publishDate = this.getPublishDate();
        final Object other$publishDate = other.getPublishDate();
        if (this$publishDate == null ? other$publishDate != null : !this$publishDate.equals(other$publishDate))
            return false;
        final Object this$expireDate = this.getExpireDate();
        final Object other$expireDate = other.getExpireDate();
        if (this$expireDate == null ? other$expireDate != null : !this$expireDate.equals(other$expireDate))
            return false;
        final Object this$resultLinks = this.getResultLinks();
        final Object other$resultLinks = other.getResultLinks();
        // LinkedList equality is positional: the same links in a different order make two models
        // unequal.
        if (this$resultLinks == null ? other$resultLinks != null : !this$resultLinks.equals(other$resultLinks))
            return false;
        final Object this$resultImages = this.getResultImages();
        final Object other$resultImages = other.getResultImages();
        if (this$resultImages == null ? other$resultImages != null : !this$resultImages.equals(other$resultImages))
            return false;
        final Object this$extLotteryServiceType = this.getExtLotteryServiceType();
        final Object other$extLotteryServiceType = other.getExtLotteryServiceType();
        if (this$extLotteryServiceType == null ? other$extLotteryServiceType != null : !this$extLotteryServiceType.equals(other$extLotteryServiceType))
            return false;
        final Object this$externalCampaignId = this.getExternalCampaignId();
        final Object other$externalCampaignId = other.getExternalCampaignId();
        if (this$externalCampaignId == null ? other$externalCampaignId != null : !this$externalCampaignId.equals(other$externalCampaignId))
            return false;
        return true;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public List<String> getResultImages() {
        return resultImages;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each field is mixed in as result*59 plus its hash. With notificationType 0 and a null
        // appModeType, the running value goes 1*59+0 = 59, then 59*59+43 = 3524; each null object
        // field adds 43.
        result = result * PRIME + this.getNotificationType();
        final Object $appModeType = this.getAppModeType();
        result = result * PRIME + ($appModeType == null ? 43 : $appModeType.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $publishDate = this.getPublishDate();
        result = result * PRIME + ($publishDate == null ? 43 : $publishDate.hashCode());
        final Object $expireDate = this.getExpireDate();
        result = result * PRIME + ($expireDate == null ? 43 : $expireDate.hashCode());
        final Object $resultLinks = this.getResultLinks();
        // A list's hashCode follows the List contract, so an empty list contributes 1.
        result = result * PRIME + ($resultLinks == null ? 43 : $resultLinks.hashCode());
        final Object $resultImages = this.getResultImages();
        result = result * PRIME + ($resultImages == null ? 43 : $resultImages.hashCode());
        final Object $extLotteryServiceType = this.getExtLotteryServiceType();
        result = result * PRIME + ($extLotteryServiceType == null ? 43 : $extLotteryServiceType.hashCode());
        final Object $externalCampaignId = this.getExternalCampaignId();
        result = result * PRIME + ($externalCampaignId == null ? 43 : $externalCampaignId.hashCode());
        return result;
    }

    public List<NewsLink> getResultLinks() {
        return resultLinks;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The output includes the full content text and both lists, so it can grow large.
        return "NewsDetailModel(appModeType=" + this.getAppModeType() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", url=" + this.getUrl() + ", publishDate=" + this.getPublishDate() + ", expireDate=" + this.getExpireDate() + ", resultLinks=" + this.getResultLinks() + ", resultImages=" + this.getResultImages() + ", notificationType=" + this.getNotificationType() + ", extLotteryServiceType=" + this.getExtLotteryServiceType() + ", externalCampaignId=" + this.getExternalCampaignId() + ")";
    }
}

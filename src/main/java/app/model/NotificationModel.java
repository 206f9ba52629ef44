/*
 * Immutable view of one notification. It turns the response's app mode and notification type codes
 * into MemberPlanType and NoticeCategory values through their fromCode methods, and it copies the
 * remaining fields as given.
 */
package app.model;

import app.common.model.MemberPlanType;
import app.common.model.NoticeCategory;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016ResultNotification;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * With the m prefix stripped, Lombok generates getters such as getTitle and getNotificationId; the
 * hand-written isNewNotification and isUnread below serve the two boolean flags.
 */
@Getter
@ToString
@EqualsAndHashCode
@Accessors(prefix = "m")
public final class NotificationModel {

    private final MemberPlanType mAppModeType;
    private final boolean mNewNotification;
    private final boolean mUnread;
    private final long mNotificationId;
    private final NoticeCategory mNotificationType;
    private final String mTitle;
    private final String mContent;
    private final String mPublishDate;
    private final String mExpireDate;
    private final String mExternalLotteryServiceType;

    public NotificationModel(CA016ResultNotification result) {
        // Both fromCode conversions happen once here, so later reads never re-parse the raw codes.
        mAppModeType = MemberPlanType.fromCode(result.getAppModeType());
        mNewNotification = result.getNewNotificationFlag();
        mUnread = result.getUnreadFlag();

        mNotificationId = result.getNotificationId();
        mNotificationType = NoticeCategory.fromCode(result.getNotificationType());
        mTitle = result.getTitle();
        mContent = result.getContent();
        mPublishDate = result.getPublishDate();
        mExpireDate = result.getExpireDate();
        mExternalLotteryServiceType = result.getExternalLotteryServiceType();
    }

    public boolean isNewNotification() {
        return mNewNotification;
    }

    public boolean isUnread() {
        return mUnread;
    }
}

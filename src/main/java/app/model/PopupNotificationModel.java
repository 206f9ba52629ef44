/*
 * Maps a CA018Result into the data for one popup notification. This covers id, unread flag,
 * category, title and message, popup type, a gift type, and two buttons, each with an action type,
 * an in-app screen and an external string. Codes become enums through each enum's fromCode or
 * fromId, and strings are copied as they are. The class defines no equals. Instead,
 * isSameNotification treats two popups as the same when their category, title and message match.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;

import app.common.model.AppScreen;
import app.common.model.GiftType;
import app.common.model.LinkAction;
import app.common.model.PushCategory;
import app.common.model.SelectionStatus;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;

public final class PopupNotificationModel implements Serializable {
    private LinkAction button1ActionType;
    private String button1External;
    private AppScreen button1Internal;
    private LinkAction button2ActionType;
    private String button2External;
    private AppScreen button2Internal;
    private String appNotificationTitle;
    private String appNotificationMessage;
    private int appNotificationId;
    private PushCategory appNotificationType;
    private boolean unreadFlag;
    private SelectionStatus popupType;
    private GiftType externalLotteryServiceType;

    public PopupNotificationModel(CA018Result result) {
        this.appNotificationId = result.getAppNotificationId();
        this.unreadFlag = result.getUnreadFlag();
        this.appNotificationType = PushCategory.fromId(result.getAppNotificationType());
        this.appNotificationTitle = result.getAppNotificationTitle();
        this.appNotificationMessage = result.getAppNotificationMessage();
        this.popupType = SelectionStatus.fromCode(result.getPopupType());
        this.button1ActionType = LinkAction.fromCode(result.getButton1ActionType());
        this.button1Internal = AppScreen.fromCode(result.getButton1Internal());
        this.button1External = result.getButton1External();
        this.button2ActionType = LinkAction.fromCode(result.getButton2ActionType());
        this.button2Internal = AppScreen.fromCode(result.getButton2Internal());
        this.button2External = result.getButton2External();
        this.externalLotteryServiceType = GiftType.fromCode(result.getExternalLotteryServiceType());
    }

    /**
     * Compares the category with ==, and the title and message with Objects.equals, so two nulls
     * match. Ids and buttons are ignored, so two notifications with different ids but the same
     * content count as the same. Passing null throws NullPointerException.
     */
    public boolean isSameNotification(PopupNotificationModel popupNotificationModel) {
        return this.appNotificationType == popupNotificationModel.appNotificationType && Objects.equals(this.appNotificationTitle, popupNotificationModel.appNotificationTitle) && Objects.equals(this.appNotificationMessage, popupNotificationModel.appNotificationMessage);
    }

    public String toString() {
        // Prints the category with its id and priority, plus the notification id. Title, message
        // and buttons are left out.
        return "PopupNotificationModel {notificationPopupType=" + this.appNotificationType + "(type:" + this.appNotificationType.getId() + " pre:" + this.appNotificationType.getPriority() + ") notificationId=" + this.appNotificationId + "}";
    }

    public LinkAction getButton1ActionType() {
        return this.button1ActionType;
    }

    public LinkAction getButton2ActionType() {
        return this.button2ActionType;
    }

    public GiftType getExternalLotteryServiceType() {
        return this.externalLotteryServiceType;
    }

    public String getButton1External() {
        return this.button1External;
    }

    public String getButton2External() {
        return this.button2External;
    }

    public SelectionStatus getPopupType() {
        return this.popupType;
    }

    public AppScreen getButton1Internal() {
        return this.button1Internal;
    }

    public AppScreen getButton2Internal() {
        return this.button2Internal;
    }

    public String getMessage() {
        return this.appNotificationMessage;
    }

    public int getAppNotificationId() {
        return this.appNotificationId;
    }

    public PushCategory getAppNotificationType() {
        return this.appNotificationType;
    }

    public String getTitle() {
        return this.appNotificationTitle;
    }
}

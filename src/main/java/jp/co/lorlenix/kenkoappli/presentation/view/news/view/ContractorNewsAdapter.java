/*
 * Binds notification rows for the contractor news list and sends taps to the screen that matches
 * each notification category. bindItem uses two colors resolved once in the constructor, and for
 * some categories it shows a fixed local string in place of the server title. handleDefaultClick
 * switches on the category and calls navigateToWeek and refreshData on the shared activity, in an
 * order set by each case. It builds an Intent only for categories that open another screen, then
 * starts it with a push-left transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.NoticeCategory;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.model.NotificationModel;
import app.presenter4.UserSessionManager;

public final class ContractorNewsAdapter extends AbsNewsListAdapter {

    /**
     * A category found here shows a local string title; any other category falls back to
     * notification.getTitle().
     */
    private static final Map<NoticeCategory, Integer> titleByType
            = new EnumMap<>(NoticeCategory.class);

    static {
        titleByType.put(NoticeCategory.WEEKLY_ACTIVITY, R.string.news_title_string_activity_report);
        titleByType.put(NoticeCategory.START_LOTTERY, R.string.news_title_string_start_lottery);
        titleByType.put(NoticeCategory.COUPON_EXPIRATION_DATE, R.string.news_title_string_coupon_expiration_date);
        titleByType.put(NoticeCategory.MONTHLY_ACTIVITY, R.string.news_title_string_monthly_retrospective);

        titleByType.put(NoticeCategory.START_LOTTERY_CLOVER, R.string.news_title_string_start_lottery_clover);
        titleByType.put(NoticeCategory.COUPON_EXPIRATION_DATE_PREMIUM, R.string.news_title_string_coupon_expiration_date_premium);
    }

    /**
     * Resolved once from the activity so bindItem does no resource lookup per row; unread rows use
     * unreadColor and read rows use titleTextColor.
     */
    private final int unreadColor;
    private final int titleTextColor;

    public ContractorNewsAdapter(final AbsNewsActivity activity,
                                 final List<NotificationModel> notifications) {
        super(activity, notifications);

        unreadColor = ContextCompat.getColor(activity, R.color.news_element_un_read);
        titleTextColor = ContextCompat.getColor(activity, R.color.news_element_title_text);
    }

    @Override
    void bindItem(final NotificationModel notification,
                  final ContractorNewsViewHolder holder) {
        final TextView date = holder.getDate();
        final TextView title = holder.getTitle();
        final ImageView newIcon = holder.getIcon();

        // The icon shows only when the notification is both new and unread, and GONE frees its
        // space in the row when it is hidden.
        if (isNewItem(notification)) {
            newIcon.setVisibility(View.VISIBLE);
        } else {
            newIcon.setVisibility(View.GONE);
        }

        title.setText(getNotificationTitle(notification));

        // Title and date always share one color, so a row reads as wholly read or unread. Both
        // branches set it because a reused holder keeps the color of the row it last showed.
        if (notification.isUnread()) {
            title.setTextColor(unreadColor);
            date.setTextColor(unreadColor);
        } else {
            title.setTextColor(titleTextColor);
            date.setTextColor(titleTextColor);
        }
    }

    private String getNotificationTitle(final NotificationModel notification) {
        final NoticeCategory category = notification.getNotificationType();
        // EnumMap.get returns null for a category with no mapping, and also for a null category,
        // so the Integer is checked before unboxing and the server title is used instead.
        final Integer titleId = titleByType.get(category);
        if (null != titleId) {
            return activity.getString(titleId);
        }

        return notification.getTitle();
    }

    @Override
    public void handleDefaultClick(final NotificationModel notification) {
        final long notificationId = notification.getNotificationId();

        final Intent intent;
        final NoticeCategory category = notification.getNotificationType();
        // A switch on a null enum throws NullPointerException, so getNotificationType must return
        // a value here. Each case leaves intent null unless it opens a screen.
        switch (category) {
            case MAINTENANCE:
            case COUPON_UPDATE:
            case COUPON_UPDATE_PREMIUM:
            case EXTERNAL_CAMPAIGN:
                // These categories open no screen: the tap only calls navigateToWeek with true and
                // then refreshes the list.
                intent = null;
                navigateToWeek(notificationId, true);
                activity.refreshData();
                break;
            case CAMPAIGN:
            case START_LOTTERY:
                // Opens the organization top screen when the profile is complete and the standard
                // home screen otherwise; this case does not refresh the list.
                intent = UserSessionManager.isProfileComplete()
                        ? OrganizationTopActivity.newIntent(activity)
                        : HomeActivity.createLaunchIntent(activity);
                navigateToWeek(notificationId, false);
                break;
            case COUPON_EXPIRATION_DATE:
            case COUPON_EXPIRATION_DATE_PREMIUM:
            case START_LOTTERY_CLOVER:
                // Premium coupon notices and clover lottery notices both open the coupon list for
                // the PREMIUM plan, refreshing before navigateToWeek.
                intent = LotteryCouponListActivity.createIntent(activity, ServicePlan.PREMIUM);
                activity.refreshData();
                navigateToWeek(notificationId, false);
                break;
            case MONTHLY_ACTIVITY:
                intent = null;
                // The activity shows the monthly report itself from the notification id, with no
                // navigateToWeek call.
                activity.showMonthlyReport(notificationId);
                break;
            case EXPECTED_POINTS:
                intent = OrgPointReportListActivity.createIntent(activity);
                activity.refreshData();
                navigateToWeek(notificationId, false);
                break;
            default:
                intent = null;
                // An unlisted category is only logged, and the tap has no other effect.
                Logger.log(TAG, "Unsupported notification event " + category);
        }

        // A screen starts only when a case built an intent, and the push-left transition is
        // applied right after startActivity.
        if (null != intent) {
            activity.startActivity(intent);
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    public ContractorNewsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                       final int viewType) {
        final View view = inflater.inflate(R.layout.news_layout_contractor_news_list_element,
                parent,
                false);
        return new ContractorNewsViewHolder(view);
    }

    private static boolean isNewItem(final NotificationModel notification) {
        return notification.isNewNotification()
                && notification.isUnread();
    }

    private static final String TAG
            = "jp.co.lorlenix.kenkoappli.presentation.view.news.view.k";
}

/*
 * Binds rows of the standard news list and sends taps to the screen for each notification
 * category. Each position reports its own view type, which lets onCreateViewHolder give only the
 * first row an extra 10dp top margin. Read state shows through the selected state of the title and
 * date rather than through set colors. A tap may call navigateToWeek and refreshData on the shared
 * activity, then start any Intent it built with a push-left transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.NoticeCategory;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.model.NotificationModel;

public final class NewsListAdapter extends AbsNewsListAdapter {

    private final int topMargin;

    public NewsListAdapter(final NewsActivity activity,
                           final List<NotificationModel> notifications) {
        super(activity, notifications);

        // 10dp
        topMargin = dpToPx(activity, 10f);
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel; for example, 10dp at
     * density 2.75 gives 27.5, which Math.round makes 28.
     */
    private static int dpToPx(final Context context,
                              final float dp) {
        final Resources resources = context.getResources();
        final float pixels = dp * resources.getDisplayMetrics().density;
        return Math.round(pixels);
    }

    @Override
    void bindItem(final NotificationModel notification,
                  final ContractorNewsViewHolder holder) {
        final TextView date = holder.getDate();
        final TextView title = holder.getTitle();
        final ImageView newIcon = holder.getIcon();

        // This list always shows the server title, unlike the contractor list, which swaps in
        // local strings for some categories.
        title.setText(notification.getTitle());

        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not a row is new.
        // Unlike the contractor list, the item does not also have to be unread.
        if (notification.isNewNotification()) {
            newIcon.setVisibility(View.VISIBLE);
        } else {
            newIcon.setVisibility(View.INVISIBLE);
        }

        // Read rows are selected and unread rows are not, so state-dependent resources in the row
        // layout decide how each looks.
        if (notification.isUnread()) {
            title.setSelected(false);
            date.setSelected(false);
        } else {
            title.setSelected(true);
            date.setSelected(true);
        }
    }

    @Override
    public void handleDefaultClick(final NotificationModel notification) {
        final NoticeCategory category = notification.getNotificationType();
        final long notificationId = notification.getNotificationId();

        final Intent intent;
        switch (category) {
            case START_LOTTERY:
            case COUPON_EXPIRATION_DATE:
                // Lottery start and coupon expiry notices open the coupon list for the STANDARD
                // plan.
                intent = LotteryCouponListActivity.createIntent(activity, ServicePlan.STANDARD);
                activity.refreshData();
                navigateToWeek(notificationId, false);
                break;
            case CAMPAIGN:
                intent = new Intent(activity, CampaignListActivity.class);
                navigateToWeek(notificationId, false);
                break;
            case COUPON_UPDATE:
            case MAINTENANCE:
            case EXTERNAL_CAMPAIGN:
                intent = null;
                navigateToWeek(notificationId, true);
                activity.refreshData();
                break;
            case EXPECTED_POINTS:
                intent = OrgPointReportListActivity.createIntent(activity);
                activity.refreshData();
                navigateToWeek(notificationId, false);
                break;
            default:
                Logger.log(TAG, "Untreated notification type : " + category);
                intent = null;
                break;
        }

        if (null != intent) {
            activity.startActivity(intent);
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    public ContractorNewsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                       final int viewType) {
        final View view = inflater.inflate(R.layout.news_layout_news_list_element,
                parent,
                false);
        if (viewType == 0) {
            final ViewGroup.MarginLayoutParams layoutParams
                    = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Adds to the layout's own top margin rather than replacing it. The cast relies on
            // RecyclerView's layout params, which extend MarginLayoutParams.
            layoutParams.topMargin = layoutParams.topMargin + topMargin;
        }

        return new ContractorNewsViewHolder(view);
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position is its own view type, so a holder made for position 0 is never rebound to
        // another position and the extra margin stays on the first row only.
        return position;
    }

    private static final String TAG
            = "jp.co.lorlenix.kenkoappli.presentation.view.news.view.l";
}

/*
 * Binds a list of notifications into ContractorNewsViewHolder rows. onBindViewHolder fills the
 * shared date and category views, attaches a click listener, then hands the rest of the row to the
 * subclass's bindItem. A click goes through dispatchItemClick, which ignores it while the activity
 * has a result pending. Weekly-activity notifications go to the activity's weekly screen; every
 * other type goes to handleDefaultClick. The list given to the constructor is stored as is, and
 * getItemCount reads its size on each call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsActivity;

import app.common.model.MemberPlanType;

import app.common.security.DateUtils;

import app.model.NotificationModel;

/**
 * お知らせリスト用のアダプター.
 */
abstract class AbsNewsListAdapter extends RecyclerView.Adapter<ContractorNewsViewHolder> {

	protected final LayoutInflater inflater;

	protected final AbsNewsActivity activity;

	private final List<NotificationModel> items;

	/**
	 * コンストラクタ
	 *
	 * @param items {@link NotificationModel}のリスト
	 */
	AbsNewsListAdapter(final AbsNewsActivity activity, final List<NotificationModel> items) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.items = items;
	}

	/**
	 * アイテムが選択された時の処理をまとめる
	 */
	private void dispatchItemClick(NotificationModel model) {
		// Returns without action while the activity reports a pending result, so further taps
		// start nothing until that state changes.
		if (activity.isActivityResultPending()) {
			return;
		}

		switch (model.getNotificationType()) {
			case WEEKLY_ACTIVITY: {
				long notificationId = model.getNotificationId();
				activity.showWeeklyActivity(notificationId);
				break;
			}
			default:
				handleDefaultClick(model);
				break;
		}
	}

	abstract void handleDefaultClick(NotificationModel model);

	@Override
	public final void onBindViewHolder(final ContractorNewsViewHolder holder, final int position) {
		final TextView dateView = holder.getDate();
		final TextView categoryView = holder.getCategory();
		final NotificationModel data = items.get(position);
		String publishedDate = data.getPublishDate();

		// The date view shows the publish date when it is non-empty; otherwise it is
		// cleared.
		if (!TextUtils.isEmpty(publishedDate)) {
			final Calendar cal = DateUtils.parseCalendar(publishedDate);
			publishedDate = DateUtils.formatDate(cal);
			dateView.setText(publishedDate);
		} else {
			dateView.setText("");
		}
		final MemberPlanType category = data.getAppModeType();
		// A null plan type hides the category with INVISIBLE rather than GONE, so the row keeps
		// the space the label takes.
		if (category != null) {
			categoryView.setVisibility(View.VISIBLE);
			final Context context = categoryView.getContext();
			final int categoryColor = CategoryStyles.getCategoryColor(context, category);
			final int title = CategoryStyles.getCategoryTitle(category);
			categoryView.setTextColor(categoryColor);
			categoryView.setText(title);
		} else {
			categoryView.setVisibility(View.INVISIBLE);
		}

		// The listener is set again on every bind because holders are reused; the lambda captures
		// this position's model, so a recycled holder acts for the item it now shows.
		holder.itemView.setOnClickListener(view -> onItemClick(data, view));
		// bindItem runs last, so anything a subclass sets on the same views wins over the defaults
		// set above.
		bindItem(data, holder);
	}

	/**
	 * アイテムを選択した時の処理
	 */
	@SuppressWarnings("UnusedParameters")
	private void onItemClick(final NotificationModel model, final View view) {
		dispatchItemClick(model);
	}


	/**
	 * アイテムとViewHolderをバインドする.
	 *
	 * @param newsModel {@link NotificationModel}
	 * @param holder    {@link ContractorNewsViewHolder}
	 */
	abstract void bindItem(NotificationModel newsModel, ContractorNewsViewHolder holder);

	/**
	 * アクティビティに処理を委譲する
	 *
	 * @param notificationId 通知ID
	 */
	final void navigateToWeek(final long notificationId, final boolean record) {
		activity.navigateToWeek(notificationId, record);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}
}

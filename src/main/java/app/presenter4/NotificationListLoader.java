/*
 * Fetches the CA_018 notice list on the calling thread and wraps each entry in a
 * PopupNotificationModel. The models are sorted by notification type priority and then by ids,
 * logged, and returned. No task or view is involved: failures reach the caller as thrown
 * exceptions.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.PushCategory;
import app.common.model.ServicePlan;
import app.common.security.Logger;
import app.model.PopupNotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.datasource.RecipeListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 新着情報表示クラス
 */
public final class NotificationListLoader extends BasePresenter {
	private static final String LOG_TAG3 = "x7.i9";

	public NotificationListLoader(final Context context) {
		super(context, NotificationListLoader.class.getSimpleName());
	}

	/**
	 * ポップアップ表示する新着情報を取得
	 *
	 * @return ポップアップ表示する新着情報リスト
	 * @throws Exception exception
	 */
	public List<PopupNotificationModel> fetchPopupNotifications(final ServicePlan servicePlan) throws Exception {
		// お知らせ一覧（CA_018）を取得する
		final CACommonResponse<List<CA018Result>> response = new RecipeListDataSource(context, ownerId).fetchRecipeList(
				getAuthorizationHeader(), PushCategory.ALL.getId(), servicePlan
		);

		// A non-success response becomes a plain Exception with a fixed message; the response
		// details are not passed on.
		if (!BasePresenter.isSuccess(response)) throw new Exception("API failed.");

		final List<CA018Result> entities = response.getResult();

		/**
		 * Process:
		 *   Transform CA_018 API response into usable data objects.
		 */
		final int size = entities.size();
		// The list is sized to the entity count because each entity adds exactly one popup.
		final List<PopupNotificationModel> popups = new ArrayList<>(size);
		for (final CA018Result ca018Result : entities) {
			final PopupNotificationModel popup = new PopupNotificationModel(ca018Result);
			popups.add(popup);
		}

		/**
		 * Process:
		 *   Sort the fetched popup notification list
		 */
		Collections.sort(popups, new PopupPriorityComparator());


		// The sorted list is logged one entry per line between a header line and a footer line.
		Logger.log(LOG_TAG3, "------ PopupNotification List ------");
		for (final PopupNotificationModel popup : popups) {
			Logger.log(LOG_TAG3, popup.toString());
		}
		Logger.log(LOG_TAG3, "---------------- END ---------------");

		return popups;
	}

	/**
	 * 通知種別の優先度の昇順、通知種別IDの降順、
	 * アプリ通知IDの降順で並べる
	 */
	private class PopupPriorityComparator implements Comparator<PopupNotificationModel> {
		@Override
		public int compare(final PopupNotificationModel v1, final PopupNotificationModel v2) {
			final PushCategory a1 = v1.getAppNotificationType();
			final PushCategory a2 = v2.getAppNotificationType();

			int diff;

			// Lower priority values sort first. For example, priorities 1 and 3 give -2, so the
			// priority-1 popup comes before the priority-3 one.
			diff = a1.getPriority() - a2.getPriority();
			if (diff != 0) return diff;

			// The operands are reversed here for descending order. For example, type ids 5 and 3
			// give a2 minus a1 = -2 when v1 has id 5, so id 5 sorts first.
			diff = a2.getId() - a1.getId();
			if (diff != 0) return diff;

			// The final tie-break is also descending: a higher app notification id sorts earlier.
			return v2.getAppNotificationId() - v1.getAppNotificationId();
		}
	}
}

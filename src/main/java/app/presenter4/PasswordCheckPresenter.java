/*
 * Checks password expiry at most once per day, judged by DateUtils.isSameDay. checkPassword reads
 * the stored last-check time and either reports valid at once or calls CA118. The CA118 result
 * code decides between onPasswordValid and onPasswordExpired. Only a valid result stores the check
 * time, so an expired or failed check runs the API again on the next call.
 */
package app.presenter4;

import android.content.Context;
import android.os.Handler;

import app.common.model.ValidityStatus;
import app.common.security.DateUtils;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA118DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * パスワード有効期限確認　プレゼンター
 */
public final class PasswordCheckPresenter extends BasePresenter {
	private final PasswordCheckView view;

	public PasswordCheckPresenter(Context context, PasswordCheckView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * API response processing
	 * @param response Response for CA118
	 */
	private void onCheckResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				CA118Result result = (CA118Result) response.getResult();
				// Any status other than EFFECTIVE falls into the expired branch below.
				ValidityStatus status = ValidityStatus.fromCode(result.getResultCode());

				if (status == ValidityStatus.EFFECTIVE) {
					/** 正常時 */
					saveCheckDate();
					view.onPasswordValid();
				} else {
					/** 有効期限切れ */
					view.onPasswordExpired();
				}
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/** 前回の確認日が今日でないかどうかを判定 */
	private boolean isCheckDue() {
		// The default 0 means no check has been stored yet, and that case is always due.
		final long lastCheckDate = storage.getLong("HEALTHY_LAST_PASSWORD_CHECK_DATE", 0L);
		if (lastCheckDate == 0) return true;
		// Any stored time for which DateUtils.isSameDay returns false makes the check due.
		return !DateUtils.isSameDay(lastCheckDate);
	}

	/**　最終確認日時を保存　*/
	private void saveCheckDate() {
		final long nowTime = DateUtils.nowDate().getTime();
		// The same key read in isCheckDue is written here, as epoch milliseconds from
		// DateUtils.nowDate.
		storage.putLong("HEALTHY_LAST_PASSWORD_CHECK_DATE", nowTime);
	}

	/**
	 * パスワード有効期限の確認
	 *   1日1回のみAPI実行
	 *   同日内はパスワード有効証明済みとする
	 */
	public void checkPassword() {
		// 1日1回のみチェックを行う
		if (!isCheckDue()) {
			final PasswordCheckPresenter self = this;
			// The result is posted instead of called directly, so the view receives
			// onPasswordValid after checkPassword returns, as it does on the API path.
			handler.post(() -> self.notifyPasswordValid());
			return;
		}

		final PasswordCheckPresenter self = this;
		/** 対象とするAPI:[CA118]パスワード有効期限確認 */
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA118Result>>() {
			@Override
			protected CACommonResponse<CA118Result> runInBackground(Void... params) throws IOException, CoreServerException {
				return new CA118DataSource(context, ownerId).fetch(getAuthorizationHeader());
			}
		})
		.onResolved(response -> self.onCheckResponse(response))
		.onRejected(e -> self.onCheckError(e));
	}

	/**
	 * 正常時のイベントを通知
	 */
	private void notifyPasswordValid() {
		view.onPasswordValid();
	}

	/**
	 * API Error.
	 * @param e Error object
	 */
	private void onCheckError(final Throwable e) {
		// Request failures go to notifyFailure and do not save the date.
		notifyFailure(view, e);
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that initializes this class, and
	 * posted callbacks run on that thread.
	 */
	private static final Handler handler = new Handler();
}

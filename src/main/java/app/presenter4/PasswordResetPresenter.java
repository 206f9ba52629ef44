/*
 * Runs the two password-reset requests, both with the stored authorization header and both on
 * SerialAsyncTask. requestToken sends CA127 with a one-time token and shows the invitation on
 * success. resetPassword sends CA129 with the new password, a one-time token and an email from
 * getEmailOrThrow, and hides the invitation on success. Non-success responses go to
 * notifyApiFailure, and exceptions go to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA129DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.PasswordResetTokenDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * パスワードリセット　プレゼンター
 */
public final class PasswordResetPresenter extends BasePresenter {

	private final PasswordResetView view;

	public PasswordResetPresenter(Context context, PasswordResetView view) {
		super(context, view);
		this.view = view;
	}

	/** [CA127]パスワードリセット用トークン申請 */
	public void requestToken(final String oneTimeToken) {
		final PasswordResetPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA127Result>>() {
			@Override
			protected CACommonResponse<CA127Result> runInBackground(final Void... params) throws IOException, CoreServerException {
				// The CA127 body carries only the one-time token passed in by the caller.
				final CA127Body body = new CA127Body();
				body.setOneTimeToken(oneTimeToken);
				return new PasswordResetTokenDataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
			}
		})
		.onResolved(response -> self.onTokenResponse(response))
		.onRejected(error -> self.onTokenError(error));
	}

	/**
	 * トークン申請　API response processing
	 * @param response API response
	 */
	private void onTokenResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				// The view gets no data from the CA127 result, only the signal to show the
				// invitation.
				view.showInvitation();
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/** [CA129] パスワードリセット */
	public void resetPassword(final String password, final String oneTimeToken) {
		final PasswordResetPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
			@Override
			protected CACommonResponse<Void> runInBackground(final Void... params) throws Exception {
				// The email is fetched inside runInBackground, so if getEmailOrThrow throws, the
				// failure reaches onResetError instead of the caller. This is why this
				// runInBackground declares Exception.
				final String email = getEmailOrThrow();
				final CA129Body body = new CA129Body();
				body.setPassword(password);
				body.setOneTimeToken(oneTimeToken);
				// The email from getEmailOrThrow is sent as the new email address next to the
				// password and token.
				body.setNewEmailAddress(email);
				return new CA129DataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
			}
		})
		.onResolved(response -> self.onResetResponse(response))
		.onRejected(error -> self.onResetError(error));
	}

	/**
	 * パスワードリセット　API response processing
	 * @param response API response
	 */
	private void onResetResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				// On success the invitation shown by onTokenResponse is hidden; nothing from the
				// response is read.
				view.hideInvitation();
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle init token request error.
	 * @param e Error object
	 */
	private void onTokenError(final Throwable e) {
		// A failed token request is reported without showing the invitation.
		notifyFailure(view, e);
	}

	/**
	 * Handle password reset error.
	 * @param e Error object
	 */
	private void onResetError(final Throwable e) {
		// A failed reset leaves the invitation showing and reports the error.
		notifyFailure(view, e);
	}
}

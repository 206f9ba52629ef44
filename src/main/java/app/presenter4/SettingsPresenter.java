/*
 * Loads the settings from CA158 and hands them to SettingsView together with an available flag
 * that is passed through unchanged. An unsuccessful response and a failed request both end in
 * showFailure, without the notify helpers. Only an exception raised while handling a response goes
 * to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.SettingsDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 設定のプレゼンター
 */
public final class SettingsPresenter extends BasePresenter {
	private final SettingsView view;

	public SettingsPresenter(Context context, SettingsView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * Process CA_158 API response.
	 * @param available ビューへそのまま渡すフラグ
	 * @param response API response
	 */
	private void onSettingsResponse(boolean available, CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				CA158Result result = (CA158Result) response.getResult();
				// The available flag comes straight from loadSettings; this class never reads it.
				view.showSettings(available, result);
			} else {
				// A non-success response is not passed to notifyApiFailure. The view only switches
				// to its failure state.
				view.showFailure();
			}
		} catch (Exception e) {
			// Only Exception is caught here, not Throwable, so an Error thrown while rendering is
			// not reported through notifyFailure.
			notifyFailure(view, e);
		}
	}

	/**
	 * 設定情報を取得し、画面に表示
	 * @param available ビューへそのまま渡すフラグ
	 */
	public void loadSettings(final boolean available) {
		final SettingsPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA158Result>>() {
			@Override
			protected CACommonResponse<CA158Result> runInBackground(final Void... params) throws IOException, CoreServerException {
				return new SettingsDataSource(context, ownerId).fetch(getAuthorizationHeader());
			}
		})
		.onResolved(response -> self.onSettingsResponse(available, response))
		.onRejected(error -> self.onSettingsError(error));
	}

	/**
	 * Process failure event.
	 * @param e Throwable instance
	 */
	private void onSettingsError(final Throwable e) {
		// The error object is dropped; the view learns only that loading failed.
		view.showFailure();
	}
}

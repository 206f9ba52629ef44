/*
 * Loads two sets of policy data for PolicyView. loadPolicy fetches CA174 for the STANDARD plan
 * through inline callbacks and shows a HealthyPointHistoryViewModel. loadSummary fetches CA178 and
 * passes the raw result to the view through private handlers. Every failure path in loadPolicy
 * first calls showPolicy with null and then reports. In loadSummary, failure paths call
 * hideLoading first.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.ServicePlan;
import app.model.HealthyPointHistoryViewModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;
import app.task.ValueCallback;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca174DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca178DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ポリシー情報のプレゼンター
 */
public final class PolicyPresenter extends BasePresenter {
	private final PolicyView view;

	public PolicyPresenter(Context context, PolicyView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * Load policy items from API
	 */
	public void loadPolicy() {
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA174Result>>() {
			@Override
			protected CACommonResponse<CA174Result> runInBackground(final Void... params) throws Exception {
				// The service plan is fixed to STANDARD here; callers cannot choose another plan.
				return new Ca174DataSource(context, ownerId).fetch(getAuthorizationHeader(), ServicePlan.STANDARD);
			}
		})
		.onResolved(new ValueCallback<CACommonResponse<CA174Result>>() {
			@Override
			public void onValue(final CACommonResponse<CA174Result> response) {
				try {
					if (BasePresenter.isSuccess(response)) {
						// On success, the CA174 result is wrapped in a
						// HealthyPointHistoryViewModel before it reaches the view.
						final HealthyPointHistoryViewModel viewModel = new HealthyPointHistoryViewModel(response.getResult());
						view.showPolicy(viewModel);
					} else {
						// showPolicy(null) is called before each report in this method, so the
						// view always gets a policy call, with null meaning no data.
						view.showPolicy(null);
						notifyApiFailure(view, response);
					}
				} catch (Throwable e) {
					// An exception while building or showing the model also ends with
					// showPolicy(null) before notifyFailure.
					view.showPolicy(null);
					notifyFailure(view, e);
				}
			}
		})
		.onRejected(new ErrorCallback<Throwable>() {
			@Override
			public void onError(final Throwable error) {
				// Request failures follow the same order: clear the policy, then report.
				view.showPolicy(null);
				notifyFailure(view, error);
			}
		});
	}

	/**
	 * Load policy summary from API
	 */
	public void loadSummary() {
		final PolicyPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA178Result>>() {
			@Override
			protected CACommonResponse<CA178Result> runInBackground(final Void... params) throws Exception {
				// CA178 takes only the authorization header, with no service plan.
				return new Ca178DataSource(context, ownerId).fetch(getAuthorizationHeader());
			}
		})
		.onResolved(response -> self.onSummaryResponse(response))
		.onRejected(error -> self.onSummaryError(error));
	}

	/**
	 * Handle API response
	 * @param response API response containing policy information
	 */
	private void onSummaryResponse(final CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				final CA178Result resultData = (CA178Result) response.getResult();
                // On success the view receives the CA178Result unwrapped. hideLoading is called
                // only on the failure paths below.
                view.showSummary(resultData);
			} else {
				// Every failure path hides the spinner before reporting, including a transport
				// failure in onSummaryError.
				view.hideLoading();
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			view.hideLoading();
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle API error
	 * @param error Error object
	 */
	private void onSummaryError(final Throwable error) {
		// This is the request-failure path covered by the note in onSummaryResponse: hide the
		// spinner, then report.
		view.hideLoading();
		notifyFailure(view, error);
	}
}

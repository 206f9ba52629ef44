/*
 * Drives the member-information screen. sendInvite, saveSetting, loadProfile2, loadMemberList,
 * loadContract and updateProfile each start one request on a new SerialAsyncTask, using a data
 * source built from the inherited context and ownerId. A resolved response goes to a matching
 * private handler and a rejected one goes to an error handler. Each handler checks
 * BasePresenter.isSuccess, turns the result into a model for a MemberInfoView callback, and
 * otherwise reports through notifyApiFailure. Throwables raised while handling, and request
 * failures, go to notifyFailure. Shared state is the view field and, after a successful invite,
 * the UserProfileModel singleton.
 */
package app.presenter4;

import android.content.Context;

import app.model.ContractorEmailModel;
import app.model.EnrolleeUserModel;
import app.model.InsuredModel;
import app.model.InviteMailModel;
import app.model.UserProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.ChallengeDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.HealthRecordDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.MedicalCheckupListDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileUpdateDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.EnrolleeCheckSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * メンバー情報のプレゼンター
 */
public final class MemberInfoPresenter extends BasePresenter {
	/**
	 * Builds a presenter with no view. The superclass receives this class's simple name instead of
	 * a view, and view is set to null because a final field must be assigned in every constructor.
	 */
	public MemberInfoPresenter(final Context context) {
		super(context, MemberInfoPresenter.class.getSimpleName());
		view = null;
	}

	/**
	 * The screen that receives every result and failure callback in this class; it is assigned
	 * once, in a constructor.
	 */
	private final MemberInfoView view;

	/**
	 * Binds the presenter to its screen. The same view goes to the superclass and is also kept
	 * here, where the handlers pass it to the notify helpers.
	 */
	public MemberInfoPresenter(Context context, MemberInfoView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * Only sets the inherited enrollee-registration flag to false; no request is made.
	 */
	public void refreshData() {
		setEnrolleeRegisterFlag(false);
	}

	/**
	 * The flag is cleared before the inherited enrollee confirmation runs, so the confirmation
	 * starts from the cleared state.
	 */
	public void reloadAll() {
		clearEnrolleeRegisterFlag();
		confirmEnrollee();
	}

	/**
	 * Send an invite to the given Enrollee user.
	 * @param user 被保険者
	 * @param credential 認証情報
	 */
	public void sendInvite(final EnrolleeUserModel user, final String credential) {
		final MemberInfoPresenter self = this;
		// The value returned by runInBackground reaches onInviteResponse through onResolved, and
		// an exception it throws reaches onInviteError through onRejected.
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA104Result>>() {
			@Override
			protected CACommonResponse<CA104Result> runInBackground(final Void... params) throws IOException, CoreServerException {
				final CA104Body body = new CA104Body(user);
				// This sends the same CA104Body to the same updateProfile call as saveSetting. The
				// difference is the authorization header, which is built from the caller's
				// credential with bearerOf instead of coming from getAuthorizationHeader.
				return new EnrolleeCheckSource(context, ownerId).updateProfile(bearerOf(credential), body);
			}
		})
		.onResolved(response -> self.onInviteResponse(response))
		.onRejected(error -> self.onInviteError(error));
	}

	/**
	 * Process CA_104 API response
	 * @param response API response
	 */
	private void onInviteResponse(CACommonResponse response) {
		// Any Throwable from this block is reported through notifyFailure instead of escaping the
		// callback. That includes a ClassCastException if the result is not a CA104Result.
		try {
			if (BasePresenter.isSuccess(response)) {
				CA104Result result = (CA104Result) response.getResult();

				UserProfileModel profile = UserProfileModel.getInstance();
				// The stored version id is cleared first, and then the three invite values from
				// the CA104 result are copied into the shared profile singleton.
				profile.setVersionId(null);
				profile.setInviteServiceCode(result.getInviteServiceCode());
				profile.setInviteUserMngNo(result.getInviteUserMngNo());
				profile.setInviteRelationshipCode(result.getInviteRelationshipCode());

				// The view is notified only after the profile holds the new invite values.
				view.onInviteSuccess();
			} else {
				// The whole response goes to notifyApiFailure, and the profile is left unchanged.
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle invite error.
	 * @param e Exception
	 */
	private void onInviteError(final Throwable e) {
		// A failed request gets the same notifyFailure report as an exception raised inside
		// onInviteResponse.
		notifyFailure(view, e);
	}

	/**
	 * Save setting using APIs.
	 * @param user 被保険者
	 * @param showAlert clears the registered flag when true
	 */
	public void saveSetting(final EnrolleeUserModel user, final boolean showAlert) {
		final MemberInfoPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA104Result>>() {
			@Override
			protected CACommonResponse<CA104Result> runInBackground(final Void... params) throws IOException, CoreServerException {
				final CA104Body body = new CA104Body(user);
				// This uses the stored authorization header, whereas sendInvite builds one from a
				// passed credential.
				return new EnrolleeCheckSource(context, ownerId).updateProfile(getAuthorizationHeader(), body);
			}
		})
		.onResolved(response -> self.onSettingResponse(showAlert, response))
		.onRejected(error -> self.onSettingError(error));
	}

	/**
	 * Process CA_104 API response
	 * @param showAlert clears the registered flag when true
	 * @param response API response
	 */
	private void onSettingResponse(boolean showAlert, CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				// Runs on every successful save before the view is told, whatever the value of
				// showAlert.
				resetContractValidityDate();

				if (showAlert) {
					// The registered-profile state is cleared only when showAlert is true. With
					// false, the save succeeds and that state is left as it was.
					clearProfileRegistered();
				}

				view.onSettingSuccess();
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle setting error.
	 * @param e Exception
	 */
	private void onSettingError(final Throwable e) {
		notifyFailure(view, e);
	}

	/**
	 * [CA107]契約者情報の取得
	 */
	public void loadProfile2() {
		final MemberInfoPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA107Result>>() {
			@Override
			protected CACommonResponse<CA107Result> runInBackground(final Void... params) throws IOException, CoreServerException {
				// The CA107 contractor data is read through fetchChallenge, and onProfileResponse2
				// casts its result to CA107Result.
				return new ChallengeDataSource(context, ownerId).fetchChallenge(getAuthorizationHeader());
			}
		})
		.onResolved(response -> self.onProfileResponse2(response))
		.onRejected(error -> self.onProfileError(error));
	}

	/**
	 * Process CA_107 API response
	 * @param response API response
	 */
	private void onProfileResponse2(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				CA107Result result = (CA107Result) response.getResult();
				ContractorEmailModel viewModel = new ContractorEmailModel(result);
				// isContractor is read when the response arrives, not when the request starts, and
				// is passed to the view as tabLinked.
				boolean tabLinked = isContractor();
				view.showProfile(viewModel, tabLinked);
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle profile error.
	 * @param e Exception
	 */
	private void onProfileError(final Throwable e) {
		notifyFailure(view, e);
	}

	/**
	 * 被保険者リストの取得
	 */
	public void loadMemberList() {
		final MemberInfoPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA105Result>>>() {
			@Override
			protected CACommonResponse<List<CA105Result>> runInBackground(final Void... params) throws IOException, CoreServerException {
				// The result is a list: one CA105Result per insured member.
				return new MedicalCheckupListDataSource(context, ownerId).fetchMedicalCheckupList(getAuthorizationHeader());
			}
		})
		.onResolved(response -> self.onListResponse(response))
		.onRejected(error -> self.onListError(error));
	}

	/**
	 * Process CA_105 API response
	 * @param response API response
	 */
	private void onListResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				ArrayList<InsuredModel> viewModelList = new ArrayList<>();
				// A successful response with a null result produces an empty list, so
				// showMemberList gets a non-null list on the success path. For example, three
				// CA105Result entries become three InsuredModel entries in the same order.
				if (response != null && response.getResult() != null) {
					for (CA105Result ca105Result : (List<CA105Result>) response.getResult()) {
						viewModelList.add(new InsuredModel(ca105Result));
					}
				}
				view.showMemberList(viewModelList);
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle list error.
	 * @param e Exception
	 */
	private void onListError(final Throwable e) {
		notifyFailure(view, e);
	}

	/**
	 * Load invite mail contract state.
	 */
	public void loadContract() {
		final MemberInfoPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA106Result>>() {
			@Override
			protected CACommonResponse<CA106Result> runInBackground(final Void... params) throws IOException, CoreServerException {
				// This request returns a single CA106Result, which onContractResponse wraps in an
				// InviteMailModel.
				return new HealthRecordDataSource(context, ownerId).fetchHealthRecord(getAuthorizationHeader());
			}
		})
		.onResolved(response -> self.onContractResponse(response))
		.onRejected(error -> self.onContractError(error));
	}

	/**
	 * Process CA_106 API response
	 * @param response API response
	 */
	private void onContractResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				view.showContract(new InviteMailModel((CA106Result) response.getResult()));
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle contract error.
	 * @param e Exception
	 */
	private void onContractError(final Throwable e) {
		notifyFailure(view, e);
	}

	/**
	 * Update contractor email address.
	 * @param viewModel 契約者メールアドレス
	 */
	public void updateProfile(ContractorEmailModel viewModel) {
		final MemberInfoPresenter self = this;
		final ContractorEmailModel email = viewModel;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
			@Override
			protected CACommonResponse<Void> runInBackground(final Void... params) throws IOException, CoreServerException {
				// The CA108 body is built inside runInBackground from the ContractorEmailModel
				// passed to updateProfile.
				final CA108Body body = new CA108Body(email);
				return new ProfileUpdateDataSource(context, ownerId).fetchProfileUpdate(getAuthorizationHeader(), body);
			}
		})
		.onResolved(response -> self.onUpdateResponse(response))
		.onRejected(error -> self.onUpdateError(error));
	}

	/**
	 * Process CA_108 API response
	 * @param response API response
	 */
	private void onUpdateResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				// The CA108 response has a Void result, so only its success status is used here.
				view.onUpdateSuccess();
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/**
	 * Handle update error.
	 * @param e Exception
	 */
	private void onUpdateError(final Throwable e) {
		notifyFailure(view, e);
	}
}

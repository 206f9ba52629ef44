/*
 * Hosts the premium feature guide as a series of AbsPrmGuideFragment pages in one container. The
 * first page comes from the CompletionStep in the ProgressCode extra. Pages then move on through
 * replaceFragment, submitData and requestProgress, which forward to a ProfilePresenter. Presenter
 * and base-class callbacks are passed on to whichever page is currently in the container, looked
 * up by container id each time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.common.home.BaseController;
import app.common.model.CompletionStep;
import app.common.security.Logger;
import app.common.sync.CloseDialog;
import app.model.DialogModel;
import app.model.UserProfileModel;
import app.registration.ProfilePresenter;
import app.registration.ProfileView;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsPrmGuideFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.OrganizationGuideStep1Fragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment2;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment3;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PremiumGuideStartFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.TutorialGuideFragment;
import jp.co.neofirst.kenkoappli.R;

public final class PremiumFuncGuideActivity extends BaseActivity implements ProfileView {
	private static final String TAG = PremiumFuncGuideActivity.class.getSimpleName();
	private ProfilePresenter presenter;

	private void showGuideFragment() {
		CompletionStep progressCode = (CompletionStep) getIntent().getSerializableExtra("ProgressCode");
		// A missing ProgressCode counts as INITIAL_COMP, so the guide starts at the intro page.
		if (progressCode == null) {
			progressCode = CompletionStep.INITIAL_COMP;
		}
		AbsPrmGuideFragment fragment = null;
		// PREMIUM_NOT_REGISTERED and INITIAL_COMP start at the intro, TOP_EXPLANATION_COMP at the
		// second page and HEIGHT_AND_WEIGHT_COMP at the third. COURSE_SETTING_COMP shows the
		// organization step in debug mode and the tutorial otherwise. Any other step is logged and
		// leaves the container empty, so currentFragment returns null and every relay does
		// nothing.
		switch (progressCode) {
			case PREMIUM_NOT_REGISTERED:
			case INITIAL_COMP:
				fragment = new PremiumGuideStartFragment();
				break;
			case TOP_EXPLANATION_COMP:
				fragment = new PrmGuideFragment2();
				break;
			case HEIGHT_AND_WEIGHT_COMP:
				fragment = new PrmGuideFragment3();
				break;
			case COURSE_SETTING_COMP:
				if (BaseController.isDebugMode()) {
					fragment = new OrganizationGuideStep1Fragment();
				} else {
					fragment = new TutorialGuideFragment();
				}
				break;
			default:
				Logger.error(TAG, "Invalid progress code : " + progressCode);
				break;
		}
		if (fragment != null) {
			FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
			trans.add(R.id.premiumGuideFragmentArea, fragment);
			// commitAllowingStateLoss lets the commit proceed even after state has been saved, but
			// the page is then not part of any restored state.
			trans.commitAllowingStateLoss();
		}
	}

	public static Intent createIntent(Context context, CompletionStep progressCode) {
		Intent intent = new Intent(context, PremiumFuncGuideActivity.class);
		intent.putExtra("ProgressCode", progressCode);
		// NEW_TASK together with CLEAR_TASK removes the earlier activities in the task, so
		// pressing back from the guide does not return to the registration screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	@Override
	protected void showErrorDialog(DialogModel dialog, CloseDialog.CloseCallback onClose) {
		super.showErrorDialog(dialog, onClose);
		AbsPrmGuideFragment fragment = currentFragment();
		if (fragment != null) {
			fragment.onPageShown();
		}
	}

	@Override
	public void onFinished() {
		dismissDialogs();
		AbsPrmGuideFragment fragment = currentFragment();
		if (fragment != null) {
			fragment.onHide();
		}
	}

	@Override
	public void dispatchOriginInfo() {
		super.dispatchOriginInfo();
		AbsPrmGuideFragment fragment = currentFragment();
		if (fragment != null) {
			fragment.onShow();
		}
	}

	/**
	 * Each relay reads the container again instead of caching a page, so after replaceFragment the
	 * new page receives the callbacks. The cast requires every fragment placed in the container,
	 * including those passed to replaceFragment, to be an AbsPrmGuideFragment.
	 */
	public AbsPrmGuideFragment currentFragment() {
		return (AbsPrmGuideFragment) getSupportFragmentManager().findFragmentById(R.id.premiumGuideFragmentArea);
	}

	public void reloadPage() {
		// After the refresh is requested, blocking progress is shown; dispatchUser and onFinished
		// both call dismissDialogs.
		refreshStepData();
		showBlockingProgress();
	}

	public void replaceFragment(Fragment fragment) {
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.replace(R.id.premiumGuideFragmentArea, fragment);
		trans.commitAllowingStateLoss();
	}

	@Override
	public void dispatchUser(UserProfileModel model) {
		// Dialogs are cleared first, then the loaded profile goes to the current page through
		// onEvent. If the container is empty, the model is dropped.
		dismissDialogs();
		AbsPrmGuideFragment fragment = currentFragment();
		if (fragment != null) {
			fragment.onEvent(model);
		}
	}

	public void submitData(UserProfileModel model) {
		showBlockingProgress();
		presenter.saveDraft(model);
	}

	@Override
	protected boolean shouldShowAchieved() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.initial_activity_premium_guide);
		presenter = new ProfilePresenter(this, this);
		// The container is checked instead of savedInstanceState, so a page restored after
		// recreation is kept and no second page is added over it.
		if (currentFragment() == null) {
			showGuideFragment();
		}
	}

	public void requestProgress(CompletionStep progressCode) {
		presenter.applyRecord(progressCode, null);
	}
}

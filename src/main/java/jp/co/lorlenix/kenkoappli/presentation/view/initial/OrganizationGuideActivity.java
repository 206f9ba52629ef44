/*
 * Shows an organization guide fragment chosen by the ContractTier passed in the ServiceType extra.
 * The fragment is added only on a fresh create; after recreation, the fragment manager restores
 * the one already there. A static guideShown flag with set, reset and query methods lives at class
 * level, so it outlives any single instance and is shared across the process.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PremiumGuideFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.StandardGuideFragment;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ContractTier;

import app.common.security.Logger;

public final class OrganizationGuideActivity extends BaseActivity {
	private static final String TAG = OrganizationGuideActivity.class.getSimpleName();
	/**
	 * Process-wide flag. Only the static accessors below change it; this activity's lifecycle
	 * methods do not.
	 */
	private static boolean guideShown = false;

	private void showFragment(Fragment fragment) {
		FragmentTransaction trans = getFragmentManager().beginTransaction();
		// Uses add, not replace, so it is only called when no fragment was restored.
		trans.add(R.id.organizationGuideFragmentArea, fragment);
		trans.commit();
	}

	private void showGuideForServiceType() {
		ContractTier serviceType = (ContractTier) getIntent().getSerializableExtra("ServiceType");
		// A missing extra falls back to the standard guide.
		if (serviceType == null) {
			showFragment(StandardGuideFragment.newInstance(0));
			return;
		}
		Fragment fragment = null;
		// STANDARD maps to the standard guide, and PRIMARY or SECONDARY map to the premium guide,
		// both starting at page 0. Any other tier is logged and nothing is added, so the guide
		// area stays empty.
		switch (serviceType) {
			case STANDARD:
				fragment = StandardGuideFragment.newInstance(0);
				break;
			case PRIMARY:
			case SECONDARY:
				fragment = PremiumGuideFragment.newInstance(0);
				break;
			default:
				Logger.error(TAG, "Invalid service type : " + serviceType);
				break;
		}
		if (fragment != null) {
			showFragment(fragment);
		}
	}

	public static Intent createIntent(Context context, ContractTier serviceType) {
		Intent intent = new Intent(context, OrganizationGuideActivity.class);
		intent.putExtra("ServiceType", serviceType);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.initial_activity_organization_guide);
		if (savedInstanceState == null) {
			showGuideForServiceType();
		}
	}

	public static void resetGuideShown() {
		guideShown = false;
	}

	public static void setGuideShown() {
		guideShown = true;
	}

	public static boolean isGuideShown() {
		return guideShown;
	}
}

/*
 * Shows the contractor terms from a bundled asset page in a HealthyWebView, read-only, with the
 * agree area hidden. Blocking progress is shown before the load, and the web view's callbacks end
 * it: a received title dismisses dialogs, and a failed load shows the system error dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public final class TermsContractorDetailActivity extends BaseActivity implements HealthyWebView.WebViewCallback {
	@BindView(R.id.termsAgreeButtonArea)
	View agreeButtonArea;
	@BindView(R.id.termsDetailWebView)
	HealthyWebView webView;
	@BindView(R.id.termsNavBar)
	NavBar navBar;

	/**
	 * Every finish, including the one from the nav bar's left label, plays a push-right
	 * transition.
	 */
	@Override
	public void finish() {
		super.finish();
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
	protected boolean canGoBack() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.initial_activity_terms_description);
		ButterKnife.bind(this);
		agreeButtonArea.setVisibility(View.GONE);
		navBar.setOnLeftLabelClickListener(this::finish);
		showBlockingProgress();
		// The callback is set before loadUrl, so neither onTitleReceived nor onLoadFailed can be
		// missed for this load.
		webView.setCallback(this);
		webView.loadUrl("file:///android_asset/agreement_contractor.html");
		navBar.setTitle(R.string.terms_detail_title_for_help);
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, TermsContractorDetailActivity.class);
	}

	@Override
	public void onTitleReceived(String title) {
		dismissDialogs();
	}

	@Override
	public void onLoadFailed() {
		showSystemErrorDialog();
	}
}

/*
 * Shows an external gift page in a web view and handles callbacks from that page. The plan and URL
 * come from saved state or else the intent, and are saved again on each state save. The page is
 * loaded only when the network is connected; otherwise an error dialog finishes the activity.
 * Custom-scheme callbacks close the screen, route to the top screen, or ask before opening a mail
 * app with a prepared subject and body.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.PetitgiftWebView;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import app.common.security.NetworkUtil;

import app.common.sync.ConfirmDialog;
import app.common.sync.CloseDialog;

/**********************************
 プチギフトWebViewActivity
 ***********************************/
public final class PetitgiftWebViewActivity extends BaseHomeActivity
        implements HealthyWebView.WebViewCallback, PetitgiftWebView.CustomSchemeCallback {

	@BindView(R.id.petitGiftWebView)
	PetitgiftWebView mPetitgiftWebView;

	private ServicePlan appMode;
	private String          externalUrl;

	public static Intent createIntent(Context context, ServicePlan mode, String url) {

		Intent intent = new Intent(context, PetitgiftWebViewActivity.class);

		intent.putExtra("AppMode", mode);
		intent.putExtra("ExternalUrl", url);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Bundle bundle;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.lottery_activity_petit_gift);
		// ButterKnife設定
		ButterKnife.bind(this);

		// Saved state wins over the intent, so a recreated activity reloads the same URL.
		if (savedInstanceState == null) {
			bundle = getIntent().getExtras();
		} else {
			bundle = savedInstanceState;
		}

		// With no bundle, appMode and externalUrl stay null.
		if (bundle != null) {
			appMode = (ServicePlan)bundle.getSerializable("AppMode");
			externalUrl = bundle.getString("ExternalUrl");
		}

		mPetitgiftWebView.setCallback(this);
		mPetitgiftWebView.setCustomSchemeCallback(this);

		if (NetworkUtil.isNetworkConnected(this)) {

			// Passes externalUrl unchanged to the web view.
			mPetitgiftWebView.loadUrl(externalUrl);
		} else {

			// The dialog receives finish as its callback.
			showNetworkErrorDialog(this::finish);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

		outState.putSerializable("AppMode", appMode);
		outState.putString("ExternalUrl", externalUrl);
	}

	@Override
	protected void onDestroy() {

		if (mPetitgiftWebView != null) {
			// Destroys the web view before the activity's own teardown.
			mPetitgiftWebView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void finish() {

		// Every finish call, including the one from onCloseBack and the network dialog, also
		// applies the modal-down transition.
		super.finish();

		applyTransition(TransitionType.MODAL_DOWN);
	}

	@Override
	public void onTitleReceived(String title) {

	}

	@Override
	public void onLoadFailed() {

		showSystemErrorDialog();
	}

	@Override
	public void onCloseBack() {

		finish();
	}

	@Override
	public void onCloseToTop() {
		// Passes control to routeByServerMode.
		routeByServerMode();
	}

	@Override
	public void onMailTo(final String subject, final String body, String mailer) {

		// The mailer argument is used as the recipient address.
		final String address = mailer;
		String confirmTitle = getString(R.string.lottery_gift_send_mail_confirm_title);
		String confirmMessage = getString(R.string.lottery_gift_send_mail_confirm_message);
		String negative = getString(R.string.lottery_gift_send_mail_confirm_negative);
		String positive = getString(R.string.lottery_gift_send_mail_confirm_positive);
		ConfirmDialog confirmDialog = new ConfirmDialog(this, confirmTitle, confirmMessage, negative, positive);
		confirmDialog.setListener(new ConfirmDialog.Callback() {
			@Override
			public void onPositive() {

				// インテント作成
				Intent intent = new Intent(Intent.ACTION_SENDTO);
				// スキーマ付加
				Uri uri = Uri.parse("mailto:" + address);
				// データ設定
				intent.setData(uri);
				// 題名設定
				intent.putExtra(Intent.EXTRA_SUBJECT, subject);
				// 本文設定
				intent.putExtra(Intent.EXTRA_TEXT, body);
				// 存在確認　
				if (intent.resolveActivity(getPackageManager()) != null) {
					Intent trampoline = Intent.createChooser(intent, null);
					startActivity(trampoline);
				} else {
					CloseDialog dialog = new CloseDialog(PetitgiftWebViewActivity.this, R.string.lottery_gift_send_mail_mailer_not_found_title, R.string.lottery_gift_send_mail_mailer_not_found_message);
					dialog.show(PetitgiftWebViewActivity.this);
				}
			}

			@Override
			public void onNegative() {

			}

			@Override
			public void onDismiss() {

			}
		});
		confirmDialog.show(this);
	}
}

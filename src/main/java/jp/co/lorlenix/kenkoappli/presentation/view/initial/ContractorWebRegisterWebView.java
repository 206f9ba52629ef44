/*
 * Registration web view that catches one close URL and turns it into a callback to the registered
 * listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class ContractorWebRegisterWebView extends HealthyWebView {
	private CustomSchemeCallback customSchemeCallback;

	public interface CustomSchemeCallback {
		void onCloseRequested();
	}

	public ContractorWebRegisterWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCustomSchemeCallback(CustomSchemeCallback callback) {
		customSchemeCallback = callback;
	}

	@Override
	protected boolean handleCloseUrl(String url) {
		if ("close://contractorweb".equals(url)) {
			if (customSchemeCallback != null) {
				customSchemeCallback.onCloseRequested();
			}
			return true;
		}
		return false;
	}
}

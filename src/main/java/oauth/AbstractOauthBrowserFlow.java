/*
 * Base for an OAuth authorization-code flow. It opens the authorization URI in a browser through
 * an ACTION_VIEW intent, and later takes the redirect intent and pulls out its code query
 * parameter. Subclasses supply the URI and handle the code.
 */
package oauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import health.auth.AuthTask;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public abstract class AbstractOauthBrowserFlow extends AuthTask {

	public AbstractOauthBrowserFlow(
			Activity activity,
			List<String> keys,
			List<String> scopes,
			boolean apiLog,
			IAuthorizeCallback callback) {
		super(activity, keys, scopes, apiLog, callback);
	}

	protected abstract Uri authorizationUri();

	protected abstract void onAuthorizationCode(String code);

	@Override
	public void handleIntent(Intent intent) {
		String action = intent.getAction();
		// The intent needs an ACTION_VIEW action and a code parameter. If either is missing, the
		// task fails with FAIL_AUTHORIZATION and the subclass is not called.
		boolean validAction = ((action != null && action
				.equals(Intent.ACTION_VIEW)));
		Uri uri = intent.getData();
		boolean validUri = (uri != null && uri.getQueryParameter("code") != null);
		if (!validAction || !validUri) {
			fail(Result.Status.FAIL_AUTHORIZATION);
			return;
		}
		onAuthorizationCode(uri.getQueryParameter("code"));
	}

	@Override
	public void execute() {
		Intent intent = new Intent(Intent.ACTION_VIEW, authorizationUri());
		activity.startActivity(intent);
	}

}

/*
 * Step fetch task that forwards execute2 to the subclass's requestStep.
 */
package oauth;

import android.app.Activity;

import java.util.List;

import health.auth.StepFetchTask;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;

public abstract class AbstractStepRequest extends StepFetchTask {

	public AbstractStepRequest(Activity activity, List<String> keys,
			List<String> scopes, boolean apiLog) {
		super(activity, keys, scopes, apiLog);
	}

	protected abstract boolean requestStep(String start, String end, int perUnit, IGetStepCallback callback);

	@Override
	public void execute2(String start, String end, int perUnit,
			IGetStepCallback callback) {
		// The boolean that requestStep returns is discarded.
		requestStep(start, end, perUnit, callback);
	}

}

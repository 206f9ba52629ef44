/*
 * Callback given per fetch call to StepInfoManager; results arrive through callback(Object).
 */
package jp.co.zennolor.pstc.multiwarelibrary;

public interface IGetStepCallback extends ResultData<Result>
{
	@SuppressWarnings("rawtypes")
	public void callback(Object result);
}

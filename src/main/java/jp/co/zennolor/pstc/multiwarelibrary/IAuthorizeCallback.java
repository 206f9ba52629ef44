/*
 * Callback type given to AuthorizeManager; the outcome arrives untyped through callback(Object).
 */
package jp.co.zennolor.pstc.multiwarelibrary;

public interface IAuthorizeCallback extends ResultData<Result>
{
	@SuppressWarnings("rawtypes")
	public void callback(Object result);
}

package jp.co.zennolor.pstc.multiwarelibrary;

public final class LayoutIds
{
	/**
	 * Layout used for the authorization dialog.
	 */
	public static final int authorizeLayoutId = R.layout.authenticator_dialog_ui;
}

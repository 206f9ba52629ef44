/*
 * Exposes the app's authenticator dialog layout resource ID as a constant for library code.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import jp.co.neofirst.kenkoappli.R;

public final class LayoutIds
{
	public static final int authorizeLayoutId = R.layout.authenticator_dialog_ui;
}

package app.common.dialog;

import app.common.home.ControllerCallbacks;
import app.model.SsoInfoModel;

/**
 * Receives the contracted site information.
 */
public interface ContractedSiteView
	extends ControllerCallbacks {


	/**
	 * 契約医療機関 リスト表示
	 *
	 * @param s
	 *         表示データ
	 */
	void onListItem( SsoInfoModel s);

}

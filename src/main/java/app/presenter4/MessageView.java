/*
 * Callbacks for a notice: the CA187 result on success, or the whole failed response.
 */
package app.presenter4;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public interface MessageView extends BaseView {

    void showNotice(CA187Result result);

    void showNoticeError(CACommonResponse<?> response);

}

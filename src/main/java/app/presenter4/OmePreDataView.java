/*
 * Callback that receives the CA157 result for display.
 */
package app.presenter4;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;

public interface OmePreDataView extends BaseView {

    void showDetail(CA157Result result);

}

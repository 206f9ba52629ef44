/*
 * View callback that receives a single CA180Result to display.
 */
package app.presenter4;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;

public interface Ca180View extends BaseView {
    void showCa180(CA180Result result);
}

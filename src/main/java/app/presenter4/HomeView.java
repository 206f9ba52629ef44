/*
 * Callbacks that HomePresenter's success handlers call. Each gets either a raw response result or
 * a model built from it; one takes no argument and follows the stored CA175 result.
 */
package app.presenter4;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;

import app.model.NewsDetailModel;
import app.model.StretchVideoInfo;

public interface HomeView extends BaseView {

    void showOrganizationValidity(boolean isValidity);

    void showOrgInfo(CA176Result result);

    void showManageCode(NewsDetailModel model);

    void showProfileCacheCleared();

    void showStepHistory(CA178Result result);

    void showCA179(StretchVideoInfo model);

}

/*
 * View callbacks that receive HomeTopModel data for item, detail and summary display, plus plain
 * text messages.
 */
package app.presenter4;

import app.model.HomeTopModel;

public interface AppTopView extends BaseView {
    void showItem(HomeTopModel item);
    void showDetail(HomeTopModel detail);
    void showSummary(HomeTopModel summary);
    void showMessage(String message);
}

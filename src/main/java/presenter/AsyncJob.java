package presenter;

import app.common.home.ControllerCallbacks;

import model.UrlModel;

/**
 * {@link AsyncRunner} からのイベント通知先
 */
public interface AsyncJob extends ControllerCallbacks {

    /**
     * 表示するページのURLを受け取る
     *
     * @param urlModel URL
     */
    void loadPageUrl(UrlModel urlModel);
}

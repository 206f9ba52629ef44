package brainpresenter;

import app.common.home.ControllerCallbacks;
import app.model.WeeklyRepository;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@link AsyncRunner} からのイベント通知先
 */
public interface AsyncJob extends ControllerCallbacks {

    /**
     * 表示するページを受け取る
     *
     * @param item ページのURL
     */
    void onItemTapped(WeeklyRepository item);

    /**
     * 取得に失敗した応答を受け取る
     *
     * @param response 応答
     */
    void onApiError(CACommonResponse<?> response);
}

/*
 * Requests the calorie check URL and passes it on to a screen. requestUrl asks ConfigPresenter to
 * load its configuration, and ConfigPresenter calls back showCa180 with the result. The result's
 * external URL is wrapped in a UrlModel and passed to the job's loadPageUrl.
 */
package presenter;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.Ca180View;
import app.presenter4.ConfigPresenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;

import model.UrlModel;

/**
 * {@link ConfigPresenter} でカロリーチェックのURLを取得し、{@link AsyncJob} に通知する Controller
 */
public final class AsyncRunner extends BaseController implements Ca180View {

    /**
     * イベント通知先
     */
    private final AsyncJob job;

    /**
     * URL取得用 Presenter
     */
    private final ConfigPresenter configPresenter;

    /**
     * コンストラクタ
     *
     * @param context Context
     * @param job     イベント通知先
     */
    public AsyncRunner(Context context, AsyncJob job) {
        super(context, job);
        this.job = job;
        // Passing this registers the runner as the view, so the presenter's result returns through
        // showCa180.
        this.configPresenter = new ConfigPresenter(context, this);
    }

    /**
     * URLを要求する
     */
    public void requestUrl() {
        configPresenter.loadConfig();
    }

    @Override
    public void showCa180(CA180Result result) {
        // The external URL is passed on unchecked, including null.
        job.loadPageUrl(new UrlModel(result.getExternalUrl()));
    }
}

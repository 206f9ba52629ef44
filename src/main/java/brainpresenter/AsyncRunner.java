/*
 * Requests a notice through MessagePresenter and hands the result to the AsyncJob. A successful
 * notice becomes a WeeklyRepository built from its external URL, and an error response is passed
 * on unchanged to onApiError. The runner registers itself as MessagePresenter's view, so load()
 * starts the request and showNotice or showNoticeError brings the answer back.
 */
package brainpresenter;

import android.content.Context;

import app.common.home.BaseController;
import app.model.WeeklyRepository;
import app.presenter4.MessagePresenter;
import app.presenter4.MessageView;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@link MessagePresenter} で脳トレのURLを取得し、{@link AsyncJob} に通知する Controller
 */
public final class AsyncRunner extends BaseController implements MessageView {

    /**
     * イベント通知先
     */
    private final AsyncJob job;

    /**
     * URL取得用 Presenter
     */
    private final MessagePresenter messagePresenter;

    /**
     * コンストラクタ
     *
     * @param context Context
     * @param job     イベント通知先
     */
    public AsyncRunner(Context context, AsyncJob job) {
        super(context, job);
        this.job = job;
        this.messagePresenter = new MessagePresenter(context, this);
    }

    /**
     * URLを要求する
     */
    public void load() {
        messagePresenter.loadNotice();
    }

    @Override
    public void showNotice(CA187Result result) {
        // Only the external URL of the result is kept; no other field of CA187Result reaches the
        // job.
        job.onItemTapped(new WeeklyRepository(result.getExternalUrl()));
    }

    @Override
    public void showNoticeError(CACommonResponse<?> response) {
        job.onApiError(response);
    }
}

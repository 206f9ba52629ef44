/*
 * Fetches a mail address, subject and body template from the CA147 data source in a background
 * task and hands them to the ShareView through showShareResult. The two public methods run the
 * same fetch but differ in how they fail: sendMailToUser reports an unsuccessful response or an
 * error through the inherited notifyApiFailure and notifyFailure, while sendMailQuietly passes
 * three empty strings to showShareResult on each of its failure paths. Both create a new
 * SerialAsyncTask for each call, and the callbacks reach the view through the static getView
 * accessor. A rejected task is logged before anything is shown.
 */
package app.presenter4;

import android.content.Context;

import app.task.ValueCallback;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import app.task.ErrorCallback;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca147DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA147Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.security.Logger;

public final class ContactMailPresenter extends UserSessionManager {
    /**
     * Tag passed to Logger.error, through getLogTag, by both onRejected handlers.
     */
    private static final String logTag = "n4";

    /**
     * Kept as its own ShareView-typed field, because showShareResult is called on it and the
     * constructor also passes it to the superclass.
     */
    private final ShareView view;

    public ContactMailPresenter(Context context, ShareView view) {
        super(context, view);

        this.view = view;
    }

    public void sendMailToUser() {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA147Result>>() {
                    @Override
                    protected CACommonResponse<CA147Result> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        // The header is read inside runInBackground, so it is fetched again on
                        // every request and not cached when the presenter is built.
                        String auth = getAuthorizationHeader();

                        // A new data source is created for each request from the inherited context
                        // and ownerId.
                        Ca147DataSource source = new Ca147DataSource(context, ownerId);
                        return source.fetch(auth);
                    }
                })
            .onResolved(new ValueCallback<CACommonResponse<CA147Result>>() {
                @Override
                public void onValue(CACommonResponse<CA147Result> response) {

                    // Any Throwable raised while reading the response or calling the view ends in
                    // notifyFailure and does not escape the callback; a null result, for example,
                    // would fail at getMailTo and land here.
                    try {
                        boolean isSuccess = UserSessionManager.isSuccess(response);

                        if (isSuccess) {
                            CA147Result result = response.getResult();
                            final String mailAddress = result.getMailTo();
                            final String subject = result.getMailSubject();
                            final String mailBody = result.getMailTemplate();
                            // The values go to the view in the order address, subject, body.
                            getView(ContactMailPresenter.this).showShareResult(mailAddress, subject, mailBody);
                        } else {
                            // An unsuccessful response is passed whole to notifyApiFailure, so the
                            // view does not get showShareResult on this path.
                            notifyApiFailure(getView(ContactMailPresenter.this), response);
                        }
                    } catch (Throwable throwable) {
                        notifyFailure(getView(ContactMailPresenter.this), throwable);
                    }
                }
            }).onRejected(new ErrorCallback<Throwable>() {
                @Override
                public void onError(Throwable throwable) {
                    // The error is logged with its stack trace before the view is told, so a
                    // rejected fetch is recorded even though the view only sees the failure.
                    Logger.error(getLogTag(), throwable.toString(), throwable);

                    notifyFailure(getView(ContactMailPresenter.this), throwable);
                }
            });
    }

    /**
     * 取得に失敗した場合は空の内容で通知する.
     */
    public void sendMailQuietly() {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA147Result>>() {
                    @Override
                    protected CACommonResponse<CA147Result> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        String auth = getAuthorizationHeader();

                        Ca147DataSource source = new Ca147DataSource(context, ownerId);
                        return source.fetch(auth);
                    }
                })
            .onResolved(new ValueCallback<CACommonResponse<CA147Result>>() {
                @Override
                public void onValue(CACommonResponse<CA147Result> response) {
                    try {
                        boolean isSuccess = UserSessionManager.isSuccess(response);

                        if (isSuccess) {
                            CA147Result result = response.getResult();
                            final String mailAddress = result.getMailTo();
                            final String subject = result.getMailSubject();
                            final String mailBody = result.getMailTemplate();
                            getView(ContactMailPresenter.this).showShareResult(mailAddress, subject, mailBody);
                        } else {
                            // With an unsuccessful response the view still gets showShareResult,
                            // but with three empty strings, so it cannot tell a failure apart from
                            // a result whose fields are all empty.
                            getView(ContactMailPresenter.this).showShareResult("", "", "");
                        }
                    } catch (Throwable throwable) {
                        // Errors while handling the response are neither logged nor reported here;
                        // the view just receives the empty result.
                        getView(ContactMailPresenter.this).showShareResult("", "", "");
                    }
                }
            }).onRejected(new ErrorCallback<Throwable>() {
                @Override
                public void onError(Throwable throwable) {
                    Logger.error(getLogTag(), throwable.toString(), throwable);

                    // Unlike in sendMailToUser, notifyFailure is not called after logging; the
                    // view only receives the empty result.
                    getView(ContactMailPresenter.this).showShareResult("", "", "");
                }
            });
    }

    /**
     * Static accessor used from the anonymous callbacks as getView(ContactMailPresenter.this) to
     * reach the private view field.
     */
    private static ShareView getView(ContactMailPresenter presenter) {
        return presenter.view;
    }
    private static String getLogTag() {
        return logTag;
    }

}

package app.recipe.task;

import android.os.AsyncTask;

import app.task.Mode;
import app.task.Promise;

import async.Deferred;

import java.util.concurrent.CancellationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 実行結果を Promise として返す AsyncTask
 */
public abstract class PromiseAsyncTask<Params, Progress, Result> extends
        AsyncTask<Params, Progress, Result> {
    protected final Logger logger = LoggerFactory
            .getLogger(PromiseAsyncTask.class);

    /**
     * The promise that is backing the task.
     */
    private final Deferred<Result, Throwable, Progress> promise = new Deferred<>();

    /**
     * The particular execution policy for this task. {@link Mode#DEFAULT}
     * is the default for all tasks.
     */
    private final Mode executionPolicy = Mode.DEFAULT;

    /**
     * The exception thrown while running runInBackground().
     */
    private Throwable error;

    public PromiseAsyncTask() {
    }

    /**
     * PromiseAsyncTaskのデフォルト実行機能
     *
     * @param params メイン処理使用引数
     * @return メイン処理実行結果
     */
    @Override
    final protected Result doInBackground(Params... params) {
        // Any Throwable is captured rather than thrown, so onPostExecute can reject the promise on
        // the main thread. A null result then still counts as success when error is null.
        Result result = null;

        try {
            result = runInBackground(params);
        } catch (Throwable e) {
            error = e;
        }

        return result;
    }

    /**
     * Implementations of this method should do the actual asynchronous work of the task.
     *
     * @param params メイン処理使用引数
     * @return メイン処理実行結果
     */
    protected abstract Result runInBackground(Params... params)
            throws Exception;

    /**
     * 非同期処理中のキャンセル処理を行なう
     */
    @Override
    final protected void onCancelled() {
        // Both cancellation callbacks reject with CancellationException, so callers see
        // cancellation as a failure. On platforms where both callbacks run, reject is called
        // twice.
        promise.reject(new CancellationException());
    }

    /**
     * 実行結果に応じて Promise を解決または拒否する
     *
     * @param result 非同期処理実行結果から受け取ったモデル
     */
    @Override
    final protected void onPostExecute(final Result result) {
        // The error field is written on the background thread and read here after AsyncTask hands
        // control back to the main thread.
        if (error != null) {
            promise.reject(error);
        } else {
            promise.resolve(result);
        }
    }

    /**
     * 受け取ったプログレス値を Promise に通知する
     *
     * @param values プログレス値
     */
    @Override
    final protected void onProgressUpdate(final Progress... values) {
        // A null or empty progress call is reported as a single null progress value.
        if (values == null || values.length == 0) {
            // By convention, if only a 0-length array is passed here, set 'null' as the
            // progress.
            promise.notifyProgress(null);
        } else if (values.length > 0) {
            if (values.length > 1) {
                // Warn the user that the promise only backs the first progress value and the
                // rest are being ignored.
                logger.warn(
                        "There were multiple progress values.  Only the first one was used!");
            }

            // Only the first value is forwarded; any further values are dropped after the warning.
            promise.notifyProgress(values[0]);
        }
    }

    /**
     * 非同期処理中のキャンセル処理を行なう
     *
     * @param result 非同期処理結果から受け取ったモデル
     */
    @Override
    final protected void onCancelled(final Result result) {
        promise.reject(new CancellationException());
    }

    /**
     * 実行ポリシーを取得する
     *
     * @return 実行ポリシー
     */
    public Mode getExecutionPolicy() {
        return executionPolicy;
    }

    /**
     * コールバック登録用の Promise を取得する
     *
     * @return A promise bound to this particular task.
     */
    public Promise<Result, Throwable, Progress> getPromise() {
        // This exposes the read-only promise view, so callers cannot resolve or reject the task
        // themselves.
        return promise.promise();
    }
}

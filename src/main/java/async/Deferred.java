package async;

import app.task.ErrorCallback;
import app.task.ProgressCallback;
import app.task.Promise;
import app.task.ResolveCallback;
import app.task.ValueCallback;
import app.task.ValueMapper;

import org.jdeferred.impl.DeferredObject;

/**
 * A {@link Promise} that is settled from outside by {@link #resolve}, {@link #reject} and
 * {@link #notifyProgress}. Callbacks run on the thread that settles it; a callback added after
 * settlement runs at once. jdeferred's {@link DeferredObject} keeps the state and runs the callbacks
 * (an exception thrown by a callback is logged and not passed on). This class only wraps it because its
 * callers use the app.task names: {@link #promise()} returns an app.task {@link Promise} (jdeferred's
 * returns its own), progress is {@code notifyProgress} (jdeferred's {@code notify}), callbacks are added
 * by onResolved, onRejected, onProgressUpdate and addCallback (jdeferred's done, fail, progress, always),
 * and {@link #then} takes a mapper that returns an app.task {@link Promise}, which jdeferred's pipes can't.
 */
public class Deferred<D, F, P> implements Promise<D, F, P> {

    /**
     * Holds all state and callback lists. Every method below delegates to it, so the settlement
     * rules are jdeferred's.
     */
    private final DeferredObject<D, F, P> deferred = new DeferredObject<>();

    /**
     * 成功として確定し、成功コールバックと完了コールバックを呼び出す
     *
     * @param result 結果
     * @return this
     */
    public Deferred<D, F, P> resolve(final D result) {
        deferred.resolve(result);
        return this;
    }

    /**
     * 失敗として確定し、エラーコールバックと完了コールバックを呼び出す
     *
     * @param error エラー
     * @return this
     */
    public Deferred<D, F, P> reject(final F error) {
        deferred.reject(error);
        return this;
    }

    /**
     * 未確定の間、進捗を更新コールバックへ通知する
     *
     * @param progress 進捗
     * @return this
     */
    public Deferred<D, F, P> notifyProgress(final P progress) {
        deferred.notify(progress);
        return this;
    }

    /**
     * 確定操作を持たない読み取り専用の Promise を返す
     *
     * @return この Deferred に結び付いた Promise
     */
    public Promise<D, F, P> promise() {
        final Deferred<D, F, P> self = this;
        // A view with no resolve, reject or notifyProgress. Each method returns the view itself,
        // so chained calls stay on it.
        return new Promise<D, F, P>() {
            @Override
            public Promise<D, F, P> addCallback(ResolveCallback<D, F> callback) {
                self.addCallback(callback);
                return this;
            }

            @Override
            public Promise<D, F, P> onResolved(ValueCallback<D> callback) {
                self.onResolved(callback);
                return this;
            }

            @Override
            public Promise<D, F, P> onRejected(ErrorCallback<F> callback) {
                self.onRejected(callback);
                return this;
            }

            @Override
            public Promise<D, F, P> onProgressUpdate(ProgressCallback<P> callback) {
                self.onProgressUpdate(callback);
                return this;
            }

            @Override
            public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(ValueMapper<D, D_OUT, F_OUT, P_OUT> doneMapper) {
                return self.then(doneMapper);
            }

            @Override
            public Promise<D, F, P> onPending(ValueCallback<D> callback) {
                self.onPending(callback);
                return this;
            }
        };
    }

    @Override
    public Promise<D, F, P> addCallback(final ResolveCallback<D, F> callback) {
        // Maps jdeferred's state to State by constant name. Both enums must keep the same names,
        // or valueOf throws IllegalArgumentException.
        deferred.always((state, result, error) -> callback.onComplete(State.valueOf(state.name()), result, error));
        return this;
    }

    @Override
    public Promise<D, F, P> onResolved(final ValueCallback<D> callback) {
        deferred.done(callback::onValue);
        return this;
    }

    @Override
    public Promise<D, F, P> onRejected(final ErrorCallback<F> callback) {
        deferred.fail(callback::onError);
        return this;
    }

    @Override
    public Promise<D, F, P> onProgressUpdate(final ProgressCallback<P> callback) {
        deferred.progress(callback::onProgress);
        return this;
    }

    /**
     * 成功時に doneMapper が返す Promise へ処理をつなぐ。失敗と進捗はそのまま次へ渡す
     */
    @Override
    @SuppressWarnings("unchecked")
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(final ValueMapper<D, D_OUT, F_OUT, P_OUT> doneMapper) {
        final Deferred<D_OUT, F_OUT, P_OUT> next = new Deferred<>();
        // Only success goes through doneMapper. A null mapper passes the value through with an
        // unchecked cast to D_OUT.
        onResolved(value -> {
            if (doneMapper != null) {
                final Promise<D_OUT, F_OUT, P_OUT> mapped;
                try {
                    // An exception from the mapper rejects next with the exception itself as the
                    // error, instead of escaping the done callback.
                    mapped = doneMapper.map(value);
                } catch (Exception e) {
                    next.reject((F_OUT) e);
                    return;
                }
                // next settles when the mapped Promise does, and that Promise's progress is
                // forwarded too.
                mapped
                        .onResolved(next::resolve)
                        .onRejected(next::reject)
                        .onProgressUpdate(next::notifyProgress);
            } else {
                next.resolve((D_OUT) value);
            }
        });
        // Failure and progress of this Deferred skip the mapper and reach next through unchecked
        // casts.
        onRejected(error -> next.reject((F_OUT) error));
        onProgressUpdate(progress -> next.notifyProgress((P_OUT) progress));
        // Callers get the read-only view, so only this chain can settle next.
        return next.promise();
    }

    /**
     * 成功時のコールバックを追加する（{@link #onResolved} と同じ）
     */
    @Override
    public Promise<D, F, P> onPending(final ValueCallback<D> callback) {
        // Runs only on resolve, not while pending.
        return onResolved(callback);
    }
}

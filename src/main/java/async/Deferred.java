package async;

import app.task.ErrorCallback;
import app.task.ProgressCallback;
import app.task.Promise;
import app.task.ResolveCallback;
import app.task.ValueCallback;
import app.task.ValueMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Promise} that is settled from outside by {@link #resolve}, {@link #reject} and
 * {@link #notifyProgress}. Callbacks run on the thread that settles it; a callback added after
 * settlement runs at once.
 */
public class Deferred<D, F, P> implements Promise<D, F, P> {

    private State state = State.PENDING;
    private D resolveResult;
    private F rejectResult;

    private final List<ValueCallback<D>> doneCallbacks = new ArrayList<>();
    private final List<ErrorCallback<F>> failCallbacks = new ArrayList<>();
    private final List<ProgressCallback<P>> progressCallbacks = new ArrayList<>();
    private final List<ResolveCallback<D, F>> alwaysCallbacks = new ArrayList<>();

    /**
     * 成功として確定し、成功コールバックと完了コールバックを呼び出す
     *
     * @param result 結果
     * @return this
     */
    public Deferred<D, F, P> resolve(final D result) {
        synchronized (this) {
            if (state != State.PENDING) {
                throw new IllegalStateException("Deferred object already finished, cannot resolve again");
            }
            state = State.RESOLVED;
            resolveResult = result;
        }
        for (ValueCallback<D> callback : copy(doneCallbacks)) {
            callback.onValue(result);
        }
        triggerAlways();
        return this;
    }

    /**
     * 失敗として確定し、エラーコールバックと完了コールバックを呼び出す
     *
     * @param error エラー
     * @return this
     */
    public Deferred<D, F, P> reject(final F error) {
        synchronized (this) {
            if (state != State.PENDING) {
                throw new IllegalStateException("Deferred object already finished, cannot reject again");
            }
            state = State.REJECTED;
            rejectResult = error;
        }
        for (ErrorCallback<F> callback : copy(failCallbacks)) {
            callback.onError(error);
        }
        triggerAlways();
        return this;
    }

    /**
     * 未確定の間、進捗を更新コールバックへ通知する
     *
     * @param progress 進捗
     * @return this
     */
    public Deferred<D, F, P> notifyProgress(final P progress) {
        synchronized (this) {
            if (state != State.PENDING) {
                throw new IllegalStateException("Deferred object already finished, cannot notify progress");
            }
        }
        for (ProgressCallback<P> callback : copy(progressCallbacks)) {
            callback.onProgress(progress);
        }
        return this;
    }

    /**
     * 確定操作を持たない読み取り専用の Promise を返す
     *
     * @return この Deferred に結び付いた Promise
     */
    public Promise<D, F, P> promise() {
        final Deferred<D, F, P> self = this;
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
        final State current;
        synchronized (this) {
            current = state;
            if (current == State.PENDING) {
                alwaysCallbacks.add(callback);
                return this;
            }
        }
        callback.onComplete(current, resolveResult, rejectResult);
        return this;
    }

    @Override
    public Promise<D, F, P> onResolved(final ValueCallback<D> callback) {
        synchronized (this) {
            if (state == State.PENDING) {
                doneCallbacks.add(callback);
                return this;
            }
        }
        if (state == State.RESOLVED) {
            callback.onValue(resolveResult);
        }
        return this;
    }

    @Override
    public Promise<D, F, P> onRejected(final ErrorCallback<F> callback) {
        synchronized (this) {
            if (state == State.PENDING) {
                failCallbacks.add(callback);
                return this;
            }
        }
        if (state == State.REJECTED) {
            callback.onError(rejectResult);
        }
        return this;
    }

    @Override
    public Promise<D, F, P> onProgressUpdate(final ProgressCallback<P> callback) {
        synchronized (this) {
            progressCallbacks.add(callback);
        }
        return this;
    }

    /**
     * 成功時に doneMapper が返す Promise へ処理をつなぐ。失敗と進捗はそのまま次へ渡す
     */
    @Override
    @SuppressWarnings("unchecked")
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(final ValueMapper<D, D_OUT, F_OUT, P_OUT> doneMapper) {
        final Deferred<D_OUT, F_OUT, P_OUT> next = new Deferred<>();
        onResolved(value -> {
            if (doneMapper != null) {
                doneMapper.map(value)
                        .onResolved(next::resolve)
                        .onRejected(next::reject)
                        .onProgressUpdate(next::notifyProgress);
            } else {
                next.resolve((D_OUT) value);
            }
        });
        onRejected(error -> next.reject((F_OUT) error));
        onProgressUpdate(progress -> next.notifyProgress((P_OUT) progress));
        return next.promise();
    }

    /**
     * 成功時のコールバックを追加する（{@link #onResolved} と同じ）
     */
    @Override
    public Promise<D, F, P> onPending(final ValueCallback<D> callback) {
        return onResolved(callback);
    }

    private void triggerAlways() {
        for (ResolveCallback<D, F> callback : copy(alwaysCallbacks)) {
            callback.onComplete(state, resolveResult, rejectResult);
        }
        synchronized (this) {
            doneCallbacks.clear();
            failCallbacks.clear();
            progressCallbacks.clear();
            alwaysCallbacks.clear();
        }
    }

    private synchronized <T> List<T> copy(final List<T> callbacks) {
        return new ArrayList<>(callbacks);
    }
}

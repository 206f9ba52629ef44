package app.task;

public interface Promise<D, F, P> {

  /**
   * A promise starts as PENDING and ends as either RESOLVED or REJECTED.
   */
  enum State {
    PENDING, REJECTED, RESOLVED
  }

  /**
   * promiseが完了したときに呼び出されるコールバックを追加します
   *
   * @param callback
   * @return
   */
  Promise<D, F, P> addCallback(ResolveCallback<D, F> callback);

  /**
   * このpromiseで成功コールバックが呼び出されたときに呼び出されるコールバックを追加します
   *
   * @param callback
   *
   * @return
   */
  Promise<D, F, P> onResolved(ValueCallback<D> callback);

  /**
   * このpromiseでエラーコールバックが呼び出されたときに呼び出されるコールバックを追加します
   *
   * @param callback
   *
   * @return
   */
  Promise<D, F, P> onRejected(ErrorCallback<F> callback);

  /**
   * このpromiseで更新コールバックが呼び出されたときに呼び出されるコールバックを追加します
   *
   * @param callback
   *
   * @return
   */
  Promise<D, F, P> onProgressUpdate(ProgressCallback<P> callback);

  <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> then(ValueMapper<D, D_OUT, F_OUT, P_OUT> doneMapper);

  /**
   * 待ち受けを管理する
   *
   * @param callback
   * @return
   */
  Promise<D, F, P> onPending(ValueCallback<D> callback);
}

package app.task;

/**
 * 非同期処理の返却値の引数
 *
 * @param <D>
 */
public interface ValueCallback<D> {
  /**
   * Receives the value when the async work succeeds.
   */
  void onValue(D value);
}

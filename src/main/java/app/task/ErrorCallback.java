package app.task;

/**
 * 非同期処理のエラーの引数
 *
 * @param <E>
 */
public interface ErrorCallback<E> {
  /**
   * Receives the error when the async work fails.
   */
  void onError(E error);
}

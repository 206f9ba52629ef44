/*
 * Receives the final state together with the value and error.
 */
package app.task;

public interface ResolveCallback<D, R> {
  void onComplete(Promise.State state, D result, R error);
}

/*
 * Receives each progress value of type P a promise reports.
 */
package app.task;

public interface ProgressCallback<P> {
  void onProgress(P progress);
}

/*
 * Turns a progress value into a new promise with new types.
 */
package app.task;

public interface ProgressMapper<P, D_OUT, F_OUT, P_OUT> {
  Promise<D_OUT, F_OUT, P_OUT> mapProgress(P progress);
}

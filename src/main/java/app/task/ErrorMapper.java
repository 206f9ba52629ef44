/*
 * Turns a rejection value into a new promise for chaining.
 */
package app.task;

public interface ErrorMapper<F, D_OUT, F_OUT, P_OUT> {
  Promise<D_OUT, F_OUT, P_OUT> mapError(F error);
}

/*
 * Maps a resolved value to the next promise; Promise.then takes one.
 */
package app.task;

public interface ValueMapper<D, D_OUT, F_OUT, P_OUT> {
  Promise<D_OUT, F_OUT, P_OUT> map(D value);
}

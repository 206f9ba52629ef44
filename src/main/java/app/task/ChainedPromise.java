/*
 * Promise subtype that declares no methods of its own.
 */
package app.task;

public interface ChainedPromise<D, F, P> extends Promise<D, F, P> {
}

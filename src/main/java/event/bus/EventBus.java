/*
 * Declares subscribing a listener to events of a class, with or without an Executor.
 */
package event.bus;

import java.util.concurrent.Executor;

public interface EventBus {
   <T> void subscribeOn(Class<T> tClass, Executor executor, EventListener<? super T> eventListener);

   <T> void subscribe(Class<T> tClass, EventListener<? super T> eventListener);
}

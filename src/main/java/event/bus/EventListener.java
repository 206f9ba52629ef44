package event.bus;

/**
 * Receives the events of type T that it subscribed to on an {@link EventBus}.
 */
public interface EventListener<T> {
    /**
     * Handles one event; the type T decides which events reach this listener.
     */
    void onEvent(T event);
}

// Stand-in for the mod loader: a bus that hands events to their listeners.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /**
     * A Class: its static @SubscribeEvent methods listen; an instance: its non-static ones.
     */
    void register(Object target);

    /**
     * Listens for the event type the consumer takes.
     */
    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Hands the event to each listener of its type; true when it ends cancelled.
     */
    boolean post(Event event);
}

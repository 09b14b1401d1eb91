/*
 * Keeps listeners in registration order, duplicates included; all returns a snapshot, so a
 * listener registered during a loop first runs on the next one.
 */
package com.renretra.gearwise.port;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /**
     * The listeners in the order they were registered.
     */
    public List<T> all() {
        return List.copyOf(listeners);
    }
}

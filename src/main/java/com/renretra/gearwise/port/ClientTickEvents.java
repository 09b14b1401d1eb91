/*
 * Holds two static listener lists that the host runs on every client tick, start listeners before
 * end listeners, each listener getting the client.
 */
package com.renretra.gearwise.port;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    /**
     * Fired by the game at the start of each client tick, END_CLIENT_TICK at its end.
     */
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>();
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

    public interface StartTick {
        void onStartTick(Minecraft client);
    }

    public interface EndTick {
        void onEndTick(Minecraft client);
    }
}

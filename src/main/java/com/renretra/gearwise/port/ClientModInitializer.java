/*
 * Entry point the game calls once to start a client-side mod.
 */
package com.renretra.gearwise.port;

/**
 * What the game calls to load a client mod.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}

// Stand-in for the game's DeltaTracker: only named.
package net.minecraft.client;

/**
 * A class here; in the game, an interface giving partial-tick time.
 */
public class DeltaTracker {}

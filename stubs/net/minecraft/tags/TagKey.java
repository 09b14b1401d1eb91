// Stand-in for the game's TagKey.
package net.minecraft.tags;

/**
 * Only an id; the game's TagKey also names its registry.
 */
public record TagKey(String id) {}

// Stand-in for the game's DataComponents: the ones the mod asks an item for.
package net.minecraft.core.component;

/**
 * An enum here; the game's holds typed component constants.
 */
public enum DataComponents { TOOL, WEAPON }

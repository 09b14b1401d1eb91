// Stand-in for the game's ChatFormatting.
package net.minecraft;

/**
 * Only RED; the game's enum lists every colour and format.
 */
public enum ChatFormatting { RED }

// Stand-in for the game's GuiGraphics: only named.
package net.minecraft.client.gui;

/**
 * Empty, unlike the game's drawing context.
 */
public class GuiGraphics {}
